/*
 * Shows a doctor's schedule as a grid in which each cell draws one of three kinds of item, picked
 * by its mType: a weekday and date header, a time slot, or a slot that can be booked. Cells that
 * can be booked take clicks, and at most one item is selected at a time. The selected item is kept
 * in mSelectItem and holds its own clicked view as its tag, so a later click can clear that view's
 * selected state. Each change of selection is passed to the OnScheduleSelectListener, with null
 * when the selection is cleared.
 */
package com.jaldavio.station.onlinediagnose.diagnose.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.onlinediagnose.diagnose.model.DoctorScheduleItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.winson.ui.widget.CommonAdapter;
import com.winson.ui.widget.ViewHolder;

import java.util.List;

//医生日程，GridView 适配器
public class DoctorScheduleGridAdapter extends CommonAdapter<DoctorScheduleItem> {

    /**
     * The single selected item, shared by the click handlers of every cell; its tag is the action
     * view that was clicked to select it.
     */
    private DoctorScheduleItem mSelectItem;
    /**
     * The day to compare against each header's mDateStr; a header whose string matches shows 今天
     * instead of its weekday.
     */
    private String mDate = null;
    private OnScheduleSelectListener onScheduleSelectListener;

    public DoctorScheduleGridAdapter(Context context, List<DoctorScheduleItem> datas, String date,
                                     OnScheduleSelectListener onScheduleSelectListener) {
        super(context, R.layout.doctor_schedule_item, datas);
        mDate = date;
        this.onScheduleSelectListener = onScheduleSelectListener;
    }

    @Override
    public void convert(final ViewHolder viewHolder, final DoctorScheduleItem data, int position) {
        View weekLayout = viewHolder.findViewById(R.id.week_layout);
        View timeLayout = viewHolder.findViewById(R.id.time_layout);
        final View actionLayout = viewHolder.findViewById(R.id.action_layout);

        // Views are reused between positions, so all three layouts are hidden first and only the
        // one for this item's type is shown.
        weekLayout.setVisibility(View.GONE);
        timeLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);

        switch (data.mType) {
            //星期和日期
            case 1:
                weekLayout.setVisibility(View.VISIBLE);
                TextView week = (TextView) viewHolder.findViewById(R.id.week);
                TextView date = (TextView) viewHolder.findViewById(R.id.date);

                //如果是今天，显示为 今天
                if (mDate.equals(data.mDateStr)) {
                    week.setText("今天");
                } else {
                    week.setText(data.mWeekStr);
                }

                // Drops the first five characters of the date string, so any non-null value needs
                // at least five characters.
                date.setText(data.mDateStr == null ? "--" : data.mDateStr.substring(5));
                break;

            //时间段
            case 2:
                timeLayout.setVisibility(View.VISIBLE);
                TextView timeStart = (TextView) viewHolder.findViewById(R.id.time_start);
                TextView timeEnd = (TextView) viewHolder.findViewById(R.id.time_end);

                timeStart.setText(data.mStartTime);
                timeEnd.setText(data.mEndTime);
                break;

            //可选择的排班状态
            case 3:
                //如果DoctorScheduleID为0，数据缺省
                //如果mRegNum为-1，则要隐藏空闲图标
                if (data.mDoctorScheduleID != null && !data.mDoctorScheduleID.equals("0") && data.mRegNum != -1) {
                    actionLayout.setVisibility(View.VISIBLE);
                    actionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            //如果还未选择任何项
                            if (mSelectItem == null) {
                                mSelectItem = data;
                                mSelectItem.setTag(actionLayout);
                                actionLayout.setSelected(true);
                                onScheduleSelectListener.onScheduleSelected(mSelectItem);
                            } else {
                                //如果选择的是同一项，则取消选择
                                if (mSelectItem.mDoctorScheduleID.equals(data.mDoctorScheduleID)) {
                                    ((View)mSelectItem.getTag()).setSelected(false);
                                    mSelectItem = null;
                                    // mSelectItem is null here, so the listener learns that
                                    // nothing is selected.
                                    onScheduleSelectListener.onScheduleSelected(mSelectItem);
                                } else {
                                    //如果选择的不是之前的项，则替换之前的已选项
                                    ((View)mSelectItem.getTag()).setSelected(false);
                                    mSelectItem = data;
                                    mSelectItem.setTag(actionLayout);
                                    actionLayout.setSelected(true);
                                    onScheduleSelectListener.onScheduleSelected(mSelectItem);
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    public interface OnScheduleSelectListener {
        void onScheduleSelected(DoctorScheduleItem item);
    }
}
