/*
 * Robolectric tests that drive the quiz flow from the main menu's quiz item to the grid of quizzes
 * and into the question screen, then check lock icons, result dialogs and the score stored through
 * the DAO. openGrid must run first because it fills the grid field, which the first test later
 * uses to restart the grid. answer() picks options by the question_options entity held in each
 * row's tag, so the tests do not depend on where the correct option sits. dialogMessage and
 * storedScore read back what a finished quiz produced.
 */
package com.cydavio.whatisislam;

import static com.cydavio.whatisislam.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.question_options;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class QuizTest extends AppTest {

	/**
	 * Controller of the grid opened by openGrid, kept so a test can take the grid through pause,
	 * stop and restart and see its cells redrawn.
	 */
	private ActivityController<QuizActivity> grid;

	private QuizActivity openGrid() throws Exception {
		MainActivity main = start();
		shadowOf(main).clickMenuItem(R.id.action_quiz);
		grid = follow(main, QuizActivity.class);
		return grid.get();
	}

	/**
	 * Builds a new cell from the adapter with no view to recycle, so it shows the adapter's
	 * current data and not whatever is on screen.
	 */
	private static View cell(QuizActivity act, int pos) {
		GridView gridView = (GridView) act.findViewById(R.id.QuizGridView);
		return gridView.getAdapter().getView(pos, null, gridView);
	}

	/**
	 * Clicks the cell at pos, passing pos as both the position and the id.
	 */
	private static void tap(QuizActivity act, int pos) {
		GridView gridView = (GridView) act.findViewById(R.id.QuizGridView);
		gridView.performItemClick(cell(act, pos), pos, pos);
	}

	/** Answers the ten questions, the first right ones correctly; returns the last option tapped. */
	private static View answer(QuizDisplayActivity quiz, int right) {
		// For each of ten questions, taps the first row whose correctness equals question < right;
		// with right 7, questions 0 to 6 get a correct option and 7 to 9 a wrong one. A question
		// with no matching row gets no tap, and the method returns null if nothing was ever
		// tapped.
		ListView options = (ListView) quiz.findViewById(R.id.quizDisplayListView);
		View tapped = null;
		for (int question = 0; question < 10; question++) {
			for (int pos = 0; pos < options.getAdapter().getCount(); pos++) {
				View row = options.getAdapter().getView(pos, null, options);
				boolean correct = ((question_options) row.getTag()).getIs_correct() == 1;
				if (correct == question < right) {
					options.performItemClick(row, pos, pos);
					tapped = row;
					break;
				}
			}
			// Advances the main looper one second after each question so delayed work posted by
			// the tap runs before the next rows are read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		return tapped;
	}

	/**
	 * Joins the latest alert dialog's title and message with one space so one assertion checks
	 * both.
	 */
	private static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage();
	}

	/**
	 * Reads the score column of the quiz row with this id; it counts correct answers, so a 100%
	 * result is stored as 10.
	 */
	private static int storedScore(QuizActivity act, long id) {
		return DaoManager.getSession(act).getQuizDao().load(id).getScore();
	}

	@Test
	public void passingTheFirstQuizUnlocksAndLoadsTheSecond() throws Exception {
		QuizActivity act = openGrid();
		assertEquals(2, ((GridView) act.findViewById(R.id.QuizGridView)).getCount());
		View first = cell(act, 0);
		assertEquals("One", ((TextView) first.findViewById(R.id.gridImageTextView)).getText().toString());
		assertEquals("Pillars and Practice", ((TextView) first.findViewById(R.id.gridTxtTextView)).getText().toString());
		// Only the first quiz starts unlocked.
		assertEquals(View.GONE, first.findViewById(R.id.quizLockImageView).getVisibility());
		assertEquals(View.VISIBLE, cell(act, 1).findViewById(R.id.quizLockImageView).getVisibility());

		tap(act, 1);
		assertEquals("Locked! You need to pass the previous quizes.", dialogMessage());
		// A locked cell shows the dialog and starts no activity.
		assertNull(shadowOf(act).getNextStartedActivity());

		tap(act, 0);
		QuizDisplayActivity quiz = follow(act, QuizDisplayActivity.class).get();
		assertEquals("Pillars and Practice", text(quiz, R.id.quizDisplayTopTextView));
		assertEquals("Question No. 1/10", text(quiz, R.id.quizTopStausTextView));
		assertEquals("How many pillars of Islam are there?", text(quiz, R.id.quizstatmentTextView));

		View last = answer(quiz, 10);
		// All ten answers were right, so the last tapped row shows the right-answer background.
		assertEquals(R.drawable.right_answer_bg, shadowOf(last.findViewById(
				R.id.questionOptionTextView).getBackground()).getCreatedFromResId());
		assertEquals("Score:100% Congrats:You have unlocked the next Quiz", dialogMessage());
		assertEquals(10, storedScore(act, 1));
		// After a pass, the same question screen moves on to the second quiz and starts again at
		// question 1.
		assertEquals("Faith and History", text(quiz, R.id.quizDisplayTopTextView));
		assertEquals("Question No. 1/10", text(quiz, R.id.quizTopStausTextView));

		// Once the last quiz is passed, further taps are not judged again.
		answer(quiz, 10);
		answer(quiz, 0);
		// A zero-right run after the last quiz is passed leaves its stored 10 untouched.
		assertEquals(10, storedScore(act, 2));
		assertEquals("Faith and History", text(quiz, R.id.quizDisplayTopTextView));

		// Restarting the grid redraws its cells, which now read the stored pass of quiz 1.
		grid.pause().stop().restart();
		assertEquals(View.GONE, cell(act, 1).findViewById(R.id.quizLockImageView).getVisibility());
		tap(act, 1);
		// The second quiz opens with its id, 2, in the sQuizId extra.
		assertEquals(2L, shadowOf(act).getNextStartedActivity().getLongExtra(QuizActivity.sQuizId, 0));
	}

	@Test
	public void failingKeepsTheStoredScoreAndRetakeBelowItIsOnlyPraised() throws Exception {
		QuizActivity act = openGrid();
		tap(act, 0);
		QuizDisplayActivity quiz = follow(act, QuizDisplayActivity.class).get();
		// With seven right, questions 8 to 10 were answered wrongly, so the last tapped row
		// carries the wrong-answer background.
		View last = answer(quiz, 7);
		assertEquals(R.drawable.wrong_answer_bg, shadowOf(last.findViewById(
				R.id.questionOptionTextView).getBackground()).getCreatedFromResId());
		assertEquals("Score:70% You need improvement", dialogMessage());
		// A 70% result is a fail and stores nothing over the previous 0.
		assertEquals(0, storedScore(act, 1));
		// Taps after the result do not turn the fail into a pass.
		answer(quiz, 10);
		assertEquals(0, storedScore(act, 1));

		// Stores 10 directly so the next run of quiz 1 counts as a retake.
		storeScore(act, 1, 10);
		tap(act, 0);
		quiz = follow(act, QuizDisplayActivity.class).get();
		answer(quiz, 8);
		assertEquals("Score:80% Congrats:You have passed the retake Quiz", dialogMessage());
		// The 80% retake keeps the stored 10 instead of lowering it to 8, and the screen stays on
		// quiz 1.
		assertEquals(10, storedScore(act, 1));
		assertEquals("Pillars and Practice", text(quiz, R.id.quizDisplayTopTextView));
	}
}
