/*
 * Binds each Lifes record to one row of a list that shows a commodity's name, spec, unit, shop,
 * price and date, with row backgrounds alternating by position. getRealView reuses a recycled row
 * when it carries a ViewHolder tag; otherwise it inflates the row layout and caches its six
 * TextViews in a new holder. It then fills those views from the record at the given position in
 * the inherited data list.
 */
package com.android.custom.priceinfo.compare;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.custom.priceinfo.AppContext;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.base.ListBaseAdapter;
import com.android.custom.priceinfo.bean.Lifes;

public class CompareFoodDetailAdapter extends ListBaseAdapter<Lifes> {

    @SuppressLint("InflateParams")
    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A recycled view that has no tag is handled as if there were no view, because the cast in
        // the else branch needs a ViewHolder tag.
        if (convertView == null||convertView.getTag()==null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.life_digits_list_item, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // Odd positions get white and even positions get blue, so row 0 is blue and row 1 is
        // white. The colour is set on every call because a recycled row keeps the colour of its
        // previous position.
        if (position % 2 != 0) {
            convertView.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.text_white));
        } else {
            convertView.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.gov_list_item_bg_blue));
        }
        Lifes entity=mDatas.get(position);
        holder.name.setText(entity.getName());
        holder.spec.setText(entity.getSpec());
        holder.unit.setText(entity.getUnit());
        holder.shopname.setText(entity.getShopName());
        holder.price.setText(entity.getPrice());
        holder.date.setText(entity.getDate());
        return convertView;
    }
    /**
     * Caches the six lookups so that findViewById runs once per inflated row instead of on every
     * bind.
     */
    static class ViewHolder{
        TextView spec,shopname,name,unit,price,date;
        public ViewHolder(View convertView) {
           if(convertView!=null){
               name=(TextView) convertView.findViewById(R.id.comm_name);
               spec = (TextView) convertView.findViewById(R.id.comm_spec);
               unit=(TextView) convertView.findViewById(R.id.comm_unit);
               shopname=(TextView) convertView.findViewById(R.id.comm_shopname);
               price=(TextView) convertView.findViewById(R.id.comm_price);
               date=(TextView) convertView.findViewById(R.id.comm_date);
           }
        }
        
    }
}
