/*
 * getCount adds one row past the data. getView hands data positions to getRealView and builds the
 * footer for the last position from mState. Every setter calls notifyDataSetChanged so the list
 * redraws at once.
 */
package com.android.custom.priceinfo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.custom.priceinfo.R;

import java.util.ArrayList;

/**
 * Shows mDatas through the subclass's getRealView, then one footer row that says whether more
 * pages are loading (state 1) or there are no more (state 2). The footer view has no tag.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
	private static final int STATE_LOAD_MORE = 1;

	protected ArrayList<T> mDatas = new ArrayList<T>();
	private int mState = STATE_LOAD_MORE;

	public void setData(ArrayList<T> data) {
		// Keeps the caller's list itself, so a later clear empties that same list.
		mDatas = data;
		notifyDataSetChanged();
	}

	public void clear() {
		mDatas.clear();
		notifyDataSetChanged();
	}

	public void setState(int state) {
		mState = state;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// An empty list still has count 1, and 25 rows give 26.
		return mDatas.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position < mDatas.size() ? mDatas.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position < mDatas.size()) {
			// The footer shares the single view type, so a recycled footer can come back to
			// getRealView as convertView; subclasses must not assume it holds their tag.
			return getRealView(position, convertView, parent);
		}
		View footer = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_footer, parent, false);
		// Any state other than 1 shows the no-more text with the progress bar gone.
		boolean loading = mState == STATE_LOAD_MORE;
		footer.findViewById(R.id.progressbar).setVisibility(loading ? View.VISIBLE : View.GONE);
		((TextView) footer.findViewById(R.id.text)).setText(loading ? R.string.loading : R.string.loading_no_more);
		return footer;
	}

	protected abstract View getRealView(int position, View convertView, ViewGroup parent);

	protected LayoutInflater getLayoutInflater(Context context) {
		return LayoutInflater.from(context);
	}
}
