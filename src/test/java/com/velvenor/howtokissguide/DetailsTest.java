/*
 * Robolectric tests that start Details with different intent extras and check its pager pages,
 * page assets, saved page and text-size panel. Tests start the activity through open, find a page
 * by its chapter label with page, and read what a page loaded with url.
 */
package com.velvenor.howtokissguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvenor.objects.Data;
import com.velvenor.objects.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

	/**
	 * setup runs create, start and resume; idling the main looper then lets posted work, such as
	 * the pager building pages, finish before assertions.
	 */
	private ActivityController<Details> open(Intent intent) {
		ActivityController<Details> controller = Robolectric.buildActivity(Details.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/** The page view whose txtChap reads chap. */
	private View page(Details details, String chap) {
		// Only pages already attached as pager children are searched, so a page far from the
		// current item is not found and the test fails.
		ViewPager pager = details.findViewById(R.id.pager);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (chap.equals(((TextView) page.findViewById(R.id.txtChap)).getText().toString())) return page;
		}
		throw new AssertionError("no page " + chap);
	}

	private String url(View page) {
		return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void opensTheTappedCategoryOrElseTheFirst() {
		// Category 1 should give Data.Cat2.length pages, the first labelled "1/10" and loading
		// b1.html; with no extras the activity falls back to category 0 and a0.html.
		Intent intent = new Intent().putExtra("position", 1).putExtra("title", Data.Cat[1]);
		Details details = open(intent).get();
		assertEquals(Data.Cat2.length, ((ViewPager) details.findViewById(R.id.pager)).getAdapter().getCount());
		View first = page(details, "1/10");
		assertEquals(Data.Cat[1], ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals("file:///android_asset/b1.html", url(first));

		details = open(new Intent()).get();
		assertEquals("file:///android_asset/a0.html", url(page(details, "1/" + Data.Cat1.length)));
	}

	@Test
	public void everyPageIsAnAsset() throws Exception {
		// AssetManager.open throws IOException for a missing page, which fails the test; each
		// stream is closed at once.
		for (int c = 0; c < Data.Cat.length; c++) {
			for (String page : Data.getContent(c)) {
				RuntimeEnvironment.getApplication().getAssets().open(page).close();
			}
		}
	}

	@Test
	public void remembersTheLastSelectedPage() {
		// A fresh application has no saved page, so this gives 0; item 4 is saved only after
		// pause, stop and destroy.
		assertEquals(0, Global.loadSavedPreferences(RuntimeEnvironment.getApplication()));
		ActivityController<Details> controller = open(new Intent().putExtra("position", 1));
		((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(4);
		controller.pause().stop().destroy();
		assertEquals(4, Global.loadSavedPreferences(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void textSizePanelAndSeekBar() {
		// Global.textSize is static and outlives one activity, so it is reset here and at the end
		// to keep tests independent.
		Global.clear();
		ActivityController<Details> controller = open(new Intent().putExtra("position", 1));
		Details details = controller.get();
		View first = page(details, "1/10");
		View panel = first.findViewById(R.id.llTextSize);
		assertEquals(View.GONE, panel.getVisibility());
		first.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		first.findViewById(R.id.btnFontSize).performClick();
		assertEquals(View.GONE, panel.getVisibility());

		((SeekBar) first.findViewById(R.id.seekBar)).setProgress(24);
		assertEquals(24, ((WebView) first.findViewById(R.id.webview)).getSettings().getDefaultFontSize());
		assertEquals(24, Global.textSize);
		((ViewPager) details.findViewById(R.id.pager)).setCurrentItem(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(24, ((WebView) page(details, "5/10").findViewById(R.id.webview)).getSettings().getDefaultFontSize());

		details.onBackPressed();
		assertTrue(details.isFinishing());
		Global.clear();
	}
}
