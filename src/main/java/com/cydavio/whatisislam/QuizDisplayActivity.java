/*
 * Runs a quiz screen. onCreate loads the quiz whose id arrives in the intent, and
 * setupQuestionOptions fetches its questions and the first question's options for a list adapter
 * to draw. Each tap colours the chosen row and adds to the score when it is correct. After a
 * one-second delay, updateOptionsList either moves to the next question or judges the result. The
 * adapter reads mQuestionOptionList on every draw, so replacing that list and calling
 * notifyDataSetChanged is enough to show new options.
 */
package com.cydavio.whatisislam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.question_options;
import com.cydavio.whatisislam.db.gen.question_optionsDao;
import com.cydavio.whatisislam.db.gen.questions;
import com.cydavio.whatisislam.db.gen.questionsDao;
import com.cydavio.whatisislam.db.gen.quiz;
import com.cydavio.whatisislam.util.Screen;

import java.util.List;

public class QuizDisplayActivity extends Activity {
	/**
	 * Letters drawn beside the options by row position, so row 0 is A and row 3 is D.
	 */
	final String OPTIONS[] = { "A", "B", "C", "D" };
	/**
	 * Milliseconds the coloured answer stays visible before advancing, as passed to
	 * Handler.postDelayed.
	 */
	final int QUESTION_DELAY = 1000;

	AQuery mAQ;
	ListView mQuizDisplayListView;
	QuizOptionAdapter mQuizOptionAdapter;
	List<questions> mQuestionList;
	questions mCurrentQuestion;
	/**
	 * Index into mQuestionList of the question on screen; setupQuestionOptions reads it, so it
	 * must be 0 before a new question list is loaded.
	 */
	int mCurrentIndex = 0;
	/**
	 * Count of correct taps; the result text appends "0%", so 8 shows as "Score:80%".
	 */
	int mQuizScore = 0;
	quiz mCurrentQuiz;
	/**
	 * Minimum number of correct answers that passes a quiz.
	 */
	static final int PASSED_SCORE = 8;
	/**
	 * The adapter reads this on each getView and getCount call, so assigning a new list here
	 * changes what is shown after notifyDataSetChanged.
	 */
	private static List<question_options> mQuestionOptionList;
	/**
	 * Created when the activity is constructed on the main thread, so its delayed runnables run on
	 * the UI thread.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_display);
		mAQ = new AQuery(this);
		MainActivity.setupAds(this, (LinearLayout) mAQ.id(
				R.id.mainBannerLinearLayout).getView());
		// Without the quiz id extra nothing is loaded and the list gets neither an adapter nor a
		// click listener.
		if (getIntent().hasExtra(QuizActivity.sQuizId)) {
			long mCurrentQuizId = getIntent().getExtras().getLong(QuizActivity.sQuizId);
			mCurrentQuiz = DaoManager.getSession(this).getQuizDao()
					.load(mCurrentQuizId);
			setupLayoutPositions();
			setupQuestionOptions(true);
			// Attached only after setupLayoutPositions has looked up the list view.
			mQuizDisplayListView.setOnItemClickListener(listItemListener);
		}
	}

	private void setupLayoutPositions() {
		mAQ.id(R.id.quizDisplayTopTextView).text("" + mCurrentQuiz.getQuiz())
				.margin(0, Screen.WIDTH_FACTOR / 1.5f, 0, 0);
		// Must run before setupQuestionOptions, which sets the adapter on this field.
		mQuizDisplayListView = mAQ.id(R.id.quizDisplayListView).getListView();
		mAQ.id(mQuizDisplayListView).margin(Screen.WIDTH_FACTOR / 2, 0,
				Screen.WIDTH_FACTOR, 0);
		mQuizDisplayListView.setDividerHeight(12);
		int padding = Screen.WIDTH_FACTOR / 2;
		int paddingIn = Screen.WIDTH_FACTOR / 4;
		mAQ.id(R.id.quizTopStausTextView).getTextView()
				.setPadding(0, paddingIn, padding, 0);
		mAQ.id(R.id.quizstatmentTextView).getTextView()
				.setPadding(paddingIn, paddingIn, paddingIn, paddingIn);
		mAQ.id(R.id.quizstatmentTextView).margin(paddingIn, 0, paddingIn,
				paddingIn);
	}

	/**
	 * Advances after an answer. While questions remain, it swaps in the next question's text and
	 * options. Past the end it judges the score: below PASSED_SCORE gets a failure dialog, and a
	 * pass below the stored score gets a retake message without saving. Any other pass saves the
	 * score and loads the next quiz.
	 */
	private void updateOptionsList() {
		// Go to next question
		mCurrentIndex++;
		if (mCurrentIndex < mQuestionList.size()) {
			mCurrentQuestion = mQuestionList.get(mCurrentIndex);
			mAQ.id(R.id.quizstatmentTextView).text(
					mCurrentQuestion.getQuestion());

			mQuestionOptionList.clear();
			mQuestionOptionList = DaoManager
					.getSession(this)
					.getQuestion_optionsDao()
					.queryBuilder()
					.where(question_optionsDao.Properties.Question_id
							.eq(mCurrentQuestion.getId())).build().list();

			mQuizOptionAdapter.notifyDataSetChanged();

			// Shown one-based, so index 2 reads "Question No. 3/10".
			mAQ.id(R.id.quizTopStausTextView).text(
					"Question No. " + (mCurrentIndex + 1) + "/10");
		} else {
			// Check for quiz result
			if (mQuizScore >= PASSED_SCORE) {

				// getScore is the stored score; with 9 stored and 8 scored now, this branch runs
				// and the record keeps 9.
				if (mQuizScore < mCurrentQuiz.getScore()) {
					QuizActivity.displayQuizDialog("Score:" + mQuizScore + "0%",
							"Congrats:You have passed the retake Quiz", true,
							this);
				} else {
					// The next quiz is found by id plus one, so unlocking follows consecutive quiz
					// ids.
					long nextId = mCurrentQuiz.getId() + 1;
					mCurrentQuiz.setScore(mQuizScore);
					// Update Current Score
					DaoManager.getSession(this).getQuizDao()
							.update(mCurrentQuiz);
					mCurrentQuiz = DaoManager.getSession(this).getQuizDao()
							.load(nextId);
					// When no quiz has that id, no dialog is shown and the finished quiz stays on
					// screen.
					if (mCurrentQuiz != null) {

						QuizActivity.displayQuizDialog("Score:" + mQuizScore
								+ "0%",
								"Congrats:You have unlocked the next Quiz",
								true, this);
						mAQ.id(R.id.quizDisplayTopTextView).text(
								"" + mCurrentQuiz.getQuiz());

						// Reset before setupQuestionOptions, which reads the question at
						// mCurrentIndex.
						mCurrentIndex = 0;
						mAQ.id(R.id.quizTopStausTextView)
								.text("Question No. " + (mCurrentIndex + 1)
										+ "/10");

						// display new questions
						mQuizScore = 0;
						mQuestionList.clear();
						// Passing false keeps the existing adapter and only refreshes it.
						setupQuestionOptions(false);
					}
				}

			} else {
				QuizActivity.displayQuizDialog("Score:" + mQuizScore + "0%",
						"You need improvement", false, this);
			}
		}
	}

