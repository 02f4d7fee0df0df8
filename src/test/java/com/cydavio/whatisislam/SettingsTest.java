/*
 * Robolectric tests of the info menu and the settings screen: its categories and items, the terms
 * and about dialogs, the contact mail intent with its no-mail-app fallback, and the quiz reset.
 * openSettings reaches the screen through the main menu as a user would, and tap clicks list rows
 * chosen by preference key. Stored scores and the quiz grid are checked after a reset to see that
 * it clears the lock state.
 */
package com.cydavio.whatisislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.quiz;
import com.cydavio.whatisislam.util.CustomPrefrenceCategory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

	/**
	 * Opens settings from the main menu's settings item and returns the started activity.
	 */
	private static SettingsActivity openSettings() throws Exception {
		MainActivity main = start();
		shadowOf(main).clickMenuItem(R.id.action_settings);
		return follow(main, SettingsActivity.class).get();
	}

	/** Taps the item with this key in the settings list, as a user does. */
	@SuppressWarnings("deprecation")
	private static void tap(SettingsActivity settings, int key) {
		// Finds the preference by its key string and clicks every list row holding that same
		// object, passing no view; a key missing from the list clicks nothing.
		ListView list = settings.getListView();
		ListAdapter items = list.getAdapter();
		Preference item = settings.findPreference(settings.getString(key));
		for (int pos = 0; pos < items.getCount(); pos++) {
			if (items.getItem(pos) == item) {
				list.performItemClick(null, pos, pos);
			}
		}
	}

	/**
	 * Reads the about text from the latest dialog of any kind, so it works whether the info menu
	 * or the settings item opened it.
	 */
	private static String aboutText() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.aboutTextView))
				.getText().toString();
	}

	@Test
	public void infoShowsTheAboutText() throws Exception {
		shadowOf(start()).clickMenuItem(R.id.action_info);
		assertTrue(aboutText().startsWith("What is Islam is a short guide"));
	}

	@SuppressWarnings("deprecation")
	@Test
	public void settingsListsItsCategoriesAndItemsWithTermsAndAbout() throws Exception {
		SettingsActivity settings = openSettings();
		PreferenceScreen screen = settings.getPreferenceScreen();
		// Three top-level entries, each a CustomPrefrenceCategory; any other type would fail the
		// cast below.
		assertEquals(3, screen.getPreferenceCount());
		int items = 0;
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			CustomPrefrenceCategory category = (CustomPrefrenceCategory) screen.getPreference(i);
			items += category.getPreferenceCount();
		}
		// Four items in all across the three categories.
		assertEquals(4, items);

		tap(settings, R.string.terms_pref_key);
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(settings.getString(R.string.terms_title), shadowOf(terms).getTitle());
		assertEquals(settings.getString(R.string.terms_text), shadowOf(terms).getMessage());

		tap(settings, R.string.aboutus_pref_key);
		assertTrue(aboutText().startsWith("What is Islam is a short guide"));
	}

	@Test
	public void contactUsMailsTheAddressOrSaysThereIsNoMailApp() throws Exception {
		SettingsActivity settings = openSettings();
		tap(settings, R.string.contactus_pref_key);
		// Robolectric starts the mail activity without resolving it here, so the intent can be
		// read back.
		Intent mail = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getScheme());
		assertEquals(settings.getString(R.string.contactus_email), mail.getData().getSchemeSpecificPart());

		// From here, starting an activity that no app can handle throws, and the screen falls back
		// to the contactus_error toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(settings, R.string.contactus_pref_key);
		assertEquals(settings.getString(R.string.contactus_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quizResetLocksThePassedQuizzesSuccessorAgain() throws Exception {
		SettingsActivity settings = openSettings();
		// Stores a passing score on quiz 1 so the second cell starts unlocked before the reset.
		storeScore(settings, 1, 9);

		tap(settings, R.string.q_reset_pref_key);
		for (quiz each : DaoManager.getSession(settings).getQuizDao().loadAll()) {
			assertEquals(0, (int) each.getScore());
		}
		// A freshly built grid reads the reset scores and shows the second cell locked again.
		QuizActivity grid = Robolectric.buildActivity(QuizActivity.class).setup().get();
		GridView cells = (GridView) grid.findViewById(R.id.QuizGridView);
		assertEquals(View.VISIBLE, cells.getAdapter().getView(1, null, cells)
				.findViewById(R.id.quizLockImageView).getVisibility());
	}
}
