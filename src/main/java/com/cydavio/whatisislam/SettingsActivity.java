/*
 * Shows the settings screen from the pref_general preferences and reacts to taps on four of its
 * entries: the about dialog, an email to the contact address, the terms dialog and a reset of
 * every quiz score. onCreate must load the preferences before it attaches this activity as click
 * listener to each key in mKeys. onPreferenceClick then picks the action by comparing the tapped
 * preference's key with the key strings.
 */
package com.cydavio.whatisislam;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.quiz;
import com.cydavio.whatisislam.db.gen.quizDao;

/**
 * Preference screen (xml/pref_general) whose items are told apart by their keys.
 */
public class SettingsActivity extends PreferenceActivity implements
		Preference.OnPreferenceClickListener {

	/**
	 * Resource ids of the keys that get this activity as click listener; a key absent from
	 * pref_general makes findPreference return null and onCreate throw.
	 */
	private final int[] mKeys = { R.string.aboutus_pref_key,
			R.string.contactus_pref_key, R.string.terms_pref_key,
			R.string.q_reset_pref_key };

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, since findPreference only finds entries that are already loaded.
		addPreferencesFromResource(R.xml.pref_general);
		for (int key : mKeys) {
			findPreference(getString(key)).setOnPreferenceClickListener(this);
		}
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String key = preference.getKey();
		// Keys are compared as strings because getKey returns the XML key text, not the resource
		// id.
		if (key.equals(getString(R.string.aboutus_pref_key))) {
			MainActivity.showAndpopulateDialog(this);
		} else if (key.equals(getString(R.string.contactus_pref_key))) {
			Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto", getString(R.string.contactus_email), null));
			// With no app able to take a mailto intent, startActivity throws
			// ActivityNotFoundException, and a short toast replaces the crash.
			try {
				startActivity(mailIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, R.string.contactus_error, Toast.LENGTH_SHORT)
						.show();
			}
		} else if (key.equals(getString(R.string.terms_pref_key))) {
			QuizActivity.displayQuizDialog(getString(R.string.terms_title),
					getString(R.string.terms_text), true, this);
		} else {
			// Every score back to 0, so each quiz after the first is locked again.
			quizDao mQuizDao = DaoManager.getSession(this).getQuizDao();
			// Only the four keys in mKeys reach this listener, so this final branch runs for the
			// reset key; each row is written back on its own, and none are left out.
			for (quiz mQuiz : mQuizDao.loadAll()) {
				mQuiz.setScore(0);
				mQuizDao.update(mQuiz);
			}
		}
		// True marks the click as handled for every key.
		return true;
	}
}
