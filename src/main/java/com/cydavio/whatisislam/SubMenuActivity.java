/*
 * Lists the sub-menu entries of one main menu entry. onCreate reads the position passed in the
 * intent, shows that main menu's title and queries the submenu rows whose Menu_id equals it for a
 * list adapter. AQuery routes item clicks by method name to listItemClickedView. That method opens
 * ContentDisplayActivity with the tapped entry's id, taken from the row tag.
 */
package com.cydavio.whatisislam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.cydavio.whatisislam.dao.DaoManager;
import com.cydavio.whatisislam.db.gen.submenu;
import com.cydavio.whatisislam.db.gen.submenuDao;
import com.cydavio.whatisislam.util.Screen;
import com.cydavio.whatisislam.util.Utilities;

import java.util.List;

public class SubMenuActivity extends Activity {

	private AQuery mAQ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_menu);
		mAQ = new AQuery(this);
		MainActivity.setupAds(this, (LinearLayout) mAQ.id(
				R.id.mainBannerLinearLayout).getView());
		// Without the position extra the screen keeps its empty layout and has no click handling.
		if (getIntent().hasExtra(MainActivity.sPosition)) {
			int menuPos = getIntent().getExtras().getInt(MainActivity.sPosition);
			// The same position serves as the main menu primary key and as the Menu_id filter, so
			// position 2 loads main menu id 2 and the submenus of menu 2.
			mAQ.id(R.id.ListTopTextView)
					.text(DaoManager
							.getSession(this)
							.getMainmenuDao()
							.load(Long.valueOf(menuPos)).getMenu()
							);

			// Fetch data
			List<submenu> mMenuList = DaoManager.getSession(this)
					.getSubmenuDao().queryBuilder()
					.where(submenuDao.Properties.Menu_id.eq(menuPos)).build()
					.list();
			// Set the adapter
			mAQ.id(R.id.subMenuListView).getListView()
					.setAdapter(new MenuListAdapter(this,R.layout.list_item_layout, mMenuList));

			// Click Listener
			mAQ.id(R.id.subMenuListView).itemClicked(this,"listItemClickedView");
			// Margins scale with the Screen factors: half a width factor on the sides, half a
			// height factor on top and a full width factor at the bottom.
			mAQ.id(R.id.subMenuListView).margin(Screen.WIDTH_FACTOR/2, Screen.HEIGHT_FACTOR/2, Screen.WIDTH_FACTOR/2, Screen.WIDTH_FACTOR);
			mAQ.id(R.id.ListTopTextView).margin(0, Screen.WIDTH_FACTOR/1.5f, 0, 0);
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
		boolean result = true;
		switch (item.getItemId()) {
		// Settings and quiz both go through MainActivity.handleOptionMenu, differing only in the
		// target activity class.
		case R.id.action_settings:
			MainActivity.handleOptionMenu(this, mAQ, SettingsActivity.class);
			break;
		case R.id.action_quiz:
			MainActivity.handleOptionMenu(this, mAQ, QuizActivity.class);
			break;
		case R.id.action_info:
			MainActivity.showAndpopulateDialog(this);
			break;
		default:
			// Unhandled items go to the framework, whose result is returned.
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * Keeps its own reference to the list so getView can fetch the entry for each position.
	 */
	private class MenuListAdapter extends ArrayAdapter<submenu> {
		private int layoutResourceId;
		private LayoutInflater inflater;
		private List<submenu> data;

		public MenuListAdapter(Context context, int resource,
				List<submenu> objects) {
			super(context, resource, objects);
			layoutResourceId = resource;
			data = objects;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			submenu sMenu = data.get(position);
			if (row == null) {
				// Inflates only when there is no recycled row to reuse.
				row = inflater.inflate(layoutResourceId, parent, false);
			}

			AQuery aq = new AQuery(row);
			aq.id(R.id.listTextView).text(sMenu.getMenu());
			// listItemClickedView reads this tag to find the tapped entry.
			row.setTag(sMenu);
			return row;
		}
	}

	// Invoked by AQuery through reflection, see itemClicked in onCreate
	public void listItemClickedView(AdapterView<?> parent, android.view.View v,
			int pos, long id) {
		// The blink plays on the tapped row while the content screen starts.
		v.startAnimation(Utilities.getBlinkAnimation(this));

		Intent intent = new Intent(this, ContentDisplayActivity.class);
		// Passes the submenu primary key rather than the list position.
		intent.putExtra(MainActivity.sContentPos, ((submenu) v.getTag()).getId());
		startActivity(intent);
		Utilities.setStartEndAnimation(mAQ);
	}

}
