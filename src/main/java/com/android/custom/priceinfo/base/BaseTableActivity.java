/*
 * Base activity for paged list screens. It turns HTTP responses into beans on a background thread
 * and reports them to a Handler, using the message codes defined in MainActivity. A subclass
 * issues requests with mDataResponseHandler, mVoteResponseHandler or mZanResponseHandler. Each
 * success hands the raw bytes to a matching AsyncTask, whose onPostExecute sends the parsed
 * LifesList, Vote or Good to mHandler. Page loads recover in two ways: a failed request reloads
 * the current page, and a page that does not parse moves on to the next one, each with its own
 * counter. onDestroy cancels pending requests and tasks and closes the progress dialog.
 */
package com.android.custom.priceinfo.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.custom.priceinfo.AppContext;
import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.MainActivity;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.api.remote.ProjectApi;
import com.android.custom.priceinfo.bean.Good;
import com.android.custom.priceinfo.bean.LifesList;
import com.android.custom.priceinfo.bean.Vote;
import com.android.custom.priceinfo.util.TLog;
import com.android.custom.priceinfo.util.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public abstract class BaseTableActivity extends Activity{
	public static final String TAG = "BaseTableActivity";
	/** 当前页数 */
	protected int mCurrentPageCount;

	/** 最大页数 */
	protected int mTotalPageCount;

	/**
	 * Receives every parse result. It is not assigned in this class, so a subclass must set it
	 * before any parse task finishes, because onPostExecute dereferences it.
	 */
	protected Handler mHandler;

	protected ProgressDialog mProgressDialog;

	protected AsyncParsetTask mAsyncParseTask;
	protected AsyncVoteParsetTask mAsyncVoteParseTask;
	protected AsyncZanParsetTask mAsyncZanParseTask;

	/**
	 * Counts reloads of mRetryPage after failed requests; initCurrRetry clears it on any
	 * successful data response.
	 */
	protected int mRetryCurrTimes;// 重试次数
	/**
	 * Counts unparsable pages skipped by calling loadNextPageData; it is cleared once a page
	 * parses.
	 */
	protected int mRetryNextTimes;// 重试次数
	/**
	 * Page being retried. Zero means no retry is in progress, and the first failure fills it from
	 * mCurrentPageCount.
	 */
	protected int mRetryPage;

	protected AsyncHttpResponseHandler mDataResponseHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			// The decoded string is used only for the log line. The parser gets the raw bytes, so
			// a decoding exception does not stop the parse.
			String responseString = "";
			try {
				responseString = new String(responseBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			Log.e("onSuccess,responseBytes=" + responseString);
			executeParserTask(responseBytes);
			// Clears the reload counter as soon as the request succeeds, before the parse
			// finishes. Parse failures are counted separately, in mRetryNextTimes.
			initCurrRetry();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			Log.e("onFailure");
			if (mRetryPage == 0) {
				mRetryPage = mCurrentPageCount;
			}
			// The counter increments on every failure, even after the page has changed, because it
			// sits on the left of the &&. Example with a limit of 3 on page 2: failures with
			// counts 0, 1 and 2 reload page 2, and the fourth does nothing, with no message to
			// mHandler. If mCurrentPageCount has moved on, mRetryPage no longer matches and no
			// reload happens.
			if (mRetryCurrTimes++ < AppContext.RETRY_CURR_TIMES && mRetryPage == mCurrentPageCount) {
				loadCurrPageData();
			}
		}
	};

	/**
	 * Vote and like requests are never retried; a failure is only logged.
	 */
	protected AsyncHttpResponseHandler mVoteResponseHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			String responseString = "";
			try {
				responseString = new String(responseBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			Log.e("onSuccess,responseBytes=" + responseString);
			executeVoteParserTask(responseBytes);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			Log.e("onFailure");
		}
	};
	protected AsyncHttpResponseHandler mZanResponseHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			String responseString = "";
			try {
				responseString = new String(responseBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			Log.e("onSuccess,responseBytes=" + responseString);
			executeZanParserTask(responseBytes);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			Log.e("onFailure");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mCurrentPageCount = 0;
		mTotalPageCount = 0;

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.progress_dialog_message));
		mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				Log.d("mProgressDialog====onDismiss");
			}
		});
	}

	/**
	 * The data failure handler calls this to reload the page held in mRetryPage, which equals
	 * mCurrentPageCount at that point.
	 */
	protected abstract void loadCurrPageData();

	/**
	 * Also called by AsyncParsetTask after a page that does not parse.
	 */
	protected abstract void loadNextPageData();

	private void initCurrRetry() {
		mRetryPage = 0;
		mRetryCurrTimes = 0;
	}

	private void initNextRetry() {
		mRetryNextTimes = 0;
	}

	/**
	 * Resets both retry counters, so a new load gets the full allowance for reloads and skips.
	 */
	protected void initRetry() {
		initCurrRetry();
		initNextRetry();
	}

	/**
	 * Cancels any earlier data parse first, so only the latest response reaches mHandler; a
	 * cancelled AsyncTask skips onPostExecute.
	 */
	protected void executeParserTask(byte[] responseBody) {
		cancelParserTask();
		mAsyncParseTask = new AsyncParsetTask(responseBody);
		mAsyncParseTask.execute();
	}

	/**
	 * cancel(true) may interrupt a running doInBackground. Nulling the field lets the next call
	 * and onDestroy skip a task that is already gone.
	 */
	private void cancelParserTask() {
		if (mAsyncParseTask != null) {
			mAsyncParseTask.cancel(true);
			mAsyncParseTask = null;
		}
	}

	private void executeVoteParserTask(byte[] responseBytes) {
		cancelVoteParserTask();
		mAsyncVoteParseTask = new AsyncVoteParsetTask(responseBytes);
		mAsyncVoteParseTask.execute();
	}

	private void cancelVoteParserTask() {
		if (mAsyncVoteParseTask != null) {
			mAsyncVoteParseTask.cancel(true);
			mAsyncVoteParseTask = null;
		}
	}

	private void executeZanParserTask(byte[] responseBytes) {
		cancelZanParserTask();
		mAsyncZanParseTask = new AsyncZanParsetTask(responseBytes);
		mAsyncZanParseTask.execute();
	}

	private void cancelZanParserTask() {
		if (mAsyncZanParseTask != null) {
			mAsyncZanParseTask.cancel(true);
			mAsyncZanParseTask = null;
		}
	}

	private void cancelHttpRequest() {
		TLog.log(TAG,"cancelHttpRequest");
		ProjectApi.cancelAllRequest(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		cancelHttpRequest();
		cancelParserTask();
		cancelVoteParserTask();
		cancelZanParserTask();
		// Dismissing a dialog that is still showing when the activity is destroyed avoids a leaked
		// window.
		if (mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Parses one page response into a LifesList in the background. parserError is written in
	 * doInBackground and read in onPostExecute, which AsyncTask always runs after it on the main
	 * thread.
	 */
	class AsyncParsetTask extends AsyncTask<Void, Integer, LifesList> {
		private final byte[] reponseData;
		private LifesList parsedResult;
		private boolean parserError = false;

		public AsyncParsetTask(byte[] data) {
			reponseData = data;
		}

		@Override
		protected LifesList doInBackground(Void... params) {
			Log.d("doInBackground");
			LifesList parsedData = null;
			try {
				parsedData = XmlUtils.toBean(LifesList.class, new ByteArrayInputStream(reponseData));
			} catch (Exception e) {
				Log.e("doInBackground===Exception parseXML error");
				e.printStackTrace();
				parserError = true;
			}

			return parsedData;
		}

		@Override
		protected void onPostExecute(LifesList result) {
			// Runs on the main thread, and never for a cancelled task. A missing or unparsable
			// page moves on to the next page, up to 10 times (counts 0..9); after that message 8
			// is sent instead.
			if (parserError || result == null) {
				// The count is compared before it increments. With a limit of 2, the first two bad
				// pages each load the next page, and the third sends OP_UPDATE_DATA_FAIL.
				if (mRetryNextTimes++ < AppContext.RETRY_NEXT_TIMES) {
					loadNextPageData();
				} else {
					mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_DATA_FAIL);
				}
				return;
			}
			// A good page clears the skip count, so later bad pages get the full allowance again.
			initNextRetry();
			Message message = Message.obtain();
			// obj carries the LifesList, and what tells the handler which type to cast it to.
			message.obj = result;
			message.what = MainActivity.OP_UPDATE_DATA_COMPLETE;
			mHandler.sendMessage(message);
		}

	}

	/**
	 * Works like AsyncParsetTask, but builds a Vote and reports it as OP_UPDATE_VOTE_COMPLETE.
	 */
	class AsyncVoteParsetTask extends AsyncTask<Void, Integer, Vote> {
		private final byte[] reponseData;
		private Vote parsedResult;
		private boolean parserError = false;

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
			// Unlike page data, a vote reply that fails to parse is dropped: nothing is sent to
			// mHandler.
			if (parserError || result == null) {
				return;
			}
			Message message = Message.obtain();
			message.obj = result;
			message.what = MainActivity.OP_UPDATE_VOTE_COMPLETE;
			mHandler.sendMessage(message);
		}

	}

	/**
	 * Works like AsyncParsetTask, but builds a Good and reports it as OP_UPDATE_ZAN_COMPLETE.
	 */
	class AsyncZanParsetTask extends AsyncTask<Void, Integer, Good> {
		private final byte[] reponseData;
		private Good parsedResult;
		private boolean parserError = false;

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
			// A like reply that fails to parse is dropped without notifying mHandler.
			if (parserError || result == null) {
				return;
			}
			Message message = Message.obtain();
			message.obj = result;
			message.what = MainActivity.OP_UPDATE_ZAN_COMPLETE;
			mHandler.sendMessage(message);
		}

	}

}
