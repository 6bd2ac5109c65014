/*
 * Robolectric tests of Main: its category list, icons and ad view, the activity that tapping a row
 * starts, and that back finishes it and teardown resets the text size. Every test starts Main
 * through launch, so the manifest's launcher entry, not the test, picks the activity.
 */
package com.velvenor.howtokissguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.inapp.sdk.AdView;
import com.velvenor.objects.Data;
import com.velvenor.objects.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/** Starts the activity that the manifest's launcher intent names, as the host does. */
	@SuppressWarnings("unchecked")
	private ActivityController<Main> launch() throws Exception {
		// The launcher intent comes from the package manager; if it is null or names a class other
		// than Main, the test fails with an exception rather than an assertion.
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<Main> main = (Class<Main>) Class.forName(launch.getComponent().getClassName());
		return Robolectric.buildActivity(main, launch).setup();
	}

	@Test
	public void listsTheCategoriesWithTheirIconsAndAnAd() throws Exception {
		Main main = launch().get();
		ListView list = main.findViewById(R.id.lstChapter);
		assertEquals(5, list.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(Data.Cat[i], ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());
			// getIdentifier returns 0 when no drawable has that name, so each Data.CatIcon entry
			// must exist and be the image shown in its row.
			int icon = main.getResources().getIdentifier(Data.CatIcon[i], "drawable", main.getPackageName());
			assertTrue(icon != 0);
			ImageView img = row.findViewById(R.id.itemImg);
			assertEquals(icon, shadowOf(img.getDrawable()).getCreatedFromResId());
		}
		LinearLayout ads = main.findViewById(R.id.llAds);
		// The ad container's first child must be an AdView.
		assertTrue(ads.getChildAt(0) instanceof AdView);
	}

	@Test
	public void tappingARowOpensItsCategory() throws Exception {
		Main main = launch().get();
		ListView list = main.findViewById(R.id.lstChapter);
		// Clicking row 2 should start Details with position 2 and title Data.Cat[2] as extras.
		shadowOf(list).performItemClick(2);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Details.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("position", -1));
		assertEquals(Data.Cat[2], next.getStringExtra("title"));
	}

	@Test
	public void backFinishesAndLeavingResetsTheTextSize() throws Exception {
		ActivityController<Main> controller = launch();
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		// Text size 30 is set after back, so only destroying Main can bring it back to 16.
		Global.textSize = 30;
		controller.pause().stop().destroy();
		assertEquals(16, Global.textSize);
	}
}
