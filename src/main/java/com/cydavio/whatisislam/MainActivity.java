/*
 * Home screen. onCreate measures the display once into the static Screen fields, then positions
 * the menu views with margins derived from those factors and binds each view to a numbered tag.
 * Tapping a menu opens SubMenuActivity with its tag, except tag 5, which jumps straight to the
 * first submenu's content in ContentDisplayActivity. The static helpers setupAds, handleOptionMenu
 * and showAndpopulateDialog are called by the other activities, which also read the Screen factors
 * filled in here. setScreenSize must run before setupMenuItems, because every margin is computed
 * from those factors.
 */
package com.cydavio.whatisislam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.submenu;
import com.cydavio.whatisislam.db.gen.submenuDao;
import com.cydavio.whatisislam.util.Screen;
import com.cydavio.whatisislam.util.Utilities;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.List;

public class MainActivity extends Activity {

	private ImageView islamImgView;
	private RelativeLayout.LayoutParams mParams;
	private TextView faithTextView, guideTextView;
	private AQuery mAQ;
	public static final String sPosition = "menuPos";
	public static final String sContentPos = "contentPos";
	/**
	 * Row id of the detail record whose text fills the about dialog.
	 */
	private static final long ABOUT_ID=23;

	/**
	 * Static, so each setupAds call replaces it, and only the most recently created banner stays
	 * referenced here.
	 */
	private static AdView mAdsView;
		/**
		 * Read only when a banner is created, so changing it affects banners set up afterwards,
		 * not ones already shown.
		 */
		public static int mAdsVisibility = View.VISIBLE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setScreenSize();
		setContentView(R.layout.activity_main);

