/*
 * Robolectric tests of SettingsSearchActivity's checked list of filter groups. While the VPN runs,
 * a tap flips the row's check and saves it in Pref under the group name. It also passes each of
 * the group's categories to MonitoringApi.setCategoryStatus, and the tests read those calls back
 * from log lines. Further cases cover the refusal when the VPN is down, saved marks, reused rows
 * after scrolling, and search.
 */
package com.dornera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsSearchActivityTest {
	/**
	 * Row index of the Gambling group in the unfiltered list, as the first test's text assertion
	 * confirms.
	 */
	private static final int GAMBLING = 1;
	private Pref pref;
	private SettingsSearchActivity filters;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		pref = AppTest.reset();
		AppTest.setVpnRunning(true);
	}

	private void openFilters() {
		filters = Robolectric.buildActivity(SettingsSearchActivity.class).setup().get();
		list = (ListView) filters.findViewById(R.id.list_view);
		// Runs pending main-looper work after setup, so the rows are laid out before the tests
		// read children by position.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private CheckedTextView tap(int position) {
		CheckedTextView item = (CheckedTextView) list.getChildAt(position);
		list.performItemClick(item, position, position);
		return item;
	}

	private List<String> categoryCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MonitoringApi"))
			if (item.msg.startsWith("setCategoryStatus "))
				calls.add(item.msg.substring("setCategoryStatus ".length()));
		return calls;
	}

	@Test
	public void tapsToggleAGroupAndHandItsCategoriesToTheEngine() {
		openFilters();
		CheckedTextView gambling = tap(GAMBLING);
		assertEquals("Gambling", gambling.getText().toString());
		assertTrue(gambling.isChecked());
		assertTrue(pref.getBool("Gambling", false));
		// Checking a group sends false for each of its categories and unchecking sends true, the
		// reverse of the mark. The second batch is therefore log entries 3 to 5.
		assertEquals(List.of("gambling false", "lottery false", "betting false"), categoryCalls());

		tap(GAMBLING);
		assertFalse(gambling.isChecked());
		assertFalse(pref.getBool("Gambling", true));
		assertEquals(List.of("gambling true", "lottery true", "betting true"), categoryCalls().subList(3, 6));
	}

	@Test
	public void tapWithTheVpnDownChangesNothing() throws Exception {
		AppTest.setVpnRunning(false);
		openFilters();
		assertFalse(tap(GAMBLING).isChecked());
		assertEquals("VPN Service is not running. Pease start.", ShadowToast.getTextOfLatestToast());
		assertFalse(pref.getBool("Gambling", false));
		assertTrue(categoryCalls().isEmpty());
	}

	@Test
	public void savedGroupsShowChecked() {
		pref.putBool("Gaming", true);
		openFilters();
		assertTrue(((CheckedTextView) list.getChildAt(2)).isChecked());
		assertFalse(((CheckedTextView) list.getChildAt(GAMBLING)).isChecked());
	}

	/**
	 * At a height of 200dp only a few rows fit, so scrolling makes the list reuse row views for
	 * other positions.
	 */
	@Test
	@Config(qualifiers = "h200dp")
	public void scrolledRowsShowAndToggleTheirOwnMarks() {
		pref.putBool("Gambling", true);
		openFilters();
		// Scrolling one row height per item moves well past the checked Gambling row, and no row
		// shown afterwards may carry its mark.
		for (int i = 0; i < list.getCount(); i++)
			list.scrollListBy(list.getChildAt(0).getHeight());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.getFirstVisiblePosition() > GAMBLING);
		for (int i = 0; i < list.getChildCount(); i++) {
			CheckedTextView item = (CheckedTextView) list.getChildAt(i);
			assertFalse(item.getText().toString(), item.isChecked());
		}
		CheckedTextView first = tap(0);
		assertTrue(pref.getBool(first.getText().toString(), false));
	}

	@Test
	public void searchBoxFiltersTheList() throws Exception {
		openFilters();
		SearchView search = (SearchView) shadowOf(filters).getOptionsMenu()
				.findItem(R.id.action_search).getActionView();
		search.setQuery("gam", false);
		// Polls up to 100 times, 20 ms apart, idling the main looper between polls, which gives
		// the filter about two seconds to leave two rows.
		for (int i = 0; i < 100 && list.getAdapter().getCount() != 2; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(2, list.getAdapter().getCount());
		// Gambling and Gaming are the groups containing "gam", expected in that order.
		assertEquals("Gambling", list.getAdapter().getItem(0));
		assertEquals("Gaming", list.getAdapter().getItem(1));
	}
}
