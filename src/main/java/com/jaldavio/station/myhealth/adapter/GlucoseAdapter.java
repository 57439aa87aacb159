/*
 * Shows glucose use types as single-choice rows: the selected row gets a blue background with
 * white text, and the others a white background with black text. Each row's click handler clears
 * isSelect on every item, sets it on the clicked one and redraws, so after a click exactly one
 * item is marked. The isSelect flags live on the shared GlucoseUseType objects, so the caller's
 * list also sees the choice.
 */
package com.jaldavio.station.myhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.bean.GlucoseUseType;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class GlucoseAdapter extends BaseAdapter {

    Context context;
    List<GlucoseUseType> list;

    public GlucoseAdapter(Context context, List<GlucoseUseType> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Swaps in a new list reference and redraws; the new list's own isSelect flags decide which
     * row is highlighted.
     */
    public void notifyChange(List<GlucoseUseType> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_glucose_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background and the text color, so a recycled row never keeps the
        // colors of the item it showed before.
        if (list.get(position).isSelect) {
            viewHolder.wrapper.setBackgroundColor(context.getResources().getColor(R.color.blue));
            viewHolder.userType.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.wrapper.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.userType.setTextColor(context.getResources().getColor(R.color.text_black_color));
        }

        viewHolder.userType.setText(list.get(position).tittle);

        // A new listener is set on every bind and captures this row's position, so a recycled view
        // always selects the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                for (int k = 0; k < list.size(); k++) {
                    list.get(k).isSelect = false;
                }
                list.get(position).isSelect = true;
                GlucoseAdapter.this.notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    class ViewHolder {

        TextView userType;
        LinearLayout wrapper;

        public ViewHolder(View view) {
            userType = (TextView) view.findViewById(R.id.user_type);
            wrapper = (LinearLayout) view.findViewById(R.id.tvWraper);
        }
    }
}
