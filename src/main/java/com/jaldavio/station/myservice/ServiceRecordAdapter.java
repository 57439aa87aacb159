/*
 * Renders one row per consultation or video-consultation record, showing the doctor, the state,
 * the creation time and the demand text. The records come from the list held by ListItemAdapter.
 */
package com.jaldavio.station.myservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;

import java.util.List;

/**
 * 问诊、视频咨询记录：医生、状态、时间、诉求
 */
class ServiceRecordAdapter extends ListItemAdapter<ServiceRecordBean> {

    ServiceRecordAdapter(Context context, List<ServiceRecordBean> list) {
        super(context, list);
    }

    /**
     * Maps State 1 to the done label and any other value to the waiting label.
     * VVConsultDetailActivity uses it too, so both screens agree.
     */
    static int stateText(ServiceRecordBean record) {
        return record.State == 1 ? R.string.service_state_done : R.string.service_state_waiting;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given. Views are looked up by ID on every bind,
        // with no holder.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_record, parent, false);
        ServiceRecordBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_doctor)).setText(item.DoctorName);
        ((TextView) convertView.findViewById(R.id.tv_state)).setText(stateText(item));
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.CreateTime);
        ((TextView) convertView.findViewById(R.id.tv_demand)).setText(item.Demand);
        return convertView;
    }
}
