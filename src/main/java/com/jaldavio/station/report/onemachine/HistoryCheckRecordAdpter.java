/*
 * Feeds a ListView with one row per check-history record from the list given at construction. Each
 * row shows the record's month and day taken from its creation date, plus up to eight labels, one
 * for each exam type the record contains. Only the first row is drawn as selected. A tap on a
 * row's content area passes the row position to HistoryCheckRecordActivity.onItemClick, so the
 * adapter must be created with that activity as its context.
 */
package com.jaldavio.station.report.onemachine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.report.bean.CheckHistoryBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class HistoryCheckRecordAdpter extends BaseAdapter {

    private Context mContext;
    /**
     * The list passed in is stored as is; a null list makes the adapter report zero rows.
     */
    private List<CheckHistoryBean.DataBeanX.DataBean> data;

    public HistoryCheckRecordAdpter(Context mContext, List<CheckHistoryBean.DataBeanX.DataBean> beans) {
        this.mContext = mContext;
        data = beans;

    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws for a position outside the list, as List.get does.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows its row slot rather than the record in it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches every lookup in a ViewHolder stored as its tag;
        // recycled rows read the holder back and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_check_record, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            // Eight slots, one per label, matching reportItem values 1 to 8.
            holder.tvs = new TextView[8];
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            holder.contentLl = (LinearLayout) convertView.findViewById(R.id.contentLl);
            holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
            holder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            holder.tvs[0] = (TextView) convertView.findViewById(R.id.tv0);
            holder.tvs[1] = (TextView) convertView.findViewById(R.id.tv1);
            holder.tvs[2] = (TextView) convertView.findViewById(R.id.tv2);
            holder.tvs[3] = (TextView) convertView.findViewById(R.id.tv3);
            holder.tvs[4] = (TextView) convertView.findViewById(R.id.tv4);
            holder.tvs[5] = (TextView) convertView.findViewById(R.id.tv5);
            holder.tvs[6] = (TextView) convertView.findViewById(R.id.tv6);
            holder.tvs[7] = (TextView) convertView.findViewById(R.id.tv7);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The else branch matters for recycled rows: a view last used as row 0 would otherwise
        // stay selected.
        if (position == 0) {
            holder.ll.setSelected(true);
        }else {
            holder.ll.setSelected(false);
        }
        // A fresh listener is set on every bind so it captures this row's position, not the one
        // the recycled view showed before; a context that is not HistoryCheckRecordActivity throws
        // ClassCastException on tap.
        holder.contentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ((HistoryCheckRecordActivity) mContext).onItemClick(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        CheckHistoryBean.DataBeanX.DataBean dataBean = data.get(position);
        String date = dataBean.getCreateDate();
        // createDate must hold a "yyyy-MM-dd" prefix: characters 5–6 become the month followed by
        // the month character, and 8–9 the day; a shorter string throws
        // StringIndexOutOfBoundsException.
        holder.tv_month.setText(date.substring(5, 7) + "月");
        holder.tv_day.setText(date.substring(8, 10));
        List<CheckHistoryBean.DataBeanX.DataBean.ExamTypeListBean> listBeans = dataBean.getExamTypeList();
        // reportItem values 1 to 8 make tvs[reportItem - 1] visible. Any other value shows
        // nothing. A recycled row first hides the labels of the day it showed before.
        for (TextView tv : holder.tvs)
            tv.setVisibility(View.GONE);
        for (int i = 0; i < listBeans.size(); i++) {
            int reportItem = listBeans.get(i).getReportItem();
            // Several exam types light several labels and duplicates just set one again; for
            // example reportItem values 2 and 5 show tvs[1] and tvs[4] and leave the other six
            // hidden.
            if (reportItem == 1) {
                holder.tvs[0].setVisibility(View.VISIBLE);
            } else if (reportItem == 2) {
                holder.tvs[1].setVisibility(View.VISIBLE);
            } else if (reportItem == 3) {
                holder.tvs[2].setVisibility(View.VISIBLE);
            } else if (reportItem == 4) {
                holder.tvs[3].setVisibility(View.VISIBLE);
            } else if (reportItem == 5) {
                holder.tvs[4].setVisibility(View.VISIBLE);
            } else if (reportItem == 6) {
                holder.tvs[5].setVisibility(View.VISIBLE);
            } else if (reportItem == 7) {
                holder.tvs[6].setVisibility(View.VISIBLE);
            } else if (reportItem == 8) {
                holder.tvs[7].setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    class ViewHolder {
        LinearLayout ll,contentLl;
        TextView tv_month, tv_day;
        TextView[] tvs;
    }
}
