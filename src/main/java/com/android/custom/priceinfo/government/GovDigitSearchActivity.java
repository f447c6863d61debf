/*
 * Shows a paged, searchable list of government price records together with vote and like counters
 * that the user can change. Every request is started from CustomHandler. The loopj response
 * handlers pass the raw XML bytes to an AsyncTask, which parses them off the main thread. Its
 * onPostExecute posts the parsed bean back to the same handler, which updates the views. The
 * paging fields and retry counters are shared by the scroll listener, the search button and these
 * callbacks. The first page is requested from onCreate, later pages come from scrolling to the
 * end, and a search resets the state before asking for page 1 again.
 */
package com.android.custom.priceinfo.government;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.custom.priceinfo.AppContext;
import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.MainActivity;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.api.remote.ProjectApi;
import com.android.custom.priceinfo.bean.Good;
import com.android.custom.priceinfo.bean.Vote;
import com.android.custom.priceinfo.compare.ComparePriceMessage;
import com.android.custom.priceinfo.util.StringUtils;
import com.android.custom.priceinfo.util.TDevice;
import com.android.custom.priceinfo.util.TLog;
import com.android.custom.priceinfo.util.TimeZoneUtil;
import com.android.custom.priceinfo.util.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.http.Header;

public class GovDigitSearchActivity extends Activity {
	private static final String TAG = "GovDigitSearchActivity";
	LinearLayout mGovSearchBox;
	RelativeLayout mGovListHeaderBox;
	ListView mListView;
	GovDigitDetailListAdapter mGovListAdapter;
	AsyncHttpResponseHandler mGovResponseHandler;
	ArrayList<GovEntity> mListData;
	/**
	 * Both page counters are overwritten from the server reply in OP_UPDATE_DATA_COMPLETE.
	 * mCurrentPageCount is also pre-incremented when a next-page request is sent, so between send
	 * and reply it holds the page being fetched.
	 */
	int mTotalPageCount;
	int mCurrentPageCount;
	/**
	 * Set by CustomScrollListener: mLastItem is one past the last visible row, and the two values
	 * are compared to detect that the list is scrolled to its end.
	 */
	int mLastItem;
	int mCurrentTotalItemCount;

	CustomOnClickListener mClickListener;
	LinearLayout mEmptyView;
	private ProgressDialog mProgressDialog;

	/** search start */
	LinearLayout mSearchBtnYear;
	TextView mSearchTextYear;
	LinearLayout mSearchBtnMonth;
	TextView mSearchTextMonth;
	EditText mSearchBtnKey;

	ImageView mSearchBtn;

	/**
	 * One builder is reused for both the year and the month picker; each click replaces its title
	 * and items before showing it.
	 */
	AlertDialog.Builder mDialogBuilder;

	/**
	 * Evaluated once, from the device calendar, when the class is loaded.
	 */
	private static final String CURRENT_YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

	private String[] YEARS;
	private String[] MONTHS;



	/** search end */
	/** search event start */
	private ImageView mExpensiveBtn;
	private TextView mExpensiveTxt;
	private ImageView mCheapBtn;
	private TextView mCheapTxt;
	private ImageView mZanBtn;
	private TextView mZanTxt;
	private ImageView mMessageBtn;

	/** search event end */

