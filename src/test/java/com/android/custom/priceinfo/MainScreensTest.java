/*
 * The tests build MainActivity or GuidePage with Robolectric, tap views, then check the next
 * started Intent, the selected tabs, fragment visibility and toasts. gTypeMap is emptied before
 * each test, so tiles fall back to their fixed type ids unless a test puts a mapped id first. No
 * server is involved.
 */
package com.android.custom.priceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.android.custom.priceinfo.compare.ComparePriceSearchActivity;
import com.android.custom.priceinfo.government.GovDigitSearchActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 3, 4, 7 and 11: the guide, the main tabs, the tiles and contact us. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

	/**
	 * Built on first use by main(), so tests that never need it do not create it.
	 */
	private MainActivity main;

	@Before
	public void setUp() {
		AppContext.gTypeMap.clear();
	}

	private MainActivity main() {
		if (main == null) {
			main = Robolectric.buildActivity(MainActivity.class).setup().get();
		}
		return main;
	}

	private Intent tap(int id) {
		main().findViewById(id).performClick();
		// Returns the Intent the click started, or null if it started none.
		return shadowOf(main()).getNextStartedActivity();
	}

	@Test
	public void guideShowsOnFirstLaunchOnly() {
		GuidePage guide = Robolectric.buildActivity(GuidePage.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
		// Three guide pages; start is tapped on the last one.
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2, false);
		guide.findViewById(R.id.start).performClick();

		// The first pass stores is_first_in false in price_settins, the preferences file the
		// second GuidePage reads.
		assertFalse(guide.getSharedPreferences("price_settins", Context.MODE_PRIVATE)
				.getBoolean("is_first_in", true));
		assertEquals(WelcomePage.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());

		// With the flag stored, a new GuidePage opens WelcomePage and finishes straight away.
		GuidePage again = Robolectric.buildActivity(GuidePage.class).setup().get();
		assertEquals(WelcomePage.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	@Test
	public void tabsSwitchFragmentsAndBackTwiceExits() {
		View compare = main().getSupportFragmentManager().findFragmentById(R.id.fg_compare_price).getView();
		View gov = main().getSupportFragmentManager().findFragmentById(R.id.fg_gov_digit).getView();
		View contact = main().getSupportFragmentManager().findFragmentById(R.id.fg_contact_us).getView();
		assertTrue(main().findViewById(R.id.tab_compare_price).isSelected());
		// The compare tab starts selected, with the gov fragment hidden.
		assertEquals(View.GONE, gov.getVisibility());

		main().findViewById(R.id.tab_gov_digit).performClick();
		assertTrue(main().findViewById(R.id.tab_gov_digit).isSelected());
		assertFalse(main().findViewById(R.id.tab_compare_price).isSelected());
		assertEquals(View.VISIBLE, gov.getVisibility());
		assertEquals(View.GONE, compare.getVisibility());

		main().findViewById(R.id.tab_contact_us).performClick();
		assertEquals(View.VISIBLE, contact.getVisibility());
		assertEquals(View.GONE, gov.getVisibility());

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first Back only shows the tip and leaves main running.
		main().dispatchKeyEvent(back);
		assertEquals(main().getString(R.string.tip_double_click_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(main().isFinishing());
		// a second Back after more than 2 seconds only shows the tip again
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		main().dispatchKeyEvent(back);
		assertFalse(main().isFinishing());
		// This press comes within 2 s of the one before, so AppManager finishes main.
		main().dispatchKeyEvent(back);
		assertTrue(main().isFinishing());
	}

	@Test
	public void compareTilesOpenTheSearchWithTheirTypes() {
		// The TV tile sends large type 1 and type 5, and quwen sends type 30; all are fixed ids
		// because the map is empty.
		Intent tv = tap(R.id.compare_btn_tv);
		assertEquals(ComparePriceSearchActivity.class.getName(), tv.getComponent().getClassName());
		assertEquals(1, tv.getIntExtra(MainActivity.ITEM_LARGE_TYPE, 0));
		assertEquals(5, tv.getIntExtra(MainActivity.ITEM_TYPE, 0));
		assertEquals(30, tap(R.id.market_btn_quwen).getIntExtra(MainActivity.ITEM_TYPE, 0));

		// A mapped id wins: the entry 208 under the vegetables name replaces the tile's fixed id.
		AppContext.gTypeMap.put(main().getString(R.string.food_btn_vegetables), "208");
		Intent vegetables = tap(R.id.food_btn_vegetables);
		assertEquals(2, vegetables.getIntExtra(MainActivity.ITEM_LARGE_TYPE, 0));
		assertEquals(208, vegetables.getIntExtra(MainActivity.ITEM_TYPE, 0));
		// a mapped id that does not parse falls back to the fixed one
		AppContext.gTypeMap.put(main().getString(R.string.market_btn_pig), "pork");
		Intent pig = tap(R.id.market_btn_pig);
		assertEquals(3, pig.getIntExtra(MainActivity.ITEM_LARGE_TYPE, 0));
		assertEquals(19, pig.getIntExtra(MainActivity.ITEM_TYPE, 0));
	}

	@Test
	public void govTilesOpenTheSearchWithTheirTypes() {
		// Gov tiles pass only a type: copier 5 and tablet 31 come from fixed ids, printer 105 from
		// the map.
		Intent copier = tap(R.id.item_copier);
		assertEquals(GovDigitSearchActivity.class.getName(), copier.getComponent().getClassName());
		assertEquals(5, copier.getIntExtra(MainActivity.ITEM_TYPE, 0));
		assertEquals(31, tap(R.id.item_tablet).getIntExtra(MainActivity.ITEM_TYPE, 0));

		AppContext.gTypeMap.put(main().getString(R.string.gov_btn_printer), "105");
		assertEquals(105, tap(R.id.item_printer).getIntExtra(MainActivity.ITEM_TYPE, 0));
	}

	@Test
	public void weiboImageOpensThePage() {
		Intent weibo = tap(R.id.weibo_btn);
		// The weibo image starts an ACTION_VIEW Intent for a fixed page address.
		assertEquals(Intent.ACTION_VIEW, weibo.getAction());
		assertEquals("http://m.weibo.cn/u/1234567890", weibo.getDataString());
	}
}
