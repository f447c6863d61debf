/*
 * Fills the rows of gov_digits_list_item from GovEntity records in the inherited mDatas list, one
 * row per position. Each row's child views are cached in a ViewHolder kept in the row's tag, so
 * recycled rows skip the lookups, and rows alternate between two background colours.
 */
package com.android.custom.priceinfo.government;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.custom.priceinfo.AppContext;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.base.ListBaseAdapter;

public class GovDigitDetailListAdapter extends ListBaseAdapter<GovEntity> {

    @SuppressLint("InflateParams")
    @Override
    public View getRealView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag has no holder to reuse, so it is inflated again, just like
        // a null one.
        if (convertView == null || convertView.getTag() == null) {
            convertView =
                    getLayoutInflater(parent.getContext()).inflate(R.layout.gov_digits_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The colour is set on every call because a recycled row keeps its old background. For
        // example, position 0 gets gov_list_item_bg_blue, position 1 gets text_white and position
        // 2 gets blue again.
        if (position % 2 != 0) {
            convertView.setBackgroundColor(AppContext.getInstance().getResources()
                    .getColor(R.color.text_white));
        } else {
            convertView.setBackgroundColor(AppContext.getInstance().getResources()
                    .getColor(R.color.gov_list_item_bg_blue));
        }

        // position must be a valid index into mDatas, and the five entity strings are copied
        // straight into the text views.
        final GovEntity entity = mDatas.get(position);

        holder.brand.setText(entity.getBrand());
        holder.specific.setText(entity.getType());
        holder.price.setText(entity.getPrice());
        holder.detail.setText(entity.getDetail());
        holder.date.setText(entity.getDate());
        return convertView;
    }

    static class ViewHolder {
        /** 品牌名称 */
        TextView brand;
        /** 型号 */
        TextView specific;
        /** 中标单价 */
        TextView price;
        /** 参数 */
        TextView detail;
        /** 发布日期 */
        TextView date;

        /**
         * With a null view every field stays null, but getRealView always passes a freshly
         * inflated row.
         */
        public ViewHolder(final View view) {
            if (view != null) {
                brand = (TextView) view.findViewById(R.id.brand_name);
                specific = (TextView) view.findViewById(R.id.specification);
                price = (TextView) view.findViewById(R.id.price);
                detail = (TextView) view.findViewById(R.id.detail);
                date = (TextView) view.findViewById(R.id.date);
            }
        }
    }

}