	/** search parament */
	int mItemTypeID = -1;
	String mItemYears = "";
	String mItemMonth = "";
	String mItemKeyWord = "";
	int mItemRequestPage = 1;
	int mItemLineNum = 10;
	/** search parament end */

	Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gov_digits_list);

		mClickListener = new CustomOnClickListener();
		mEmptyView = (LinearLayout) findViewById(R.id.empty);

		mSearchBtnYear = (LinearLayout) findViewById(R.id.gov_search_box_year);
		mSearchTextYear = (TextView) findViewById(R.id.search_text_year);
		mSearchBtnMonth = (LinearLayout) findViewById(R.id.gov_search_box_month);
		mSearchTextMonth = (TextView) findViewById(R.id.search_text_month);

		mSearchBtnKey = (EditText) findViewById(R.id.gov_search_box_key);

		mSearchBtn = (ImageView) findViewById(R.id.search_btn);
		mSearchBtnYear.setOnClickListener(mClickListener);
		mSearchBtnMonth.setOnClickListener(mClickListener);
		mSearchBtn.setOnClickListener(mClickListener);

		mExpensiveTxt = (TextView) findViewById(R.id.text_gui_le);
		mExpensiveBtn = (ImageView) findViewById(R.id.icon_gui_le);
		mExpensiveBtn.setOnClickListener(mClickListener);
		mCheapTxt = (TextView) findViewById(R.id.text_pian_yi);
		mCheapBtn = (ImageView) findViewById(R.id.icon_pian_yi);
		mCheapBtn.setOnClickListener(mClickListener);
		mZanTxt = (TextView) findViewById(R.id.text_gui_zan);
		mZanBtn = (ImageView) findViewById(R.id.icon_dian_zan);
		mZanBtn.setOnClickListener(mClickListener);
		mMessageBtn = (ImageView) findViewById(R.id.icon_fan_kui);
		mMessageBtn.setOnClickListener(mClickListener);

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.progress_dialog_message));
		mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				Log.d("mProgressDialog====onDismiss");
			}
		});
		// Shown before the first request; closed only by message 2, message 8 or onDestroy, so a
		// run of network failures leaves it up.
		mProgressDialog.show();
		mDialogBuilder = new AlertDialog.Builder(GovDigitSearchActivity.this);

		// The pickers index straight into these arrays, and each picker falls back to element 0 of
		// the other array, so both must be non-empty.
		YEARS = TimeZoneUtil.getYears();
		MONTHS = getResources().getStringArray(R.array.month_arrays);

		mGovResponseHandler = new CustomAsyncHttpResponseHandler();
		mListData = new ArrayList<GovEntity>();
		mGovListAdapter = new GovDigitDetailListAdapter();
		mHandler = new CustomHandler();
		mItemTypeID = getIntent().getIntExtra(MainActivity.ITEM_TYPE, -1);
		mListView = (ListView) findViewById(R.id.list_view);
		mListView.setOnScrollListener(new CustomScrollListener());
		mListView.setAdapter(mGovListAdapter);

		// Retry counters are cleared before the first request. loadData then posts a next-page
		// request, which asks for page 1 because mCurrentPageCount starts at 0.
		initRetry();
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * mRetryPage 0 means no failing page is recorded yet; CustomAsyncHttpResponseHandler.onFailure
	 * pins it on the first network failure.
	 */
	private void initCurrRetry() {
		mRetryPage = 0;
		mRetryCurrTimes = 0;
	}

	/**
	 * Clears the count of failed parses that AsyncParsetTask uses to choose between another
	 * next-page request and giving up.
	 */
	private void initNextRetry() {
		mRetryNextTimes = 0;
	}

	private void initRetry() {
		initCurrRetry();
		initNextRetry();
	}

	/**
	 * The previous task is cancelled first, so only the newest response is parsed to the end.
	 * AsyncTask skips onPostExecute for a cancelled task, so a stale page is never appended.
	 */
	private void executeParserTask(byte[] data) {
		cancelParserTask();
		mAsyncParseTask = new AsyncParsetTask(data);
		mAsyncParseTask.execute();
	}

	private void cancelParserTask() {
		if (mAsyncParseTask != null) {
			mAsyncParseTask.cancel(true);
			mAsyncParseTask = null;
		}
	}

	/**
	 * Same replace-then-start pattern as executeParserTask, applied to vote replies.
	 */
	private void executeVoteParserTask(byte[] data) {
		cancelVoteParserTask();
		mAsyncVoteParseTask = new AsyncVoteParsetTask(data);
		mAsyncVoteParseTask.execute();
	}

	private void cancelVoteParserTask() {
		if (mAsyncVoteParseTask != null) {
			mAsyncVoteParseTask.cancel(true);
			mAsyncVoteParseTask = null;
		}
	}

	/**
	 * Same replace-then-start pattern, applied to like replies.
	 */
	private void executeZanParserTask(byte[] data) {
		cancelZanParserTask();
		mAsyncZanParseTask = new AsyncZanParsetTask(data);
		mAsyncZanParseTask.execute();
	}

	private void cancelZanParserTask() {
		if (mAsyncZanParseTask != null) {
			mAsyncZanParseTask.cancel(true);
			mAsyncZanParseTask = null;
		}
	}

	private void cancelHttpRequest() {
		TLog.log(TAG, "cancelHttpRequest");
		ProjectApi.cancelAllRequest(true);
	}

	/**
	 * Parse tasks are cancelled here so their onPostExecute does not post to the handler after the
	 * activity is gone. The dialog is dismissed before super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		cancelHttpRequest();
		cancelParserTask();
		cancelVoteParserTask();
		cancelZanParserTask();
		if (mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * The value travels boxed in message.obj and is unboxed with a cast in CustomHandler; the
	 * expensive icon sends 1 and the cheap icon sends 2.
	 */
	private void actVote(int price) {
		Message message = Message.obtain();
		message.obj = price;
		message.what = MainActivity.OP_UPDATE_DATA_VOTE;
		mHandler.sendMessage(message);
	}

	private void actZan() {
		mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_ZAN);
	}

	private void loadData() {
		loadNextPageData();
	}

	/**
	 * Re-sends the page held in mCurrentPageCount without advancing it; only network-failure
	 * retries use this.
	 */
	private void loadCurrPageData() {
		mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_START_CURRPAGE);
	}

	private void loadNextPageData() {
		mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_START);
	}

	/**
	 * Another page is requested only while the last known current page is below the server's
	 * total. Before the first reply both are 0, so reaching the end of the list then shows the
	 * no-more-data toast instead of sending a request.
	 */
	void loadMoreData() {
		if (mCurrentPageCount >= mTotalPageCount) {
			Toast.makeText(GovDigitSearchActivity.this, getString(R.string.toast_no_more_data), Toast.LENGTH_SHORT).show();
		} else {
			loadNextPageData();
		}
	}

	private class CustomScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			Log.d("onScroll:firstVisibleItem=" + firstVisibleItem + ",visibleItemCount=" + visibleItemCount
					+ ",totalItemCount" + totalItemCount);
			// Example: rows 5 to 9 visible in a 10-row list give 5 + 5 = 10, which equals
			// totalItemCount and marks the end of the list.
			mLastItem = firstVisibleItem + visibleItemCount;
			mCurrentTotalItemCount = totalItemCount;

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			Log.d("scrollState=" + scrollState + ",mLastItem=" + mLastItem + ",mCurrentTotalItemCount="
					+ mCurrentTotalItemCount);
			// Loads only when scrolling stops at the end and the device reports a connection. An
			// empty list also matches, because both values are 0.
			if (scrollState == SCROLL_STATE_IDLE && mLastItem == mCurrentTotalItemCount) {
				Log.e("onScrollStateChanged:update");
				if (TDevice.hasInternet()) {
					loadMoreData();
				}
			}
		}
	}

	private class CustomHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// request the next page
			case MainActivity.OP_UPDATE_DATA_START:
				// The pre-increment advances the page before the request goes out. The keyword is
				// read from the edit box at send time.
				ProjectApi.getXmlList("getEleSearch", mItemTypeID, mItemYears, mItemMonth,
						mSearchBtnKey.getText().toString(), ++mCurrentPageCount, AppContext.PAGE_SIZE, mGovResponseHandler);
				break;
			// request the current page again
			case MainActivity.OP_UPDATE_DATA_START_CURRPAGE:
				ProjectApi.getXmlList("getEleSearch", mItemTypeID, mItemYears, mItemMonth,
						mSearchBtnKey.getText().toString(), mCurrentPageCount, AppContext.PAGE_SIZE, mGovResponseHandler);
				break;
			// send a price vote
			case MainActivity.OP_UPDATE_DATA_VOTE:
				int data = (Integer) msg.obj;
				// The reply goes to mVoteResponseHandler and, once parsed, comes back here as
				// OP_UPDATE_VOTE_COMPLETE.
				ProjectApi.getGovVote("getIsPriceVote", 17, mItemTypeID, data, mVoteResponseHandler);
				break;
			// send a like
			case MainActivity.OP_UPDATE_DATA_ZAN:
				ProjectApi.getGovGood("getIsLike", 17, mItemTypeID, mZanResponseHandler);
				break;
			// like result parsed
			case MainActivity.OP_UPDATE_ZAN_COMPLETE:
				// The bean comes from msg.obj as posted by the matching parse task, which posts
				// only non-null results.
				Good result = (Good) msg.obj;
				mZanTxt.setText(result.getLikeNum());
				break;
			// vote result parsed
			case MainActivity.OP_UPDATE_VOTE_COMPLETE:
				Vote resultVote = (Vote) msg.obj;
				mExpensiveTxt.setText(resultVote.getPriceYes());
				mCheapTxt.setText(resultVote.getPriceNo());
				break;
			// list page parsed
			case MainActivity.OP_UPDATE_DATA_COMPLETE:
				if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
				GovEntityList data2 = (GovEntityList) msg.obj;
				if (data2 != null) {
					// The server's page numbers replace the local counters, replacing the value
					// set by the pre-increment when the request was sent.
					mCurrentPageCount = data2.getCurrentPage();
					mTotalPageCount = data2.getTotalPage();
					mExpensiveTxt.setText(data2.getPriceYes());
					mCheapTxt.setText(data2.getPriceNo());
					mZanTxt.setText(data2.getLikeNum());
					// Adapter state 1 is set while pages remain and state 2 on the last page.
					if (mCurrentPageCount < mTotalPageCount) {
						mGovListAdapter.setState(1);
					} else {
						mGovListAdapter.setState(2);
					}
					// Each page is appended to the accumulated list, and the whole list is handed
					// to the adapter again.
					mListData.addAll(data2.getListData());
					mGovListAdapter.setData(mListData);
				}
				break;
			// parsing failed too many times
			case MainActivity.OP_UPDATE_DATA_FAIL:
				if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * At most one parse task of each kind is referenced, because starting a new one cancels and
	 * replaces the old one.
	 */
	private AsyncParsetTask mAsyncParseTask;
	private AsyncVoteParsetTask mAsyncVoteParseTask;
	private AsyncZanParsetTask mAsyncZanParseTask;
	/**
	 * Two separate budgets: mRetryCurrTimes counts re-sends of mRetryPage after network failures,
	 * and mRetryNextTimes counts failed or empty list parses.
	 */
	private int mRetryCurrTimes;
	private int mRetryNextTimes;
	private int mRetryPage;

	/**
	 * Turns one list response into a GovEntityList on a worker thread. parserError records an
	 * exception so that onPostExecute treats it like a null result.
	 */
	class AsyncParsetTask extends AsyncTask<Void, Integer, GovEntityList> {
		private GovEntityList parsedResult;
		private boolean parserError = false;
		private final byte[] reponseData;

		public AsyncParsetTask(byte[] data) {
			reponseData = data;
		}

		@Override
		protected GovEntityList doInBackground(Void... params) {
			Log.e("doInBackground");
			GovEntityList parsedData = null;
			try {
				// Any exception from XmlUtils leaves parsedData null and sets parserError.
				parsedData = XmlUtils.toBean(GovEntityList.class, new ByteArrayInputStream(reponseData));

			} catch (Exception e) {
				Log.e("doInBackground===Exception parseXML error");
				e.printStackTrace();
				parserError = true;
			}

			return parsedData;
		}

		@Override
		protected void onPostExecute(GovEntityList result) {
			// Runs on the main thread, and never for a cancelled task.
			if (result == null || parserError) {
				// A failed or empty parse re-requests the next page, not the same one:
				// loadNextPageData pre-increments mCurrentPageCount, so each retry skips a page.
				// After ten misses it sends message 8, which only closes the progress dialog. This
				// counter is reset only on a good parse or a new search.
				if (mRetryNextTimes++ < AppContext.RETRY_NEXT_TIMES) {
					loadNextPageData();
				} else {
					mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_FAIL);
				}
			} else {
				initNextRetry();
				Message message = Message.obtain();
				message.obj = result;
				message.what = MainActivity.OP_UPDATE_DATA_COMPLETE;
				mHandler.sendMessage(message);
			}
		}
	}

	/**
	 * Same worker-thread parse for vote replies. A failed parse posts nothing and is not retried,
	 * so the counters keep their old text.
	 */
	class AsyncVoteParsetTask extends AsyncTask<Void, Integer, Vote> {
		private Vote parsedResult;
		private boolean parserError = false;
		private final byte[] reponseData;

		public AsyncVoteParsetTask(byte[] data) {
			reponseData = data;
		}

		@Override
		protected Vote doInBackground(Void... params) {
			Log.e("doInBackground");
			Vote parsedData = null;
			try {
				parsedData = XmlUtils.toBean(Vote.class, new ByteArrayInputStream(reponseData));

			} catch (Exception e) {
				Log.e("doInBackground===Exception parseXML error");
				e.printStackTrace();
				parserError = true;
			}

			return parsedData;
		}

		@Override
		protected void onPostExecute(Vote result) {
			if (!parserError && result != null) {
				Message message = Message.obtain();
				message.obj = result;
				message.what = MainActivity.OP_UPDATE_VOTE_COMPLETE;
				mHandler.sendMessage(message);
			}
		}
	}

	/**
	 * Same worker-thread parse for like replies, with the same drop-on-failure behaviour as the
	 * vote task.
	 */
	class AsyncZanParsetTask extends AsyncTask<Void, Integer, Good> {
		private Good parsedResult;
		private boolean parserError = false;
		private final byte[] reponseData;

		public AsyncZanParsetTask(byte[] data) {
			reponseData = data;
		}

		@Override
		protected Good doInBackground(Void... params) {
			Log.e("doInBackground");
			Good parsedData = null;
			try {
				parsedData = XmlUtils.toBean(Good.class, new ByteArrayInputStream(reponseData));

			} catch (Exception e) {
				Log.e("doInBackground===Exception parseXML error");
				e.printStackTrace();
				parserError = true;
			}

			return parsedData;
		}

		@Override
		protected void onPostExecute(Good result) {
			if (!parserError && result != null) {
				Message message = Message.obtain();
				message.obj = result;
				message.what = MainActivity.OP_UPDATE_ZAN_COMPLETE;
				mHandler.sendMessage(message);
			}
		}
	}

	/**
	 * Handles list-page replies only; vote and like replies use the two anonymous handlers below.
	 */
	class CustomAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			String s = "";
			try {
				// The string is decoded only for the log line; the parser is given the raw bytes.
				s = new String(responseBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			Log.e("onSuccess,responseBytes=" + s);
			executeParserTask(responseBytes);
			// A successful reply clears the network-retry record, so the next failure starts
			// counting from zero.
			initCurrRetry();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			Log.e("onFailure");
			// The first failure pins the failing page. Later failures retry only while
			// mCurrentPageCount still equals that page.
			if (mRetryPage == 0) {
				mRetryPage = mCurrentPageCount;
			}

			// Example: page 3 fails, mRetryPage becomes 3 and page 3 is re-sent. Each further
			// failure re-sends it until mRetryCurrTimes reaches AppContext.RETRY_CURR_TIMES. After
			// that nothing more is requested until a success or a new search clears the record.
			if (mRetryCurrTimes++ < AppContext.RETRY_CURR_TIMES && mRetryPage == mCurrentPageCount) {
				loadCurrPageData();
			}
		}

	}

	/**
	 * Vote replies are parsed on a worker thread; failures are only logged.
	 */
	protected AsyncHttpResponseHandler mVoteResponseHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			String s = "";
			try {
				s = new String(responseBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			Log.e("onSuccess,responseBytes=" + s);
			executeVoteParserTask(responseBytes);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			Log.e("onFailure");
		}

	};
	/**
	 * Like replies follow the same path as vote replies and post OP_UPDATE_ZAN_COMPLETE once
	 * parsed.
	 */
	protected AsyncHttpResponseHandler mZanResponseHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			String s = "";
			try {
				s = new String(responseBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			Log.e("onSuccess,responseBytes=" + s);
			executeZanParserTask(responseBytes);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			Log.e("onFailure");
		}

	};

	class CustomOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (v.getId()) {
			case R.id.gov_search_box_year:
				mDialogBuilder.setTitle(getString(R.string.gov_search_hint_year))
						.setItems(YEARS, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// If no month is chosen yet, MONTHS[0] is filled in, so picking a
								// year sets both fields. Neither picker starts a new search.
								mItemYears = YEARS[which];
								mSearchTextYear.setText(mItemYears + "年");
								if (StringUtils.isCusEmpty(mItemMonth)) {
									mItemMonth = MONTHS[0];
									mSearchTextMonth.setText(mItemMonth + "月");
								}
							}
						});
				mDialogBuilder.show();
				break;
			case R.id.gov_search_box_month:
				mDialogBuilder.setTitle(getString(R.string.gov_search_hint_month))
						.setItems(MONTHS, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Mirror of the year picker: an empty year becomes YEARS[0].
								mItemMonth = MONTHS[which];
								mSearchTextMonth.setText(mItemMonth + "月");
								if (StringUtils.isCusEmpty(mItemYears)) {
									mItemYears = YEARS[0];
									mSearchTextYear.setText(mItemYears + "年");
								}
							}
						});
				mDialogBuilder.show();
				break;
			case R.id.search_btn:
				// A new search starts a fresh list object, clears the adapter and zeroes the
				// counters. The following next-page request therefore asks for page 1 with the
				// current year, month and keyword, and initRetry gives it full retry budgets.
				mListData = new ArrayList<GovEntity>();
				if (mGovListAdapter != null) {
					mGovListAdapter.clear();
					mGovListAdapter.setState(1);
				}
				mCurrentPageCount = 0;
				mTotalPageCount = 0;
				mLastItem = 0;
				mCurrentTotalItemCount = 0;
				initRetry();
				loadNextPageData();
				break;
			case R.id.icon_gui_le:
				actVote(1);
				break;
			case R.id.icon_pian_yi:
				actVote(2);
				break;
			case R.id.icon_dian_zan:
				actZan();
				break;
			case R.id.icon_fan_kui:
				// Opens ComparePriceMessage with no extras.
				intent = new Intent(GovDigitSearchActivity.this, ComparePriceMessage.class);
				startActivity(intent);
				break;
			}
		}
	}

}
