/*
 * Robolectric tests of app start: the main screen sizes itself from Screen, shows the four menu
 * labels and one banner, and the first start leaves the copied database and its preferences in
 * place. A second test stores a score, starts a new process and checks that the next start reads
 * the same database rows back. The text helper is shared with the other tests by static import.
 */
package com.cydavio.whatisislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.mainmenu;
import com.cydavio.whatisislam.util.Screen;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void firstStartShowsTheMenuAndBannerAndCopiesTheDatabase() throws Exception {
		MainActivity main = start();

		assertTrue(Screen.WIDTH > 0);
		RelativeLayout.LayoutParams image = (RelativeLayout.LayoutParams) main
				.findViewById(R.id.islamImageView).getLayoutParams();
		// The image's top margin is taken from Screen.HEIGHT_FACTOR after Screen is filled at
		// start.
		assertEquals(Screen.HEIGHT_FACTOR, image.topMargin);
		assertEquals("Faith", text(main, R.id.faithTextView));
		assertEquals("Pillars", text(main, R.id.pillarsTextView));
		assertEquals("Guide", text(main, R.id.guideTextView));
		assertEquals("Occasions", text(main, R.id.occasionsTextView));

		ViewGroup banner = (LinearLayout) main.findViewById(R.id.mainBannerLinearLayout);
		assertEquals(1, banner.getChildCount());
		// The banner text appears only after loadAd, so this also shows that main requested an ad
		// with its unit id.
		assertEquals("Ad: " + main.getString(R.string.AD_UNIT_ID),
				((AdView) banner.getChildAt(0)).getText().toString());

		assertTrue(DaoManager.checkPreferencesExists(main));
		List<String> menus = new ArrayList<String>();
		for (mainmenu menu : DaoManager.getSession(main).getMainmenuDao().loadAll()) {
			menus.add(menu.getMenu());
		}
		// loadAll returns the five main menu rows in this order.
		assertEquals(Arrays.asList("Pillars of Faith", "Pillars of Islam", "Guide",
				"Occasions", "What is Islam?"), menus);
	}

	@Test
	public void laterStartOpensTheCopiedDatabaseWithItsRows() throws Exception {
		MainActivity main = start();
		storeScore(main, 1, 9);

		// Starts a fresh process before the second start, so the score read below comes from the
		// stored database.
		newProcess();
		main = start();

		assertEquals(9, (int) DaoManager.getSession(main).getQuizDao().load(1L).getScore());
		assertEquals(5, DaoManager.getSession(main).getMainmenuDao().count());
	}

	/**
	 * Reads a view's text as a String; the view must be a TextView or the cast fails.
	 */
	static String text(android.app.Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}
}
