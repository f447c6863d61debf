/*
 * Hosts three fragments found by id in the layout: price comparison, government data and contact
 * us. It switches between them by changing the visibility of their views, not by fragment
 * transactions. onCreate registers the activity with AppManager and gives all three tab layouts
 * one shared click listener. initUI then picks up the fragments, marks the compare tab selected
 * and hides the other two. From then on, each tab's selected state records which fragment is
 * showing. The back key goes to DoubleClickExitHelper.
 */
package com.android.custom.priceinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.custom.priceinfo.compare.ComparePriceFragment;
import com.android.custom.priceinfo.contacts.ContactUsFragment;
import com.android.custom.priceinfo.government.GovDigitFragment;
import com.android.custom.priceinfo.ui.DoubleClickExitHelper;

public class MainActivity extends FragmentActivity {
	
	public static final String ITEM_LARGE_TYPE = "large_type";
	public static final String ITEM_TYPE = "type";
	public static final int ITEM_TYPE_GOV_NOTEBOOK = 1;
	
	public static final int OP_UPDATE_DATA_START = 0;
	public static final int OP_UPDATE_DATA_START_CURRPAGE = 1;
	public static final int OP_UPDATE_DATA_COMPLETE = 2;
	public static final int OP_UPDATE_DATA_CANCEL = 3;
	public static final int OP_UPDATE_DATA_ZAN = 4;
	public static final int OP_UPDATE_ZAN_COMPLETE = 5;
	public static final int OP_UPDATE_DATA_VOTE = 6;
	public static final int OP_UPDATE_VOTE_COMPLETE = 7;
	public static final int OP_UPDATE_DATA_FAIL = 8;
	public static final int OP_UPDATE_MESSAGE_SUCC = 9;
	public static final int OP_UPDATE_MESSAGE_FAIL = 10;

	// 三个Fragment页面
	private ComparePriceFragment mComparePriceFragment;
	private GovDigitFragment mGovDigitFragment;
	private ContactUsFragment mContactUsFragment;
	
	private FragmentManager mFragmentManager;
	
	private LinearLayout mTabParentLayout;
	
	// 三个Tab控件
	private LinearLayout mTabComparePrice;
	private LinearLayout mTabGovDigit;
	private LinearLayout mTabContactUs;
	// tab图标
	private ImageView mTabImgComparePrice;
	private ImageView mTabImgGovs;
	private ImageView mTabImgContacts;
	
	//tab点击监听器
	private TabOnClickListener mTabOnClickListener;
	
	//双击退出
	private DoubleClickExitHelper mDoubleClickExit;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_activity);
		AppManager.getAppManager().addActivity(MainActivity.this);
		mDoubleClickExit = new DoubleClickExitHelper(this);
		mTabOnClickListener = new TabOnClickListener();
		mFragmentManager = getSupportFragmentManager();
		mTabComparePrice = (LinearLayout)findViewById(R.id.tab_compare_price);
		mTabComparePrice.setOnClickListener(mTabOnClickListener);
		mTabGovDigit = (LinearLayout)findViewById(R.id.tab_gov_digit);
		mTabGovDigit.setOnClickListener(mTabOnClickListener);
		mTabContactUs = (LinearLayout)findViewById(R.id.tab_contact_us);
		mTabContactUs.setOnClickListener(mTabOnClickListener);
		// Must follow the findViewById calls, because initUI calls setSelected on mTabComparePrice
		// and expects the fragments to be in the layout set above.
		initUI();
	}
	
		private void initUI(){
	        
			// The null checks mean a repeated call keeps the existing references and does not
			// change the selection or visibility again.
			if (null == mComparePriceFragment) {
				mComparePriceFragment = (ComparePriceFragment)mFragmentManager.findFragmentById(R.id.fg_compare_price);
				mTabComparePrice.setSelected(true);
			}
	
			if (null == mGovDigitFragment) {
				mGovDigitFragment = (GovDigitFragment)mFragmentManager.findFragmentById(R.id.fg_gov_digit);
				// Calls getView() directly, so it relies on the fragment's view already existing
				// once setContentView has inflated the layout.
				mGovDigitFragment.getView().setVisibility(View.GONE);
			}
		
			if (null == mContactUsFragment) {
				mContactUsFragment = (ContactUsFragment)mFragmentManager.findFragmentById(R.id.fg_contact_us);
				mContactUsFragment.getView().setVisibility(View.GONE);
			}
		}
	
		public class TabOnClickListener implements View.OnClickListener{

			@Override
			public void onClick(View v) {
				// Each case acts only if its tab is not already selected, so tapping the current
				// tab does nothing. Otherwise exactly one tab ends up selected and only its
				// fragment is VISIBLE. For example, going from compare to gov_digit hides compare
				// and contact and shows gov.
				switch (v.getId()) {
				case R.id.tab_compare_price:
					if(!mTabComparePrice.isSelected()){
						mTabComparePrice.setSelected(true);
						mTabGovDigit.setSelected(false);
						mTabContactUs.setSelected(false);
						
						mComparePriceFragment.getView().setVisibility(View.VISIBLE);
						mGovDigitFragment.getView().setVisibility(View.GONE);
						mContactUsFragment.getView().setVisibility(View.GONE);
					}
					break;
				case R.id.tab_gov_digit:
					if(!mTabGovDigit.isSelected()){
						mTabComparePrice.setSelected(false);
						mTabGovDigit.setSelected(true);
						mTabContactUs.setSelected(false);
						
						mComparePriceFragment.getView().setVisibility(View.GONE);
						mGovDigitFragment.getView().setVisibility(View.VISIBLE);
						mContactUsFragment.getView().setVisibility(View.GONE);
					}
					break;
				case R.id.tab_contact_us:
					if(!mTabContactUs.isSelected()){
						mTabComparePrice.setSelected(false);
						mTabGovDigit.setSelected(false);
						mTabContactUs.setSelected(true);
						
						mComparePriceFragment.getView().setVisibility(View.GONE);
						mGovDigitFragment.getView().setVisibility(View.GONE);
						mContactUsFragment.getView().setVisibility(View.VISIBLE);
					}
					break;

				}
			}		
		}
		
		@Override
		protected void onResume() {
			super.onResume();
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The back key returns whatever the helper decides, so the helper alone controls
			// whether back exits. All other keys fall through to the default handling.
			if(keyCode == KeyEvent.KEYCODE_BACK) 
			{	
				return mDoubleClickExit.onKeyDown(keyCode, event); 
			}
	        return super.onKeyDown(keyCode, event);
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
		}

}
