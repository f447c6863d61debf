/*
 * Each test scripts the HTTP replies of a Servers.Scripted server in order, drives a screen or a
 * ProjectApi call with Robolectric, then polls with waitFor until the recorded requests or the
 * screen show the expected result. They cover the cookie and crash handler set up at app start,
 * calls made with no screen, and how the paged lists react to a failed page, an unparsable page or
 * being destroyed mid-load. They also cover the month the gov search sends, the failure toasts on
 * the message screen and WelcomePage with no server. tearDown stops any server a test started.
 */
package com.android.custom.priceinfo;

import static com.android.custom.priceinfo.Servers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.android.custom.priceinfo.api.remote.ProjectApi;
import com.android.custom.priceinfo.compare.ComparePriceMessage;
import com.android.custom.priceinfo.compare.ComparePriceSearchActivity;
import com.android.custom.priceinfo.government.GovDigitSearchActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Job 12, job 13, and the error paths the screens rest on, against a scripted server. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

	/**
	 * Wraps a reply body in the root element the beans are read from, e.g. <Rows/> gives a reply
	 * with no rows.
	 */
	private static final String ROOT = "<model.ReturnRoot>%s</model.ReturnRoot>";
	private Servers.Scripted server;

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	/**
	 * Discards both outcomes, for tests that only look at what the server received.
	 */
	private static final AsyncHttpResponseHandler IGNORE = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		}
	};

	@Test
	public void appStartSendsStoredCookieAndInstallsCrashHandler() throws Exception {
		server = new Servers.Scripted(200, String.format(ROOT, "<Rows/>"));
		AppContext app = (AppContext) RuntimeEnvironment.getApplication();
		BasicClientCookie cookie = new BasicClientCookie("session", "s1");
		cookie.setDomain("www.service.example");
		new PersistentCookieStore(app).addCookie(cookie);
		Throwable[] handed = new Throwable[1];
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Installed before app.onCreate, so the crash handler set up there keeps this lambda as
		// the handler it passes crashes on to.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handed[0] = ex);
		try {
			app.onCreate();
			ProjectApi.getGovSmallTypeList(WelcomePage.FUNC_SMALL_TYPE, 17, IGNORE);
			waitFor(() -> server.requestCount() == 1);
			// The cookie stored in the PersistentCookieStore before onCreate must appear in the
			// header of the first request.
			assertTrue(server.request(0), server.request(0).contains("Cookie:session=s1"));

			RuntimeException crash = new RuntimeException("crash");
			// The default handler, which app.onCreate replaced, must pass the same Throwable on to
			// the lambda.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertSame(crash, handed[0]);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	@Test
	public void apiCallsWithNoScreenReachTheServer() throws Exception {
		server = new Servers.Scripted();
		ProjectApi.login("li", "secret", IGNORE);
		ProjectApi.feedback("好用", IGNORE);
		// The full URL is built here from the base property, so this request reaches the same
		// server as the relative paths.
		ProjectApi.scanQrCodeLogin(System.getProperty("priceinfo.server") + "qr?uuid=42", IGNORE);
		waitFor(() -> server.requestCount() == 3);
		String all = String.join("\n", server.requests);
		// The [^\n]* parts keep each parameter on the same recorded line as its method and path.
		assertTrue(all, all.matches("(?s).*POST /action/api/login_validate [^\\n]*username=li[^\\n]*.*"));
		assertTrue(all, all.matches("(?s).*POST /action/api/user_report_to_admin [^\\n]*report=2[^\\n]*.*"));
		assertTrue(all, all.contains("GET /qr?uuid=42 "));
	}

	@Test
	public void failedPageRequestIsRetried() throws Exception {
		server = new Servers.Scripted(500, "", 200, String.format(ROOT,
				"<CurrentPage>1</CurrentPage><TotalPage>1</TotalPage><Rows><row.LifesModel><strName>大米</strName></row.LifesModel></Rows>"));
		ComparePriceSearchActivity screen = Robolectric.buildActivity(ComparePriceSearchActivity.class,
				new Intent().putExtra("large_type", 3).putExtra("type", 210)).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.life_list_view);
		// Count 2 is one row plus the footer. Both recorded requests ask for page 1, so a failed
		// page is asked for again rather than skipped.
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertTrue(server.request(0).contains("CurrentPage=1") && server.request(1).contains("CurrentPage=1"));
	}

	@Test
	public void pageThatDoesNotParseMovesToTheNextPage() throws Exception {
		server = new Servers.Scripted(200, "not xml", 200, String.format(ROOT,
				"<CurrentPage>2</CurrentPage><TotalPage>2</TotalPage><Rows><row.GovEntityModel><strBrand>联想</strBrand></row.GovEntityModel></Rows>"));
		GovDigitSearchActivity screen = Robolectric.buildActivity(GovDigitSearchActivity.class,
				new Intent().putExtra("type", 101)).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.list_view);
		waitFor(() -> list.getAdapter().getCount() == 2);
		// After the unparsed reply the next request asks for page 2, so the unparsed page counts
		// as read.
		assertTrue(server.request(1), server.request(1).contains("CurrentPage=2"));
	}

	@Test
	public void destroyedListScreenClosesItsDialogAndLoadsNoMorePages() throws Exception {
		// One unparsable reply for each of the two screens below.
		server = new Servers.Scripted(200, "not xml", 200, "not xml");
		List<Runnable> parses = new ArrayList<Runnable>();
		// AsyncTask work is queued in parses instead of being run, so the test decides when a
		// reply is parsed.
		ShadowPausedAsyncTask.overrideExecutor(parses::add);
		for (Class<? extends Activity> screen : Arrays.asList(GovDigitSearchActivity.class, ComparePriceSearchActivity.class)) {
			int requests = server.requestCount();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			Dialog progress = ShadowDialog.getLatestDialog();
			waitFor(() -> !parses.isEmpty());
			// the page that does not parse is read just before the screen goes
			parses.remove(0).run();
			controller.destroy();
			// Destroying the screen must hide the progress dialog it showed while loading.
			assertFalse(screen.getSimpleName(), progress.isShowing());
			// Runs whatever the parse posted to the main thread, then waits half a second for a
			// further page request. None may come, so only the screen's first request counts.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(500);
			assertEquals(screen.getSimpleName(), requests + 1, server.requestCount());
		}
	}

	@Test
	public void twoDigitMonthIsSentUnpadded() throws Exception {
		server = new Servers.Scripted(200, String.format(ROOT, "<Rows/>"), 200, String.format(ROOT, "<Rows/>"));
		GovDigitSearchActivity screen = Robolectric.buildActivity(GovDigitSearchActivity.class,
				new Intent().putExtra("type", 101)).setup().get();
		waitFor(() -> server.requestCount() == 1);
		screen.findViewById(R.id.gov_search_box_month).performClick();
		// Items start at month 1, so item 9 picks month 10.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(9);
		screen.findViewById(R.id.search_btn).performClick();
		waitFor(() -> server.requestCount() == 2);
		String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		// The & after 10 shows the date value ends right there, with nothing padded or appended.
		assertTrue(server.request(1), server.request(1).contains("strDate=" + thisYear + "-10&"));
	}

	@Test
	public void messageRepliesOtherThanKeptShowFailure() throws Exception {
		// The first reply has intMessageT 0 and the second is not XML; both must end in the
		// failure toast.
		server = new Servers.Scripted(200, String.format(ROOT, "<intMessageT>0</intMessageT>"), 200, "not xml");
		ComparePriceMessage message = Robolectric.buildActivity(ComparePriceMessage.class).setup().get();
		((EditText) message.findViewById(R.id.feedback_content)).setText("价格不对");
		String fail = message.getString(R.string.toast_feedback_fail);
		message.findViewById(R.id.feedback_submit).performClick();
		waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
		// Cleared so the second wait cannot pass on the first toast.
		ShadowToast.reset();
		message.findViewById(R.id.feedback_submit).performClick();
		waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, server.requestCount());
	}

	@Test
	public void welcomeOpensMainWhenTheServerIsDown() throws Exception {
		// Points the base URL at a free local port, so each of WelcomePage's five requests fails
		// and only failure callbacks count down.
		System.setProperty("priceinfo.server", "http://127.0.0.1:" + Servers.freePort() + "/");
		WelcomePage welcome = Robolectric.buildActivity(WelcomePage.class).setup().get();
		// Finishing comes from the countdown reaching zero, and the next started activity must be
		// MainActivity.
		waitFor(welcome::isFinishing);
		assertEquals(MainActivity.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}
}
