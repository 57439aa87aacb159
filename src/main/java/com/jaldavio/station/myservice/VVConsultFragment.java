/*
 * Video-consultation tab. It lists the member's OPD_VIDEO records through ServiceRecordList and
 * opens VVConsultDetailActivity for a tapped record by its ID. openDiagnoseTab launches
 * MainActivity with tab index 3, and the detail screen calls it too.
 */
package com.jaldavio.station.myservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;
import com.jaldavio.station.myservice.event.HttpMyService;
import com.winson.ui.widget.listview.PageListView;

/**
 * 视频咨询记录：一条记录打开咨询详情；vv_tv 去问诊页发起视频咨询
 */
public class VVConsultFragment extends BaseFragment {

    PageListView listView;
    TextView mVvTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vv_consult, container, false);
        ButterKnife.bind(this, view);
        // OPD_VIDEO limits the list to video-consultation records.
        new ServiceRecordList(this, listView, HttpMyService.OPD_VIDEO, new ServiceRecordList.OnRecordClick() {
            @Override
            public void onRecordClick(ServiceRecordBean record) {
                VVConsultDetailActivity.startVVConsultDetailActivity(getActivity(), record.ID);
            }
        });
        return view;
    }

    void onViewClicked() {
        openDiagnoseTab(getActivity());
    }

    // 问诊页（MainActivity 第 4 个标签）
    static void openDiagnoseTab(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", 3);
        context.startActivity(intent);
    }
}
