/*
 * A single price server process, started before the first test and destroyed after the last,
 * serves every test. Each test opens a screen with the type extras the tiles would send, then
 * waits with waitFor until the list, counters or toasts reflect the server's reply. Lists count
 * one footer row past their data, so a count of 26 means 25 rows.
 */
package com.android.custom.priceinfo;

import static com.android.custom.priceinfo.Servers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.custom.priceinfo.bean.Lifes;
import com.android.custom.priceinfo.compare.ComparePriceMessage;
import com.android.custom.priceinfo.compare.ComparePriceSearchActivity;
import com.android.custom.priceinfo.government.GovDigitSearchActivity;
import com.android.custom.priceinfo.government.GovEntity;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2, 5, 6, 8, 9 and 10 against the price server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PriceServerJobsTest {

	private static Process server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Servers.startPriceServer returns the running process, kept so stopServer can destroy it.
		server = Servers.startPriceServer();
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	private static <T extends Activity> T start(Class<T> screen, int largeType, int type) {
		// Puts the same two extras MainActivity's tiles put, e.g. large type 1 and type 201.
		Intent intent = new Intent().putExtra(MainActivity.ITEM_LARGE_TYPE, largeType)
				.putExtra(MainActivity.ITEM_TYPE, type);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Shows the last row and ends the scroll, as a fling to the end of the list does. */
	private static void scrollToEnd(ListView list) {
		// The last index is the footer row. Idling lays the list out, and the listener is then
		// called with SCROLL_STATE_IDLE by hand because no real scroll runs.
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list,
				AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void tapAndWaitForCount(Activity screen, int icon, int count) throws Exception {
		// The counter must hold a number, and the wait ends only when it shows exactly one more
		// than before the tap.
		int before = Integer.parseInt(text(screen, count));
		screen.findViewById(icon).performClick();
		waitFor(() -> text(screen, count).equals(String.valueOf(before + 1)));
	}

	@Test
	public void welcomeFillsTypeMapAndOpensMain() throws Exception {
		// Emptied first, so the three entries asserted below can only come from WelcomePage's
		// replies.
		AppContext.gTypeMap.clear();
		WelcomePage welcome = Robolectric.buildActivity(WelcomePage.class).setup().get();
		waitFor(welcome::isFinishing);
		assertEquals(MainActivity.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		// One gov small type and two life small types, each stored as the text of its id.
		assertEquals("101", AppContext.gTypeMap.get(welcome.getString(R.string.gov_btn_nootbook)));
		assertEquals("208", AppContext.gTypeMap.get(welcome.getString(R.string.food_btn_vegetables)));
		assertEquals("226", AppContext.gTypeMap.get(welcome.getString(R.string.market_btn_quwen)));
	}

	@Test
	public void compareListPagesAndSearches() throws Exception {
		ComparePriceSearchActivity screen = start(ComparePriceSearchActivity.class, 1, 201);
		ListView list = (ListView) screen.findViewById(R.id.life_list_view);
		// 26 is a first page of 25 rows plus the footer, and row 0's name view shows the bean's
		// name.
		waitFor(() -> list.getAdapter().getCount() == 26);
		Lifes first = (Lifes) list.getAdapter().getItem(0);
		TextView name = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.comm_name);
		assertEquals(first.getName(), name.getText().toString());

		scrollToEnd(list);
		// The second page adds 6 rows, 31 in all, and the footer at index 31 switches to the
		// no-more text.
		waitFor(() -> list.getAdapter().getCount() == 32);
		TextView footer = (TextView) list.getAdapter().getView(31, null, list).findViewById(R.id.text);
		assertEquals(screen.getString(R.string.loading_no_more), footer.getText().toString());
		scrollToEnd(list);
		// A further scroll at the end loads nothing and only shows the no-more-data toast.
		assertEquals(screen.getString(R.string.toast_no_more_data), ShadowToast.getTextOfLatestToast());

		((EditText) screen.findViewById(R.id.life_search_key)).setText("海信");
		screen.findViewById(R.id.life_search_start_time).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based here, so 0 is January and the field shows 2026-01-01.
		picker.updateDate(2026, 0, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2026-01-01", text(screen, R.id.life_start_time));
		screen.findViewById(R.id.life_search_btn).performClick();
		waitFor(() -> list.getAdapter().getCount() > 1);
		for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
			Lifes row = (Lifes) list.getAdapter().getItem(i);
			// Every row except the footer holds the key and a date on or after the start;
			// comparing yyyy-MM-dd text gives date order.
			assertTrue(row.getName().contains("海信") && row.getDate().compareTo("2026-01-01") >= 0);
		}
		// The filtered result is smaller than the first unfiltered page.
		assertTrue(list.getAdapter().getCount() < 26);
	}

	@Test
	public void marketListComesFromTheMarketServer() throws Exception {
		ComparePriceSearchActivity screen = start(ComparePriceSearchActivity.class, 2, 208);
		ListView list = (ListView) screen.findViewById(R.id.life_list_view);
		waitFor(() -> list.getAdapter().getCount() == 26);
		// Large type 2 also shows 25 rows, and the first row's shop name ends in the asserted
		// suffix.
		assertTrue(((Lifes) list.getAdapter().getItem(0)).getShopName().endsWith("市场"));
	}

	@Test
	public void compareVotesAndLikesShowTheServersCounts() throws Exception {
		ComparePriceSearchActivity screen = start(ComparePriceSearchActivity.class, 1, 202);
		ListView list = (ListView) screen.findViewById(R.id.life_list_view);
		waitFor(() -> list.getAdapter().getCount() > 1);
		// Each tap must raise its counter by one; the dian_zan icon pairs with the text_gui_zan
		// counter.
		tapAndWaitForCount(screen, R.id.life_icon_gui_le, R.id.life_text_gui_le);
		tapAndWaitForCount(screen, R.id.life_icon_pian_yi, R.id.life_text_pian_yi);
		tapAndWaitForCount(screen, R.id.life_icon_dian_zan, R.id.life_text_gui_zan);

		// A second screen for the same type must show the same counts, so the counts came back
		// from the server rather than from local state.
		ComparePriceSearchActivity again = start(ComparePriceSearchActivity.class, 1, 202);
		waitFor(() -> text(again, R.id.life_text_gui_le).equals(text(screen, R.id.life_text_gui_le))
				&& text(again, R.id.life_text_gui_zan).equals(text(screen, R.id.life_text_gui_zan)));
	}

	@Test
	public void govListPagesAndSearchesByYearMonthAndKey() throws Exception {
		GovDigitSearchActivity screen = start(GovDigitSearchActivity.class, 17, 101);
		ListView list = (ListView) screen.findViewById(R.id.list_view);
		// Again 25 rows plus the footer; one scroll to the end makes 33, from a second page of 7.
		waitFor(() -> list.getAdapter().getCount() == 26);
		GovEntity first = (GovEntity) list.getAdapter().getItem(0);
		TextView brand = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.brand_name);
		assertEquals(first.getBrand(), brand.getText().toString());
		scrollToEnd(list);
		waitFor(() -> list.getAdapter().getCount() == 33);
		scrollToEnd(list);
		assertEquals(screen.getString(R.string.toast_no_more_data), ShadowToast.getTextOfLatestToast());

		screen.findViewById(R.id.gov_search_box_year).performClick();
		// the years run from this year back; the stand-in's data has 2026
		shadowOf(ShadowAlertDialog.getLatestAlertDialog())
				.clickOnItem(Calendar.getInstance().get(Calendar.YEAR) - 2026);
		String year = "2026";
		assertEquals(year + "年", text(screen, R.id.search_text_year));
		assertEquals("1月", text(screen, R.id.search_text_month));
		screen.findViewById(R.id.gov_search_box_month).performClick();
		// Item 1 is February, so every row after the search must be dated 2026-02.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		screen.findViewById(R.id.search_btn).performClick();
		waitFor(() -> list.getAdapter().getCount() > 1);
		for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
			assertTrue(((GovEntity) list.getAdapter().getItem(i)).getDate().startsWith(year + "-02"));
		}

		((EditText) screen.findViewById(R.id.gov_search_box_key)).setText("联想");
		// The key search keeps the chosen year and month, so each row must match the brand and
		// still be dated 2026-02.
		screen.findViewById(R.id.search_btn).performClick();
		waitFor(() -> list.getAdapter().getCount() > 1);
		for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
			GovEntity row = (GovEntity) list.getAdapter().getItem(i);
			assertTrue(row.getBrand().equals("联想") && row.getDate().startsWith(year + "-02"));
		}
	}

	@Test
	public void govVotesAndLikesShowTheServersCounts() throws Exception {
		GovDigitSearchActivity screen = start(GovDigitSearchActivity.class, 17, 105);
		ListView list = (ListView) screen.findViewById(R.id.list_view);
		waitFor(() -> list.getAdapter().getCount() > 1);
		// The same three counters on the gov screen, for type 105.
		tapAndWaitForCount(screen, R.id.icon_gui_le, R.id.text_gui_le);
		tapAndWaitForCount(screen, R.id.icon_pian_yi, R.id.text_pian_yi);
		tapAndWaitForCount(screen, R.id.icon_dian_zan, R.id.text_gui_zan);
	}

	@Test
	public void messageIsRefusedEmptyAndSentOtherwise() throws Exception {
		GovDigitSearchActivity list = start(GovDigitSearchActivity.class, 17, 101);
		// The feedback icon opens ComparePriceMessage, and that Intent is reused to build the
		// message screen.
		list.findViewById(R.id.icon_fan_kui).performClick();
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(ComparePriceMessage.class.getName(), open.getComponent().getClassName());

		ComparePriceMessage message = Robolectric.buildActivity(ComparePriceMessage.class, open).setup().get();
		message.findViewById(R.id.feedback_submit).performClick();
		// An empty submit toasts the field label joined to the no-empty text.
		assertEquals(message.getString(R.string.feedback_content) + message.getString(R.string.toast_feedback_no_empty),
				ShadowToast.getTextOfLatestToast());
		((EditText) message.findViewById(R.id.feedback_content)).setText("这家超市的鸡蛋比别家贵一块");
		message.findViewById(R.id.feedback_submit).performClick();
		// Once text is entered, the submit must end in the success toast.
		waitFor(() -> message.getString(R.string.toast_feedback_success).equals(ShadowToast.getTextOfLatestToast()));
	}
}
