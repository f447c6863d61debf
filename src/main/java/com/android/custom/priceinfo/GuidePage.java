/*
 * Shows a three-page swipeable guide only on first launch, tracked by the "is_first_in" flag in
 * the private "price_settins" preferences; otherwise it forwards straight to WelcomePage and
 * finishes. The adapter adds and removes pre-inflated page views held in mPages. The page-change
 * listener wires the start button only when the last page is selected. Tapping that button clears
 * the flag and moves on to WelcomePage, so later launches skip the guide.
 */
package com.android.custom.priceinfo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.util.ArrayList;

public class GuidePage extends Activity {
	
	SharedPreferences mSharedPreferences;
	LayoutInflater mInflater;
	ArrayList<View> mPages;
	ViewPager mViewPager;
	ImageView mStartBtn;
	PagerAdapter mViewPagerAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mSharedPreferences = this.getSharedPreferences("price_settins", MODE_PRIVATE);
		 // Defaults to true, so a missing preference counts as a first launch.
		 boolean isFirstIn = mSharedPreferences.getBoolean("is_first_in", true);
		 if (!isFirstIn) {
	            startActivity(new Intent(getApplicationContext(), WelcomePage.class));
	            finish();
		 }else{
		
		setContentView(R.layout.guide_view_pager);
		mInflater = getLayoutInflater();
		mViewPagerAdapter = new CustomPageAdapter();
		mViewPager = (ViewPager)findViewById(R.id.view_pager);
		mPages = new ArrayList<View>();
		mPages.add(mInflater.inflate(R.layout.guide_item_0, null));
		mPages.add(mInflater.inflate(R.layout.guide_item_1, null));
		mPages.add(mInflater.inflate(R.layout.guide_item_2, null));
		mViewPager.setAdapter(mViewPagerAdapter);
		mViewPager.setOnPageChangeListener(new CustomPageChangeListener());
		}
		
	}
	
	
	class CustomPageAdapter extends PagerAdapter
	{

		@Override
		public int getCount() {
			return mPages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so an identity check is
			// enough to match a view to its key.
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(mPages.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(mPages.get(position));
			return mPages.get(position);
		}
		
	}

	class CustomPageChangeListener implements ViewPager.OnPageChangeListener
	{

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int position) {
			// Index 2 is the last of the three inflated pages; if pages are added or removed, this
			// index must move with them. The listener is attached only when the page is selected,
			// not at inflation.
			if (position == 2){
				mStartBtn = (ImageView)mPages.get(position).findViewById(R.id.start);
				mStartBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// commit() writes the flag synchronously before the next activity starts,
						// so the next launch takes the WelcomePage branch in onCreate.
						mSharedPreferences.edit().putBoolean("is_first_in", false).commit();
						 startActivity(new Intent(getApplicationContext(), WelcomePage.class));
						 finish();
					}
				});
				
			}else{
				mStartBtn = null;
			}
		}
		
	}
	
}
