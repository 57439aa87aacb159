package com.jaldavio.station.myservice;

import android.content.Context;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;
import com.winson.ui.widget.CommonAdapter;
import com.winson.ui.widget.ViewHolder;

import java.util.List;

/**
 * 问诊、视频咨询记录：医生、状态、时间、诉求
 */
class ServiceRecordAdapter extends CommonAdapter<ServiceRecordBean> {

    ServiceRecordAdapter(Context context, List<ServiceRecordBean> datas) {
        super(context, R.layout.item_service_record, datas);
    }

    static int stateText(ServiceRecordBean record) {
        return record.State == 1 ? R.string.service_state_done : R.string.service_state_waiting;
    }

    @Override
    public void convert(ViewHolder holder, ServiceRecordBean item, int position) {
        ((TextView) holder.findViewById(R.id.tv_doctor)).setText(item.DoctorName);
        ((TextView) holder.findViewById(R.id.tv_state)).setText(stateText(item));
        ((TextView) holder.findViewById(R.id.tv_time)).setText(item.CreateTime);
        ((TextView) holder.findViewById(R.id.tv_demand)).setText(item.Demand);
    }
}
