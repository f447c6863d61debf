/*
 * Sends a free-text message typed by the user to the server and reports the outcome with a toast.
 * A tap on the submit button checks that the text is not empty, then calls ProjectApi.setMesage
 * with mResponseHandler. A successful HTTP reply is parsed off the UI thread by
 * FeedAsyncParsetTask into a MessageResult. The parse result is posted to FeedbackHandler, which
 * picks the success or failure toast.
 */
package com.android.custom.priceinfo.compare;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.MainActivity;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.api.remote.ProjectApi;
import com.android.custom.priceinfo.bean.MessageResult;
import com.android.custom.priceinfo.util.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class ComparePriceMessage extends Activity {

	
	/**
	 * Shared by every submit, so replies to several taps all end up in the same parse path.
	 */
	FeedbackAsyncHttpResponseHandler mResponseHandler;
	Handler mHandler;
    EditText mFeedbackContent;
    ImageButton mFeedbackSubmit;
    /**
     * Holds the only parse task kept alive; executeMessParserTask replaces it, so a later reply
     * supersedes an earlier one still being parsed.
     */
    FeedAsyncParsetTask mFeedParseTask;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.life_message);	
		mResponseHandler = new FeedbackAsyncHttpResponseHandler();
		mHandler = new FeedbackHandler();
		mFeedbackContent = (EditText)findViewById(R.id.feedback_content);
		mFeedbackSubmit = (ImageButton) findViewById(R.id.feedback_submit);
		mFeedbackSubmit.setOnClickListener(new CustomClickListener());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	void showToast(String msg){
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
    //重写AsyncHttpResponseHandler，成功调用onSuccess，失败调用onFailure方法
	class FeedbackAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		
    	@Override
		public void onSuccess(int statusCode, Header[] headers,byte[] responseBytes) {
    		// The decoded text is used only for the log line; if decoding fails, the log shows an
    		// empty string.
    		String str = "";
    		try {
				str = new String(responseBytes,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			Log.e("onSuccess,responseBytes="+str);
			// The raw bytes, not the decoded string, are handed to the parser, so the XML reader
			// handles the encoding itself.
			executeMessParserTask(responseBytes);
    	}

    	@Override
		public void onFailure(int statusCode, Header[] headers,byte[] responseBody, Throwable error) {
			Log.e("onFailure");
    	}	
    }
	

	class FeedbackHandler extends Handler{
		public void handleMessage(Message msg){
			switch (msg.what) {
			case MainActivity.OP_UPDATE_MESSAGE_SUCC:
	             MessageResult responseEntity = (MessageResult)msg.obj;
				// Success needs both a parsed object and a response code of exactly 1; a null
				// result or any other code, such as 0 or 2, shows the failure toast.
				if((null != responseEntity)&&(responseEntity.getReponse() == 1)){
					showToast(getString(R.string.toast_feedback_success));
				}else{
					showToast(getString(R.string.toast_feedback_fail));
				}
				break;
			case MainActivity.OP_UPDATE_MESSAGE_FAIL:
				showToast(getString(R.string.toast_feedback_fail));
				break;
			default:
				break;
			}
		}
	}
	private void executeMessParserTask(byte[] data) {
		// Cancelling first keeps at most one parse in flight; cancel(true) also stops
		// onPostExecute from running for the old task, so it cannot post a stale result.
		cancelMessParserTask();
		mFeedParseTask = new FeedAsyncParsetTask(data);
		mFeedParseTask.execute();
	}

	private void cancelMessParserTask() {
		if (mFeedParseTask != null) {
			mFeedParseTask.cancel(true);
			mFeedParseTask = null;
		}
	}
	class FeedAsyncParsetTask extends AsyncTask<Void, Integer, MessageResult> {
		private final byte[] reponseData;

		private boolean parserError = false;
		private MessageResult parsedResult;
		public FeedAsyncParsetTask(byte[] data) {
			this.reponseData = data;

		}

		@Override
		protected MessageResult doInBackground(Void... params) {
			Log.e("FeedAsyncParsetTask---doInBackground");
			MessageResult parsedData = null;
			try {
				// A null byte array makes ByteArrayInputStream throw NullPointerException, which
				// is caught and flagged; any other exception from the parser is not caught here.
				parsedData = XmlUtils.toBean(MessageResult.class,
						new ByteArrayInputStream(reponseData));
			} catch (NullPointerException e) {
				Log.e("doInBackground===NullPointerException");
				parserError = true;
			}
			return parsedData;

		}

		@Override
		protected void onPostExecute(MessageResult result) {
			// Runs on the UI thread, so mHandler receives SUCC with the MessageResult only when
			// parsing raised no flagged error and returned an object; otherwise it gets an empty
			// FAIL message.
			if (!parserError && result !=null) {
				Message message = Message.obtain();
				message.obj = result;
				message.what = MainActivity.OP_UPDATE_MESSAGE_SUCC;
				mHandler.sendMessage(message);
			} else {
				mHandler.sendEmptyMessage(MainActivity.OP_UPDATE_MESSAGE_FAIL);
			}
		}
	}
	class CustomClickListener implements View.OnClickListener{
		public void onClick(View v) {
			
			switch(v.getId()){
			case R.id.feedback_submit://提交留言
				String subfixStr = getString(R.string.toast_feedback_no_empty);
				String content = mFeedbackContent.getText().toString();
		        // An empty entry shows the field label followed by the "must not be empty" suffix,
		        // and no request is sent.
		        if(content.length()<= 0){
		        	showToast(getString(R.string.feedback_content)+subfixStr);
		        	return;
		        }else{
	        	// Only the method name, a fixed subject string and the typed content are filled;
	        	// the four empty strings are sent as they are.
	        	ProjectApi.setMesage("getMessage","商品留言", "", "",
	        					"", "", content, mResponseHandler);

		        }
				break;
			default:
				break;
			}
		}	
	}
}
