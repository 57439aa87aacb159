/*
 * Turns a list of history records into rows showing the day, month, fatigue index and pain index
 * of each record, and reports a tap on a row as that record's id. getView inflates the row layout
 * only when no recycled view is given and keeps its ViewHolder in the view's tag; bindView then
 * fills the holder from the item at that position. Taps go through the ChildrenOnClick set with
 * setChildrenOnClick, which has to be set before the first row is tapped.
 */
package com.jaldavio.station.report.onemachine;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.jaldavio.station.report.bean.SuanTongCheckDetailForHistory;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class SuanTongHistoryCheckRecordAdpter extends ListItemAdapter<SuanTongCheckDetailForHistory.SuantongDetailDataBean> {

    private String date = "";
    private static final String TAG = "SuanTong";

    private ChildrenOnClick mChildrenOnClick;

    public SuanTongHistoryCheckRecordAdpter(Context context, List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> mList,
                                            String date) {
        super(context, mList);
        this.date = date;
        Log.i(TAG, "initData: date" + date + "/" + mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row: inflate one, and the ViewHolder
        // constructor binds its views and stores itself as the view's tag, which the else branch
        // reads back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_suantong_history_check_record, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindView(holder, position);
        // A fresh listener is attached on every call, even for recycled rows, so a tap always
        // reports the id of the item now at this position rather than the one the view first
        // showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mChildrenOnClick.onClickGetId(mList.get(position).getId());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    private void bindView(ViewHolder viewHolder, int position) {
        SuanTongCheckDetailForHistory.SuantongDetailDataBean item = getItem(position);
        // Only elements 1 and 2 of the array returned for the create time are used, as the month
        // (suffixed with 月) and the day.
        String[] months = CommonUtils.getDateForYearMonthDay(item.getCreateTime());

        viewHolder.tvDay.setText(months[2]);
        viewHolder.tvMonth.setText(months[1] + "月");
        viewHolder.suantongcheckXiangmuFatigue.setText(String.valueOf(item.getFatigueIndex()));
        viewHolder.suantongcheckXiangmuPain.setText(String.valueOf(item.getPainIndex()));
    }

    static class ViewHolder {

        ViewHolder(View rootview) {
            ButterKnife.bind(this, rootview);
            // Storing the holder in the tag lets getView reuse it for recycled views without
            // finding the views again.
            rootview.setTag(this);
        }

        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.suantongcheck_xiangmu_fatigue)
        TextView suantongcheckXiangmuFatigue;
        @BindView(R.id.suantongcheck_xiangmu_pain)
        TextView suantongcheckXiangmuPain;

    }

    //item里面子控件点击事件
    public interface ChildrenOnClick {
        public void onClickGetId(String id);
    }

    /**
     * Replaces any earlier listener; rows created before this call also use the new one, since
     * onClick reads the field at tap time.
     */
    public void setChildrenOnClick(ChildrenOnClick childrenOnClick) {
        mChildrenOnClick = childrenOnClick;
    }

}
