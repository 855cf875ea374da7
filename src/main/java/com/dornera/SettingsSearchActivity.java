/*
 * Shows a searchable checklist of content categories and turns filtering on or off for each group.
 * Row titles come from the categories_array resource, and each row's checked state is kept in Pref
 * under its title; the adapter and updateListRunner both copy that stored state onto the rows on
 * screen. A click, accepted only while the VPN service runs, flips the row, saves it and passes it
 * to setCategoriesFilter, which maps the title to an array resource and updates every category in
 * it through MonitoringApi. Typing in the action-bar search view filters the list and schedules
 * the check marks to be reapplied.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.usage.mmvpn.MonitoringApi;

public class SettingsSearchActivity extends Activity implements
		AdapterView.OnItemClickListener,
		SearchView.OnQueryTextListener {

	private ListView mListView;
	private SearchView mSearchView;
	private String values[];
	private Pref pref;
	
	@Override
	protected void onStart() {
		super.onStart();

		FlurryAgent.onStartSession(this, getString(R.string.flurry_agent_id));
	}
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}		
	
	/**
	 * The title, with spaces removed and lower-cased, is looked up as an array resource of the
	 * given package, so a title such as "Social Networking" becomes "socialnetworking". If no
	 * array has that name, getIdentifier returns 0 and getStringArray throws.
	 */
	static void setCategoriesFilter(Resources res, String pkgname, String categ_group, boolean isprotected)
	{
		String arrayResName = categ_group.replace(" ", "").toLowerCase();
		int resourceID = res.getIdentifier(arrayResName,"array", pkgname);
		String [] categories = res.getStringArray(resourceID);
		
		for (String cat : categories)
		{
			// Each category gets the opposite of isprotected, so checking a group passes false for
			// every category in it.
			MonitoringApi.setCategoryStatus(cat, !isprotected);
		}		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.activity_settings_search);
		pref = Pref.getInstance(SettingsSearchActivity.this); 
		
		// These titles act as row text, as Pref keys and, through setCategoriesFilter, as resource
		// names, so all three must stay in step.
		values = getResources().getStringArray(R.array.categories_array);
		
		
		mListView = (ListView) findViewById(R.id.list_view);
		mListView.setOnItemClickListener(this);
		mListView.setAdapter(new ArrayAdapter(this, R.layout.searchlistview, values) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				CheckedTextView item = (CheckedTextView) super.getView(position, convertView, parent);
				// Rows are reused while scrolling and filtering, so each one re-reads its saved
				// state instead of keeping the check of the row it last showed.
				item.setChecked(pref.getBool(item.getText().toString(), false));
				return item;
			}
		});
		mListView.setTextFilterEnabled(true);
		
		// Posting lets the refresh run after the list has laid out its first rows.
		mListView.post(updateListRunner);	

	}
	private Runnable updateListRunner = new Runnable() {
		@Override
		public void run() {

			// getChildAt indexes only rows now on screen; indexes past that count return null and
			// are skipped, so values.length serves only as an upper bound.
			for (int i = 0; i < values.length; i++)
			{
				CheckedTextView item = (CheckedTextView) mListView.getChildAt(i);
				if (item != null)
				{
					String itemName = item.getText().toString();
					boolean isChecked = pref.getBool (itemName, false);
					item.setChecked(isChecked);					
				}
			}
		}
	};
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		final MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.searchview_in_menu, menu);
		// Get the search menu item.
		MenuItem searchItem = menu.findItem(R.id.action_search);
		// Retrieve the SearchView.
		mSearchView = (SearchView) searchItem.getActionView();
		setupSearchView(searchItem);

		return true;
	}

	private void setupSearchView(MenuItem searchItem) {

		searchItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM
				| MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

		mSearchView.setOnQueryTextListener(this);
		
		mSearchView.setIconifiedByDefault(false);
		mSearchView.setSubmitButtonEnabled(false);

	}

	public boolean onQueryTextChange(String newText) {

		if (TextUtils.isEmpty(newText)) {
			mListView.clearTextFilter();
		} else {
			mListView.setFilterText(newText);
		}
		
		// Filtering runs asynchronously, so marks are reapplied after 500 ms; each keystroke posts
		// one more run.
		mListView.postDelayed(updateListRunner, 500);		
		return true;
	}

	public boolean onQueryTextSubmit(String query) {
		// Returning false leaves submit to the search view's default handling; its submit button
		// is disabled in setupSearchView.
		return false;
	}

	protected boolean isAlwaysExpanded() {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) 
	{
		CheckedTextView item = (CheckedTextView) view;
		
		// With the service stopped, the row stays as it was and nothing is saved or sent.
		if (!MonitoringApi.isVpnServiceRunning(this))
		{
			Toast.makeText(this, "VPN Service is not running. Pease start.", Toast.LENGTH_LONG).show();
		}
		else
		{
			CharSequence itemTitle = item.getText();
			
			// The new state is the opposite of the row's current mark, and that same value is
			// stored and passed as isprotected.
			boolean isChecked = !item.isChecked(); 
			item.setChecked(isChecked);
			
			pref.putBool(itemTitle.toString(), isChecked);
			
			setCategoriesFilter(getResources(), getPackageName(), itemTitle.toString(), isChecked);
			
		}
	}

	/**
	 * Back finishes with RESULT_OK and no extras without calling the default handling.
	 */
	public void onBackPressed() {
		Intent returnIntent = new Intent();
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	
}
