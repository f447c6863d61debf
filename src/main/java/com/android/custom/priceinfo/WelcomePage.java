/*
 * onCreate sets a countdown to the number of requests, then sends one gov request and one life
 * request per large type, each with its own TypeResponseHandler. Every reply and every failure
 * calls onRequestDone once, whether or not it parsed. The call that brings the count to zero
 * starts MainActivity and finishes this screen.
 */
package com.android.custom.priceinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.android.custom.priceinfo.api.remote.ProjectApi;
import com.android.custom.priceinfo.bean.SmallType;
import com.android.custom.priceinfo.bean.Type;
import com.android.custom.priceinfo.util.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * Asks the server for the small types of the government and daily-life large types, keeps each
 * name -> id in AppContext.gTypeMap, then opens MainActivity, whether the requests worked or not.
 */
public class WelcomePage extends Activity {

	public static final String FUNC_SMALL_TYPE = "getSmallType";
	private static final int GOV_LARGE_TYPE = 17;
	private static final int[] LIFE_LARGE_TYPES = { 1, 2, 3, 4 };

	private int mPendingRequests;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welcome_page);
		// Set before any request goes out, so an early reply cannot reach zero first; 1 + 4 gives
		// 5, one for each request below.
		mPendingRequests = 1 + LIFE_LARGE_TYPES.length;
		ProjectApi.getGovSmallTypeList(FUNC_SMALL_TYPE, GOV_LARGE_TYPE, new TypeResponseHandler());
		for (int largeType : LIFE_LARGE_TYPES) {
			ProjectApi.getLifeSmallTypeList(FUNC_SMALL_TYPE, largeType, new TypeResponseHandler());
		}
	}

	private void onRequestDone() {
		// Fires once: starting from 5, the fifth call reaches 0, and any further call goes below
		// zero and starts nothing.
		if (--mPendingRequests == 0) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}

	class TypeResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			Type type = XmlUtils.toBean(Type.class, new ByteArrayInputStream(responseBytes));
			if (type != null && type.getListData() != null) {
				for (SmallType smallType : type.getListData()) {
					// put overwrites, so a small type name that comes back in two replies keeps
					// the id from whichever reply arrives last.
					AppContext.gTypeMap.put(smallType.getSmallTypeName(), smallType.getSmallTypeID());
				}
			} else {
				Log.e("small types do not parse");
			}
			onRequestDone();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			Log.e("small types onFailure");
			onRequestDone();
		}
	}
}
