/*
 * Shows a contact screen whose image button, once onCreateView has built the layout, opens a fixed
 * web address through an ACTION_VIEW intent.
 */
package com.android.custom.priceinfo.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.R;

public class ContactUsFragment extends Fragment {
    
	

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only logs creation, and savedInstanceState is passed up unused because no state is kept.
		Log.d("ContactUsFragment - onCreate");
		
	}

	private ImageView mWeiboBtn;
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		// The parent is null, so the XML root's layout parameters are not applied against
		// container, and the layout's root must be a LinearLayout for this cast.
		final LinearLayout vLayout = (LinearLayout) inflater.inflate(R.layout.fragment_contact_us, null);
		mWeiboBtn = (ImageView) vLayout.findViewById(R.id.weibo_btn);
		// mWeiboBtn is replaced each time the view is rebuilt, and the anonymous listener does not
		// read it.
		mWeiboBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The address is parsed on every click and no extra data goes with the intent.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.weibo.cn/u/1234567890"));
				startActivity(intent);
			}
		});
		return vLayout;
	}


}
