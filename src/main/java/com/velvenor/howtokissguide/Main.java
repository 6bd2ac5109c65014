/*
 * Lists the chapters named in Data.Cat, each with an icon, and opens Details for the tapped row.
 * onCreate builds AirPlay, starts its smartwall ad and adds a banner AdView, then wires
 * TitleAdapter and the click listener to the ListView. The intent extras position and title use
 * the same keys that Details reads back. Destroying the activity calls Global.clear, and pressing
 * back first shows the cached smartwall ad.
 */
package com.velvenor.howtokissguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.inapp.sdk.AdCallbackListener;
import com.inapp.sdk.AdView;
import com.inapp.sdk.AirPlay;
import com.velvenor.objects.Data;
import com.velvenor.objects.Global;

public class Main extends Activity implements AdapterView.OnItemClickListener, AdCallbackListener, AdCallbackListener.MraidCallbackListener {
	private ListView lstChapter;
	private LinearLayout llAds;
	
	AirPlay airplay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		if (airplay == null) {
    		airplay = new AirPlay(this, this, true);
    	}
		
		airplay.startSmartWallAd();
		
		llAds = findViewById(R.id.llAds);
		
		AdView adView=new AdView(this,"inappad","interstitial",false,false,"fade");
		adView.setId(99);
		adView.setAdListener(this);
		llAds.addView(adView);
		
		lstChapter = findViewById(R.id.lstChapter);
		
		TitleAdapter adapter = new TitleAdapter(this);
		lstChapter.setAdapter(adapter);
		lstChapter.setOnItemClickListener(this);
	}
	
	/**
	 * Row count and content come from the parallel arrays Data.Cat and Data.CatIcon, both indexed
	 * by list position. getItem and getItemId return the position itself.
	 */
	public class TitleAdapter extends BaseAdapter{
		private LayoutInflater mInflater;
		public TitleAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

		@Override
		public int getCount() {
			return Data.Cat.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
            // Child views are inflated and looked up only for new rows. Recycled rows reuse the
            // ViewHolder stored in their tag, which avoids calling findViewById on every scroll.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.itemtitle, null);
                holder = new ViewHolder();
                
                holder.imgIcon = convertView.findViewById(R.id.itemImg);
                holder.txtTitle = convertView.findViewById(R.id.itemTitle);
                
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            
            String title = Data.Cat[position];
            // Logs every title at error level each time a row is bound.
            Log.e("title", title);
            // getIdentifier returns 0 when no drawable in this package matches the CatIcon entry.
            String image = Data.CatIcon[position];
            // Icons are looked up by their drawable name
            int id = getResources().getIdentifier("com.velvenor.howtokissguide:drawable/"+image, null, null);
            
            holder.imgIcon.setImageResource(id);
            holder.txtTitle.setText(title);
            
            return convertView;
		}
		
	}
	/**
	 * Caches a row's child views so getView can rebind the row without searching its layout again.
	 */
	static class ViewHolder{
		ImageView imgIcon;
        TextView txtTitle;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent();
		// Details reads this as its chapter index, defaulting to 0 if absent, and shows the title
		// in the header of each page.
		i.putExtra("position", position);
		i.putExtra("title", Data.Cat[position]);
		i.setClass(this, Details.class);
		startActivity(i);
	}
	
	@Override
	protected void onDestroy() {
		Global.clear();
		super.onDestroy();
	}
	
	/**
	 * These empty callbacks are required by the ad listener interfaces.
	 */
	@Override
	public void onAdCached(AdCallbackListener.AdType adType) {
		
	}
	
	@Override
	public void onVideoAdShowing() {
		
	}

	@Override
	public void onVideoAdFinished() {
		
	}
	

	@Override
	public void onSmartWallAdShowing() {
		
	}

	@Override
	public void onSmartWallAdClosed() {
		
	}
	
	@Override
	public void noAdAvailableListener() {
		
	}

	@Override
	public void onAdLoadingListener() {
		
	}

	@Override
	public void onAdLoadedListener() {
		
	}

	@Override
	public void onCloseListener() {
		
	}

	@Override
	public void onAdClickListener() {
		
	}

	@Override
	public void onAdExpandedListner() {
		
	}

	@Override
	public void onAdError(String error) {
		
	}

	@Override
	public void onSDKIntegrationError(String message) {
		
	}
	
	@Override
	public void onBackPressed() {
		// airplay was created in onCreate, so it is set here. The cached smartwall ad is shown
		// before the activity finishes.
		airplay.showCachedAd(this, AdCallbackListener.AdType.smartwall);
		super.onBackPressed();
	}

	@Override
	public void onErrorListener(String error) {
		
	}
}