		mAQ = new AQuery(this);
		setupMenuItems();
	}

	@SuppressWarnings("deprecation")
	private void setupMenuItems() {
		islamImgView = mAQ.id(R.id.islamImageView).getImageView();
		mParams = getParams(islamImgView);
		// mParams is the view's own LayoutParams object, so setMargins edits it in place before
		// the first layout pass, and no setLayoutParams call is needed.
		mParams.setMargins(0, Screen.HEIGHT_FACTOR, 0, 0);

		faithTextView = mAQ.id(R.id.faithTextView).getTextView();
		mParams = getMenuParams(faithTextView);
		// For example, a WIDTH_FACTOR of 100 gives a 150-pixel left margin, a 125-pixel right
		// margin (150/1.2) and a bottom margin of half HEIGHT_FACTOR.
		int menuWidth = (int) (Screen.WIDTH_FACTOR * 1.5f);
		mParams.setMargins(menuWidth, 0, (int) (menuWidth/(1.2f)),
				Screen.HEIGHT_FACTOR / 2);

		guideTextView = mAQ.id(R.id.guideTextView).getTextView();
		mParams = getMenuParams(guideTextView);
		mParams.setMargins(menuWidth, 0, 0, 0);

		setMenuClickListerner();

		DaoManager.getSession(this);
		setupAds(this,(LinearLayout)mAQ.id(R.id.mainBannerLinearLayout).getView());
	}
		
	/**
	 * Builds a fresh banner and appends it to the given container, so each calling activity gets
	 * its own ad view inside its own layout.
	 */
	public static void setupAds(Activity act,LinearLayout linearLayout) {
		mAdsView = new AdView(act, AdSize.BANNER, act.getString(R.string.AD_UNIT_ID));
		mAdsView.setBackgroundResource(0);
		mAdsView.setVisibility(mAdsVisibility);
		linearLayout.addView(mAdsView);

		mAdsView.loadAd(new AdRequest());
		}

	/**
	 * AQuery binds each click by method name, so menuItemClickView must stay public, keep its name
	 * and take a single View. The tags set here are what it parses to pick a destination.
	 */
	private void setMenuClickListerner() {
		mAQ.id(islamImgView).clicked(this, "menuItemClickView")
				.tag(5);// this menu opens its content directly
		mAQ.id(faithTextView).clicked(this, "menuItemClickView")
				.tag(1);// this menu is pillar of faith menu
		mAQ.id(R.id.pillarsTextView).clicked(this,
				"menuItemClickView").tag(2);// this menu is pillar of action
												// menu
		mAQ.id(guideTextView).clicked(this, "menuItemClickView")
				.tag(3);// is about Guide
		mAQ.id(R.id.occasionsTextView).clicked(this,
				"menuItemClickView").tag(4);// is about Occasions

	}

	/**
	 * Parses the tag set in setMenuClickListerner. For example, tapping the guide view yields tag
	 * 3 and opens SubMenuActivity with sPosition 3.
	 */
	public void menuItemClickView(View v) {
		int tagId = Integer.parseInt(v.getTag().toString());
		Intent startIntent = null;
		v.startAnimation(Utilities.getBlinkAnimation(this));

		if (tagId == 5) {// 5 opens the first submenu's content directly

			startIntent = new Intent(this, ContentDisplayActivity.class);
			List<submenu> mSubItems = DaoManager.getSession(MainActivity.this)
					.getSubmenuDao().queryBuilder()
					.where(submenuDao.Properties.Menu_id.eq(tagId)).build()
					.list();
			// With no submenu rows for menu 5, the intent carries no content id, and
			// ContentDisplayActivity then leaves its views at their layout defaults.
			if (mSubItems.size() > 0) {
				startIntent.putExtra(sContentPos, mSubItems.get(0).getId());
			}
		} else {
			startIntent = new Intent(this, SubMenuActivity.class);
			startIntent.putExtra(sPosition, tagId);
		}
		this.startActivity(startIntent);

		Utilities.setStartEndAnimation(mAQ);

	}

	/**
	 * The cast requires the view to sit directly inside a RelativeLayout; otherwise it throws
	 * ClassCastException.
	 */
	private RelativeLayout.LayoutParams getParams(ImageView mImageView) {
		return (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
	}

	private RelativeLayout.LayoutParams getMenuParams(TextView mText) {
		return (RelativeLayout.LayoutParams) mText.getLayoutParams();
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
		// Returns true for the three handled items; anything else goes to the framework's default
		// handling.
		switch (item.getItemId()) {
		case R.id.action_settings:
			handleOptionMenu(MainActivity.this, mAQ,
					SettingsActivity.class);
			break;
		case R.id.action_quiz:
			handleOptionMenu(MainActivity.this, mAQ,
					QuizActivity.class);
			break;
		case R.id.action_info:
			MainActivity.showAndpopulateDialog(MainActivity.this);
			break;
		default:
			returnVal = super.onOptionsItemSelected(item);
		}
		return returnVal;
	}

	private void setScreenSize() {
		// Measures only while WIDTH is still 0, so values from the first launch persist in the
		// static fields. The factors use integer division: with a hypothetical width of 720 and a
		// WIDTH_DIV of 8, WIDTH_FACTOR would be 90.
		if (Screen.WIDTH == 0) {
			DisplayMetrics displaymetrics = new DisplayMetrics();
			((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay().getMetrics(displaymetrics);
			Screen.WIDTH = displaymetrics.widthPixels;
			Screen.HEIGHT = displaymetrics.heightPixels;
			Screen.HEIGHT_FACTOR = Screen.HEIGHT / Screen.HEIGHT_DIV;
			Screen.WIDTH_FACTOR = Screen.WIDTH / Screen.WIDTH_DIV;
		}
	}
	/**
	 * Starts the given activity class from act, then applies the shared transition through aq.
	 */
	public static void handleOptionMenu(Activity act,AQuery aq,Class<?> clas){
		act.startActivity(new Intent(act, clas));
		Utilities.setStartEndAnimation(aq);
	}
	public static void showAndpopulateDialog(Activity act) {
		final Dialog dialog = new Dialog(act);
		// The no-title feature has to be requested before setContentView, or the framework throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.about_layout);

		int padding = Screen.WIDTH_FACTOR/4;
		String text = DaoManager.getSession(act)
				.getDetailDao().loadByRowId(ABOUT_ID)
				.getDetail();
		((TextView) dialog.findViewById(R.id.aboutTextView)).setText(text);
		((TextView) dialog.findViewById(R.id.aboutTextView))
				.setPadding(padding, 0, padding, 0);
		Window window = dialog.getWindow();
		// Sizing the window after the content is attached makes the dialog fill the screen rather
		// than wrap the about text.
		window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		window.setGravity(Gravity.CENTER);
		dialog.show();
	}
}
