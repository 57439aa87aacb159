/*
 * Lists the member's OPD_DIAGNOSE service records in a paging list. ServiceRecordList receives
 * this fragment, the list view and a click callback and does the loading. Tapping a record opens
 * its diagnosis PDF in PDFActivity.
 */
package com.jaldavio.station.myservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;
import com.jaldavio.station.myservice.event.HttpMyService;
import com.winson.ui.widget.listview.PageListView;

/**
 * 问诊记录：一条记录打开它的诊断书（处方单）
 */
public class MyDiagnoseFragment extends BaseFragment {

    PageListView mDoctorPageListview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_diagnose, container, false);
        ButterKnife.bind(this, view);
        new ServiceRecordList(this, mDoctorPageListview, HttpMyService.OPD_DIAGNOSE, new ServiceRecordList.OnRecordClick() {
            @Override
            public void onRecordClick(ServiceRecordBean record) {
                // startPDFActivity passes the record's ID and PdfUrl to the viewer as intent
                // extras.
                PDFActivity.startPDFActivity(getActivity(), record);
            }
        });
        return view;
    }
}
