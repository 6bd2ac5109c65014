/*
 * Shows one chapter as swipeable pages, each an HTML asset loaded into a WebView. onCreate starts
 * the AirPlay ads, adds a banner AdView, and reads the chapter position and title from the
 * launching intent. It then feeds the asset paths from Data.getContent to DetailsAdapter. Every
 * page has a font-size button and SeekBar that share Global.textSize and the activity's isMenuShow
 * flag. On destroy, curPosition goes to Global.savePreferences.
 */
package com.velvenor.howtokissguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.inapp.sdk.AdCallbackListener;
import com.inapp.sdk.AdView;
import com.inapp.sdk.AirPlay;
import com.velvenor.objects.Data;
import com.velvenor.objects.Global;

public class Details extends Activity implements AdCallbackListener, AdCallbackListener.MraidCallbackListener {

	private LinearLayout llAds;
	private ViewPager viewPager;
	DetailsAdapter adapter;
	/**
	 * Starts as the chapter index from the intent. Once a page is selected it holds that page's
	 * index instead, and onDestroy saves whatever value it has at that point.
	 */
	int curPosition;
	String title;
	/**
	 * Tracks whether the font-size panel is open. It is shared by all pages and reset to false on
	 * each page change, so the next tap on a button shows its panel.
	 */
	boolean isMenuShow = false;
	
	AirPlay airplay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);
		// On a fresh instance the field is null, so it is built here; onBackPressed relies on it
		// being set.
		if (airplay == null) {
    		airplay = new AirPlay(this, this, true);
    	}
    	
    	if(airplay != null){
    		airplay.startVideoAd();
    	}
    	
    	if(airplay != null){
    		airplay.showRichMediaInterstitialAd();
    	}
		
		llAds = findViewById(R.id.llAds);
		
		AdView adView=new AdView(this,"inappad","interstitial",false,false,"fade");
		adView.setId(99);
		adView.setAdListener(this);
		llAds.addView(adView);
		
		viewPager = findViewById(R.id.pager);
		
		Intent i = getIntent();
		// Falls back to chapter 0 when the intent carries no position extra.
		curPosition = i.getIntExtra("position", 0);
		title = i.getStringExtra("title");
		
		String[] content = Data.getContent(curPosition);
		adapter = new DetailsAdapter(content);
		viewPager.setAdapter(adapter);
		
		viewPager.setCurrentItem(0);
		
		final ViewPager.OnPageChangeListener onPage = new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				isMenuShow = false;
				curPosition = position;
				adapter.notifyDataSetChanged();
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		};
		
		viewPager.setOnPageChangeListener(onPage);
	}
	
	/**
	 * Builds one page per asset path in content. Each page's root view doubles as its key object,
	 * which isViewFromObject compares and destroyItem removes from the container.
	 */
	private class DetailsAdapter extends PagerAdapter{
		private LayoutInflater inflater;
		private String[] content;
		
		DetailsAdapter(String[] content) {
			this.content = content;
			inflater = getLayoutInflater();
		}

		@Override
		public int getCount() {
			return content.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View pageLayout = inflater.inflate(R.layout.itemcontent, container, false);
			final LinearLayout llTextSize = pageLayout.findViewById(R.id.llTextSize);
			// Drawable alpha runs from 0 to 255, so 125 leaves the panel background about half
			// opaque.
			llTextSize.getBackground().setAlpha(125);
			final SeekBar seekBar = pageLayout.findViewById(R.id.seekBar);
			TextView txtTitle = pageLayout.findViewById(R.id.txtTitle);
			TextView txtChap = pageLayout.findViewById(R.id.txtChap);
			Button btnFontSize = pageLayout.findViewById(R.id.btnFontSize);
			
			WebView webview = pageLayout.findViewById(R.id.webview);
			final WebSettings settings = webview.getSettings();
	        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	        // New pages open at the last size chosen on any page's SeekBar.
	        settings.setDefaultFontSize(Global.textSize);
	        // Each content entry is a path inside the APK's assets folder, appended to the asset
	        // URL prefix.
	        String url = "file:///android_asset/"+content[position];
	        webview.loadUrl(url);
	        txtTitle.setText(title);
	        // The page counter is one-based: position 0 of 5 pages shows 1/5.
	        txtChap.setText((position+1)+"/"+content.length);
	        btnFontSize.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isMenuShow) llTextSize.setVisibility(View.GONE);
		        	else llTextSize.setVisibility(View.VISIBLE);
		        	isMenuShow = !isMenuShow;
				}
			});
	        // The thumb is set before the listener is attached, so this initial value does not
	        // fire onProgressChanged.
	        seekBar.setProgress(Global.textSize);
	        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Only this page's WebView resizes at once; other pages pick up the new
					// Global.textSize when they are next instantiated.
					settings.setDefaultFontSize(progress);
	            	Global.textSize = progress;
				}
			});
	        
			container.addView(pageLayout, 0);
			return pageLayout;
		}
		
	}

	
	@Override
	protected void onDestroy() {
		Global.savePreferences(curPosition, this);
		super.onDestroy();
	}
	
	/**
	 * These ad callbacks are required by the two listener interfaces and take no action.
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
		// Shows the cached smartwall ad before the normal back handling finishes the activity.
		airplay.showCachedAd(this, AdCallbackListener.AdType.smartwall);
		super.onBackPressed();
	}

	@Override
	public void onErrorListener(String error) {
		
	}
}