	/**
	 * Loads the questions of mCurrentQuiz, shows the one at mCurrentIndex and loads its options.
	 * With true it creates and attaches the adapter, otherwise it refreshes the existing one. An
	 * empty question list leaves text and options unchanged.
	 */
	private void setupQuestionOptions(boolean createAdapter) {
		// Get question list
		mQuestionList = DaoManager
				.getSession(this)
				.getQuestionsDao()
				.queryBuilder()
				.where(questionsDao.Properties.Quiz_id.eq(mCurrentQuiz.getId()))
				.build().list();
		if (mQuestionList.size() > 0) {
			mCurrentQuestion = mQuestionList.get(mCurrentIndex);
			mAQ.id(R.id.quizstatmentTextView).text(
					mCurrentQuestion.getQuestion());

			// Retrieve question options
			mQuestionOptionList = DaoManager
					.getSession(this)
					.getQuestion_optionsDao()
					.queryBuilder()
					.where(question_optionsDao.Properties.Question_id
							.eq(mCurrentQuestion.getId())).build().list();
			if (createAdapter) {
				// Set the adapter
				mQuizOptionAdapter = new QuizOptionAdapter(this,
						R.layout.quiz_option_layout);
				mQuizDisplayListView.setAdapter(mQuizOptionAdapter);
			} else
				mQuizOptionAdapter.notifyDataSetChanged();
		}
	}

	AdapterView.OnItemClickListener listItemListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The tag is the option set in getView; an is_correct value of 1 marks the right
			// answer.
			question_options qOption = (question_options) view.getTag();
			AQuery aq = new AQuery(view);
			if (qOption.getIs_correct() == 1) {
				aq.id(R.id.questionOptionTextView).background(
						R.drawable.right_answer_bg);
				mQuizScore++;
			} else {
				aq.id(R.id.questionOptionTextView).background(
						R.drawable.wrong_answer_bg);
			}
			// Clicks are ignored until the delayed step runs, so each question takes one answer
			// and the score rises at most once per question; once the result is judged they stay
			// ignored.
			mQuizDisplayListView.setOnItemClickListener(null);
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					updateOptionsList();
					// After the next quiz is unlocked, the index is back at 0, so clicks return
					// for its questions as well.
					if (mCurrentIndex < mQuestionList.size())
						mQuizDisplayListView.setOnItemClickListener(listItemListener);
				}
			}, QUESTION_DELAY);

		}
	};

	@Override
	protected void onDestroy() {
		// Drops a pending advance so updateOptionsList does not run on a destroyed activity.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.action_quiz:
			// Returns to the previous screen.
			super.onBackPressed();
			break;
		case R.id.action_info:
			MainActivity.showAndpopulateDialog(this);
			break;
		case R.id.action_settings:
			MainActivity.handleOptionMenu(this, mAQ, SettingsActivity.class);
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * Holds no items of its own; getCount and getView read mQuestionOptionList, so the constructor
	 * takes no data list.
	 */
	private class QuizOptionAdapter extends ArrayAdapter<question_options> {
		private int layoutResourceId;
		private LayoutInflater inflater;

		public QuizOptionAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			layoutResourceId = textViewResourceId;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			question_options qOption = mQuestionOptionList.get(position);
			if (row == null) {
				row = inflater.inflate(layoutResourceId, parent, false);
			}

			AQuery aq = new AQuery(row);
			// Resets the background because a recycled row may still carry right or wrong
			// colouring from an earlier answer.
			aq.id(R.id.questionOptionTextView).background(R.drawable.answer_bg);
			int padding = Screen.WIDTH_FACTOR / 4;
			aq.id(R.id.questionOptionTextView).text(qOption.getOption())
					.getTextView().setPadding(padding, 0, 0, 0);
			aq.id(R.id.questionLetterTextView)
					.text(OPTIONS[position])
					.getTextView()
					.setPadding((int) (padding * 1.5f), padding, padding,
							padding);
			// The click listener reads the option back from this tag.
			row.setTag(qOption);
			return row;
		}

		@Override
		public int getCount() {
			return mQuestionOptionList.size();
		}
	}
}
