/*
 * Base class for Robolectric runs of the app. Before each test it clears DaoManager's three static
 * fields through reflection, so getSession opens the new test's database instead of reusing the
 * last one. The static helpers start the launcher activity, store a quiz score through the quiz
 * DAO, and start the activity that another activity asked for.
 */
package com.cydavio.whatisislam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.quiz;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, each test in a fresh process: DaoManager's statics outlive a
 * test in this JVM while Robolectric gives every test a new data folder.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void newProcess() throws Exception {
		// Field names must match DaoManager's declared fields exactly; a renamed field makes
		// getDeclaredField throw NoSuchFieldException.
		for (String name : new String[] { "devOpenHelper", "db", "daomaster" }) {
			Field field = DaoManager.class.getDeclaredField(name);
			field.setAccessible(true);
			// The null receiver works because these fields are static; setAccessible(true) above
			// is needed because they are private.
			field.set(null, null);
		}
	}

	/** Resolves the launcher intent and starts the activity it names. */
	static MainActivity start() throws Exception {
		// Returns null when the package declares no launcher activity, and the next line then
		// throws NullPointerException.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cydavio.whatisislam");
		Class<? extends Activity> launcher = Class.forName(
				launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start and resume; the cast fails if the
		// launcher is not MainActivity.
		return (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
	}

	/** Stores a quiz score as a finished quiz does. */
	static void storeScore(Activity act, long id, int score) {
		// load returns null for an id with no QUIZ row, so setScore then throws.
		quiz stored = DaoManager.getSession(act).getQuizDao().load(id);
		stored.setScore(score);
		DaoManager.getSession(act).getQuizDao().update(stored);
	}

	/** Starts the activity that from asked for last, as Android would. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
		// getNextStartedActivity removes the intent from the queue and returns null if none is
		// pending, in which case the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		// Builds the expected activity from the captured intent, so its extras reach the new
		// activity.
		return Robolectric.buildActivity(expected, intent).setup();
	}
}
