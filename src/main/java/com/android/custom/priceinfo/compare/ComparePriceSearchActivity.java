/*
 * Shows a paged, searchable list of price records for one item type, together with vote and like
 * counters that can be changed from the same screen. Every network request is started from
 * CustomHandler after a message is posted to it. The page, keyword and date range are read when
 * that message is handled. The page counters, progress dialog, response handlers and mHandler are
 * inherited from BaseTableActivity. Those inherited handlers are expected to post the COMPLETE
 * messages back with a LifesList, Good or Vote object. Scrolling to the end of the list asks for
 * the next page. The search button resets the list and the counters and starts again from page 1.
 */
package com.android.custom.priceinfo.compare;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.custom.priceinfo.AppContext;
import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.MainActivity;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.api.remote.ProjectApi;
import com.android.custom.priceinfo.base.BaseTableActivity;
import com.android.custom.priceinfo.bean.Good;
import com.android.custom.priceinfo.bean.Lifes;
import com.android.custom.priceinfo.bean.LifesList;
import com.android.custom.priceinfo.bean.Vote;
import com.android.custom.priceinfo.util.StringUtils;
import com.android.custom.priceinfo.util.TDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 列表页面
 */
public class ComparePriceSearchActivity extends BaseTableActivity {

	public static final String TAG = ComparePriceSearchActivity.class
			.getSimpleName();
	private ListView mListView;
	private LinearLayout mStartTimeBtn;
	private LinearLayout mEndTimeBtn;
	private EditText mCommShopName;
	private TextView mStartTimeTxt;
	private TextView mEndTimeTxt;
	private EditText mKeyWord;
	private ImageView mSearchBtn;
	private TextView mExpensiveTxt;
	private ImageView mExpensiveBtn;
	private TextView mCheapTxt;
	private ImageView mCheapBtn;
	private TextView mZanTxt;
	private ImageView mZanBtn;
	private ImageView mMessageBtn;
	private CustomOnClickListener mClickListener;
	private CompareFoodDetailAdapter mLifesAdapter;
	private ArrayList<Lifes> mStoreListData;
	private String mCommStartTime;
	private String mCommEndTime;
	/**
	 * One past the index of the last visible row, as reported by the most recent onScroll call.
	 */
	private int mLastItem;
	/**
	 * Row count the list reported in the most recent onScroll call; it is compared with mLastItem
	 * to detect the bottom of the list.
	 */
	private int mCurrentTotalItemCount;
	/**
	 * Both type IDs keep these defaults only until onCreate overwrites them with intent extras,
	 * which use the same defaults.
	 */
	private int mItemTypeID = 5;
	private int mItemLargeTypeID = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.life_digits_list);
		mClickListener = new CustomOnClickListener();
		mHandler = new CustomHandler();

		mStartTimeBtn = (LinearLayout) findViewById(R.id.life_search_start_time);
		mStartTimeBtn.setOnClickListener(mClickListener);
		mStartTimeTxt = (TextView) findViewById(R.id.life_start_time);
		mEndTimeBtn = (LinearLayout) findViewById(R.id.life_search_end_time);
		mEndTimeBtn.setOnClickListener(mClickListener);
		mEndTimeTxt = (TextView) findViewById(R.id.life_end_time);
		mKeyWord = (EditText) findViewById(R.id.life_search_key);
		mSearchBtn = (ImageView) findViewById(R.id.life_search_btn);
		mSearchBtn.setOnClickListener(mClickListener);

		mLifesAdapter = new CompareFoodDetailAdapter();
		mListView = (ListView) findViewById(R.id.life_list_view);
		mListView.setOnScrollListener(new CustomScrollListener());
		mListView.setAdapter(mLifesAdapter);

		mExpensiveTxt = (TextView) findViewById(R.id.life_text_gui_le);
		mExpensiveBtn = (ImageView) findViewById(R.id.life_icon_gui_le);
		mExpensiveBtn.setOnClickListener(mClickListener);
		mCheapTxt = (TextView) findViewById(R.id.life_text_pian_yi);
		mCheapBtn = (ImageView) findViewById(R.id.life_icon_pian_yi);
		mCheapBtn.setOnClickListener(mClickListener);
		mZanTxt = (TextView) findViewById(R.id.life_text_gui_zan);
		mZanBtn = (ImageView) findViewById(R.id.life_icon_dian_zan);
		mZanBtn.setOnClickListener(mClickListener);
		mMessageBtn = (ImageView) findViewById(R.id.life_icon_fan_kui);
		mMessageBtn.setOnClickListener(mClickListener);
		mItemLargeTypeID = getIntent().getIntExtra(MainActivity.ITEM_LARGE_TYPE, 1);
		mItemTypeID = getIntent().getIntExtra(MainActivity.ITEM_TYPE, 5);
		mStoreListData = new ArrayList<Lifes>();
		initData();
		loadData();
		// loadData only posts a message, so the dialog is shown before the request actually
		// starts; the COMPLETE or FAIL case dismisses it.
		mProgressDialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Resets the search to its initial state. The fresh list replaces the old one, so later pages
	 * are appended to an empty list. Zeroed counters make the next START request ask for page 1.
	 */
	private void initData() {
		mStoreListData = new ArrayList<Lifes>();
		if (null != mLifesAdapter) {
			mLifesAdapter.clear();
		}
		mCurrentPageCount = 0;
		mTotalPageCount = 0;
		mLastItem = 0;
		mCurrentTotalItemCount = 0;
		initRetry();
	}

	private void loadData() {
		loadNextPageData();
	}

	/**
	 * Asks for the same page again without advancing mCurrentPageCount, for example to retry a
	 * failed page.
	 */
	protected void loadCurrPageData() {
		mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_START_CURRPAGE);
	}

	/**
	 * Posting instead of calling the API directly lets the request read mCurrentPageCount and the
	 * input fields on the handler's thread, in message order.
	 */
	protected void loadNextPageData() {
		mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_START);
	}

	/**
	 * The page counts come from the last server reply. With 3 of 3 pages loaded, only the "no more
	 * data" toast appears; with 1 of 3, page 2 is requested.
	 */
	void loadMoreData() {
		if (mCurrentPageCount >= mTotalPageCount) {
			Toast.makeText(this, getString(R.string.toast_no_more_data), Toast.LENGTH_SHORT).show();
		} else {
			loadNextPageData();
		}
	}

	private void selDate(String returnVal) {
	};

	/**
	 * Parses a yyyy-MM-dd string into epoch milliseconds; the date pickers use it for their
	 * minimum date.
	 */
	private long getStartDate(String startTime) {
		SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date date = StringUtils.toDate(startTime, dataFormat);
		return date.getTime();
	}

	/**
	 * The vote ID is boxed into msg.obj, and the VOTE case unboxes it. The expensive icon sends 1
	 * and the cheap icon sends 2.
	 */
	protected void actVote(int voteID) {
		Message message = Message.obtain();
		message.obj = voteID;
		message.what = MainActivity.OP_UPDATE_DATA_VOTE;
		mHandler.sendMessage(message);
	}

	private void actZan() {
		mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_ZAN);
	}
	
	private class CustomScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			Log.e("onScroll:firstVisibleItem=" + firstVisibleItem
					+ ",visibleItemCount=" + visibleItemCount
					+ ",totalItemCount" + totalItemCount);

			// Example: with rows 20 to 29 visible out of 30, mLastItem is 30 and equals
			// totalItemCount, so the list is at its bottom.
			mLastItem = firstVisibleItem + visibleItemCount;
			mCurrentTotalItemCount = totalItemCount;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			Log.e("scrollState=" + scrollState + ",mLastItem=" + mLastItem
					+ ",mCurrentTotalItemCount=" + mCurrentTotalItemCount);
			// More data is loaded only when scrolling stops with the last row visible and the
			// device has a connection; without a connection nothing happens and no message is
			// shown.
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
					&& mLastItem == mCurrentTotalItemCount) {
				Log.e("onScrollStateChanged:update");
				if (TDevice.hasInternet()) {
					loadMoreData();
				}
			}
		}
	}

	class CustomOnClickListener implements android.view.View.OnClickListener {

		public void onClick(View clickedView) {
			switch (clickedView.getId()) {
			case R.id.life_search_start_time:
				Calendar calendar = Calendar.getInstance();
				DatePickerDialog dateStartPickerDlg = new DatePickerDialog(
						ComparePriceSearchActivity.this,
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker dp, int year,
									int month, int dayOfMonth) {
								// DatePicker months are 0-based, so 1 is added. The resulting
								// yyyy-MM-dd text is sent as the start-date search parameter and
								// shown on screen.
								mCommStartTime = year + "-"
										+ StringUtils.addZero(month + 1) + "-"
										+ StringUtils.addZero(dayOfMonth);

								mStartTimeTxt.setText(mCommStartTime);
							}
						}, calendar.get(Calendar.YEAR), calendar
								.get(Calendar.MONTH), calendar
								.get(Calendar.DAY_OF_MONTH));
				// Dates before the fixed literal parsed by getStartDate cannot be picked.
				dateStartPickerDlg.getDatePicker().setMinDate(
						getStartDate("2015-01-01"));
				dateStartPickerDlg.show();
				break;
			case R.id.life_search_end_time:
				Calendar calendar2 = Calendar.getInstance();
				DatePickerDialog dateEndPickerDlg = new DatePickerDialog(
						ComparePriceSearchActivity.this,
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker dp, int year,
									int month, int dayOfMonth) {
								mCommEndTime = year + "-"
										+ StringUtils.addZero(month + 1) + "-"
										+ StringUtils.addZero(dayOfMonth);

								mEndTimeTxt.setText(mCommEndTime);
							}
						}, calendar2.get(Calendar.YEAR), calendar2
								.get(Calendar.MONTH), calendar2
								.get(Calendar.DAY_OF_MONTH));

				dateEndPickerDlg.getDatePicker().setMinDate(
						getStartDate("2015-01-01"));
				dateEndPickerDlg.show();
				break;
			case R.id.life_search_btn:
				// The counters are reset before loading, so this request asks for page 1 with the
				// current keyword and dates; setState(1) marks the adapter as having more to load.
				initData();
				mLifesAdapter.setState(1);
				loadNextPageData();
				break;
			case R.id.life_icon_gui_le:
				actVote(1);
				break;
			case R.id.life_icon_pian_yi:
				actVote(2);
				break;
			case R.id.life_icon_dian_zan:
				actZan();
				break;
			case R.id.life_icon_fan_kui:
				Intent intent = new Intent(ComparePriceSearchActivity.this,
						ComparePriceMessage.class);
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	}

	private class CustomHandler extends Handler {
		// 事件处理回调类
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// The page number is pre-incremented before the request, so page 0 after a reset
			// becomes a request for page 1. The COMPLETE case later overwrites it with the page
			// the server reports.
			case MainActivity.OP_UPDATE_DATA_START: {
				// Large type 2 uses the market search API; every other value uses the commodity
				// search.
				if (2 == mItemLargeTypeID) {
					ProjectApi.getLifeMarketXmlList("getMarkSearch",
							mItemTypeID, mKeyWord.getText().toString(),
							mCommStartTime, mCommEndTime,
							++mCurrentPageCount, AppContext.PAGE_SIZE, mDataResponseHandler);
				} else {
					ProjectApi.getLifeXmlList("getCommSearch", mItemTypeID,
							mKeyWord.getText().toString(), mCommStartTime,
							mCommEndTime, ++mCurrentPageCount, AppContext.PAGE_SIZE,
							mDataResponseHandler);
				}
				break;
			}
			case MainActivity.OP_UPDATE_DATA_START_CURRPAGE: {
				if (2 == mItemLargeTypeID) {
					ProjectApi.getLifeMarketXmlList("getMarkSearch",
							mItemTypeID, mKeyWord.getText().toString(),
							mCommStartTime, mCommEndTime, mCurrentPageCount, AppContext.PAGE_SIZE,
							mDataResponseHandler);
				}else{
					ProjectApi.getLifeXmlList("getCommSearch", mItemTypeID,
								mKeyWord.getText().toString(),
 								mCommStartTime, mCommEndTime, mCurrentPageCount,
								AppContext.PAGE_SIZE, mDataResponseHandler);
				}
				break;
			}
			// Dismisses the dialog whether or not the reply carried data.
			case MainActivity.OP_UPDATE_DATA_COMPLETE: {
				if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
				LifesList data = (LifesList) msg.obj;
				if (null != data) {
					// The server's current and total page numbers become the source of truth for
					// loadMoreData.
					mCurrentPageCount = data.getCurrentPage();
					mTotalPageCount = data.getTotalPage();
					// State 1 means more pages remain and state 2 means the last page has arrived;
					// for example, current page 2 of 2 gives state 2.
					if (mCurrentPageCount < mTotalPageCount) {
						mLifesAdapter.setState(1);
					} else {
						mLifesAdapter.setState(2);
					}
					mExpensiveTxt.setText(data.getPriceYes());
					mCheapTxt.setText(data.getPriceNo());
					mZanTxt.setText(data.getLikeNum());
					// New rows are appended to the accumulated list, and the whole list is handed
					// to the adapter again.
					mStoreListData.addAll(data.getListData());
					mLifesAdapter.setData(mStoreListData);
				}
				break;
			}
			case MainActivity.OP_UPDATE_DATA_ZAN:
				ProjectApi.getLifeGood("getIsLike", mItemLargeTypeID,
						mItemTypeID, mZanResponseHandler);
				break;
		    case MainActivity.OP_UPDATE_ZAN_COMPLETE:

				Good result = (Good) msg.obj;
				// An empty like count from the server is shown as "0".
				mZanTxt.setText(StringUtils.isCusEmpty(result.getLikeNum())?"0":result.getLikeNum());
				break;
			case MainActivity.OP_UPDATE_DATA_VOTE: {
				// Unboxes the Integer that actVote stored in msg.obj.
				int voteID = (Integer) msg.obj;
				ProjectApi.getLifeVote("getIsPriceVote", mItemLargeTypeID,
						mItemTypeID, voteID, mVoteResponseHandler);
				break;
			}
			case MainActivity.OP_UPDATE_VOTE_COMPLETE:
				Vote resultV = (Vote) msg.obj;
				mExpensiveTxt.setText(StringUtils.isCusEmpty(resultV.getPriceYes())?"0":resultV.getPriceYes());
				mCheapTxt.setText(StringUtils.isCusEmpty(resultV.getPriceNo())?"0":resultV.getPriceNo());
				break;
			// Falls through into default, which only breaks, so a failure just closes the progress
			// dialog.
			case MainActivity.OP_UPDATE_DATA_FAIL:
				if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
			default:
				break;
			}
		}
	}
}
