/*
 * Shows one detail record full-screen. onCreate adds a banner ad. When the launching intent
 * carries MainActivity.sContentPos, it loads that detail row, puts its submenu's menu text in the
 * heading and its detail text in the body. The options menu reuses MainActivity's static helpers,
 * so it behaves like the menus on the other screens.
 */
package com.cydavio.whatisislam;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.detail;
import com.cydavio.whatisislam.util.Screen;

public class ContentDisplayActivity extends Activity {

	private AQuery mAQ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content_display);
		
		mAQ = new AQuery(this);
		
		MainActivity.setupAds(this, (LinearLayout)mAQ.id(R.id.mainBannerLinearLayout).getView());
		
		// Without this extra nothing is loaded, and both text views keep their layout defaults.
		if(getIntent().hasExtra(MainActivity.sContentPos)){
			// Spacing scales with screen width. For example, a WIDTH_FACTOR of 40 gives factor 10,
			// a 25-pixel top margin on the heading and 10-pixel margins around the scroll view.
			// Integer division drops any remainder.
			int factor = Screen.WIDTH_FACTOR/4;
            mAQ.id(R.id.contentTopTextView).margin(0, 2.5f*factor, 0, 0);
			long index = getIntent().getExtras().getLong(MainActivity.sContentPos);
			detail dt = DaoManager.getSession(this)
					.getDetailDao().loadByRowId(index);			
			mAQ.id(R.id.contentTopTextView).text(dt.getSubmenu().getMenu()+"");
			mAQ.id(R.id.contentMainTextView).text(dt.getDetail()+"");
		    mAQ.id(R.id.scrollView1).margin(factor, factor, factor, factor);
		}
		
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
			MainActivity.handleOptionMenu(ContentDisplayActivity.this, mAQ,
					SettingsActivity.class);
			break;
		case R.id.action_quiz:
			MainActivity.handleOptionMenu(ContentDisplayActivity.this, mAQ,
					QuizActivity.class);
			break;
		case R.id.action_info:
			MainActivity.showAndpopulateDialog(ContentDisplayActivity.this);
			break;
		default:
			returnVal = super.onOptionsItemSelected(item);
		}
		return returnVal;
	}
}
