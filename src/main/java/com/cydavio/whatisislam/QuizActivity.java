/*
 * Shows the quizzes as a grid, marks locked ones with an icon, and opens QuizDisplayActivity for a
 * tapped quiz. onCreate loads every quiz row into the static mQuizList, which the inner adapter
 * reads directly for both its count and its cells. Lock state comes from checkQuizDisable, a
 * database lookup by row id equal to the grid position. That lookup runs both when a cell is drawn
 * and when a tap decides between opening the quiz and showing the Locked dialog. onRestart reloads
 * the list and refreshes the grid, so scores saved while away appear on return.
 */
package com.cydavio.whatisislam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.quiz;
import com.cydavio.whatisislam.util.Screen;
import com.cydavio.whatisislam.util.Utilities;

import java.util.List;

public class QuizActivity extends Activity {

	public static final String sQuizId = "QuizId";
	private AQuery mAQ;
	/**
	 * Cell labels indexed by grid position, so they cover at most eight quizzes.
	 */
	private final String[] mQList={"One","Two","Three","Four","Five","Six","Seven","Eight"};
	private GridView gridView;
	private QuizAdapter mQuizAdapter;
	private static List<quiz> mQuizList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		mAQ = new AQuery(this);
		MainActivity.setupAds(this, (LinearLayout)mAQ.id(R.id.mainBannerLinearLayout).getView());
		// For example, a HEIGHT_FACTOR of 60 gives 10 pixels of grid padding and row spacing and a
		// 30-pixel top margin on the heading.
		int factorHeight = Screen.HEIGHT_FACTOR/6;
		mAQ.id(R.id.quizTopTextView).margin(0, Screen.HEIGHT_FACTOR/2, 0, 0);
		gridView = mAQ.id(R.id.QuizGridView).getGridView();
		gridView.setPadding(0, factorHeight, 0, factorHeight);
		mQuizList = DaoManager.getSession(QuizActivity.this).getQuizDao()
				.loadAll();
		// The adapter is built without items; its count and cells come from mQuizList instead, so
		// data changes must go through that field plus notifyDataSetChanged.
		mQuizAdapter = new QuizAdapter(this, R.layout.quiz_grid_layout);
		gridView.setAdapter(mQuizAdapter);
		gridView.setVerticalSpacing(factorHeight);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {

				// Position 0 is never checked, so the first quiz always opens. The tag read next
				// is the quiz object that getView stored on this cell.
				if(pos == 0 || !checkQuizDisable(pos)){
				quiz gQuiz = (quiz) v.getTag();
				Intent quizDisplayIntent = new Intent(QuizActivity.this,
						QuizDisplayActivity.class);
				quizDisplayIntent.putExtra(sQuizId, gQuiz.getId());
				QuizActivity.this.startActivity(quizDisplayIntent);
				Utilities.setStartEndAnimation(mAQ);
				}else{
					displayQuizDialog("Locked!","You need to pass the previous quizes.",false,QuizActivity.this);
				}
			}
		});
		mAQ.id(R.id.QuizGridView).margin(0, factorHeight, 0, factorHeight);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnVal = true;
		switch (item.getItemId()) {
		case R.id.action_settings:
			MainActivity.handleOptionMenu(QuizActivity.this, mAQ,
					SettingsActivity.class);
			break;
		// Already on the quiz screen, so the item is consumed without opening another copy.
		case R.id.action_quiz:
			break;
		case R.id.action_info:
			MainActivity.showAndpopulateDialog(QuizActivity.this);
			break;
		default:
			returnVal = super.onOptionsItemSelected(item);
		}
		return returnVal;

	}	

	private class QuizAdapter extends ArrayAdapter<quiz> {
		private LayoutInflater inflater;
		private int layoutResourceId;

		public QuizAdapter(Context context, int resource) {
			super(context, resource);
			layoutResourceId = resource;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView may be a recycled cell, so the lock icon is set in both branches;
			// dropping one would carry a previous cell's state over.
			View gridView = convertView;
			quiz quizItem = mQuizList.get(position);
			if (gridView == null) {
				gridView = inflater.inflate(layoutResourceId, parent, false);
			}
			AQuery aq = new AQuery(gridView);
			// a quiz stays locked until the previous one is passed
			if(position != 0 && checkQuizDisable(position)){
				aq.id(R.id.quizLockImageView).visible();
			}else{
				aq.id(R.id.quizLockImageView).gone();
			}
			aq.id(R.id.gridImageTextView).text(mQList[position]);
			aq.id(R.id.gridImageTextView).getTextView().
			setPadding(0,(int)(Screen.HEIGHT_FACTOR/1.2f), 0, 0);
			aq.id(R.id.gridTxtTextView).text(quizItem.getQuiz());
			gridView.setTag(quizItem);
			return gridView;
		}

		@Override
		public int getCount() {
			return mQuizList.size();
		}
	}
	
	private boolean checkQuizDisable(int position){
		
		// Compares the score of the row whose id equals position with PASSED_SCORE. For example,
		// position 2 loads row 2 and stays locked while that score is below the pass mark. A query
		// runs on every call.
		return DaoManager.getSession(this).getQuizDao().loadByRowId(position).getScore()<QuizDisplayActivity.PASSED_SCORE;
		
	}
	
	@Override
	protected void onRestart() {
		// The adapter exists only after onCreate. onRestart follows a stop, such as returning from
		// QuizDisplayActivity.
		if(mQuizAdapter != null){
			mQuizList.clear();
			mQuizList = DaoManager.getSession(QuizActivity.this).getQuizDao()
					.loadAll();
			mQuizAdapter.notifyDataSetChanged();
		}
		super.onRestart();
	}
	/**
	 * Static and given the activity to attach to, so any activity can show it. The dialog closes
	 * through its OK button or by being cancelled.
	 */
	public static void displayQuizDialog(String title,String msg,boolean isSuccessful,Activity act) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);
		alertDialogBuilder.setTitle(title);  
		alertDialogBuilder
		.setMessage(msg)
		.setCancelable(true)   		
		.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}
}
