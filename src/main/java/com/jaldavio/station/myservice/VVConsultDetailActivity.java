/*
 * Shows one video-consultation record, fetched by the ID in the "id" extra. getDetail runs on
 * create and on each pull-to-refresh; it stores the reply in mRecord and passes it to show. show
 * fills the text views and decides whether the diagnosis row and the enter-room button appear. The
 * diagnosis row opens PDFActivity with mRecord, the room button opens the consultation tab in
 * MainActivity, and jumpRecode opens prescription selection for the loaded record.
 */
package com.jaldavio.station.myservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;
import com.jaldavio.station.myservice.event.HttpMyService;
import com.jaldavio.station.utils.ToastUtil;

/**
 * 视频咨询详情：下拉刷新，右上角购药，查看诊断书，待就诊时进入诊室（问诊页）
 */
public class VVConsultDetailActivity extends BaseActivity {

    TextView tv_toolBar;
    TextView btn_right;
    SwipeRefreshLayout swipeRefresh;
    TextView tv_title;
    TextView tv_state;
    TextView tv_name;
    TextView tv_doctor;
    TextView tv_sex;
    TextView tv_age;
    TextView tv_expense;
    TextView tv_time;
    TextView tv_demand;
    TextView tv_medical_history;
    TextView tv_medical_history2;
    TextView tv_prescribed;
    TextView tv_diagnosed;
    TextView btn_show_diagnose;
    RelativeLayout rl_show_diagnose;
    TextView goto_room;

    private String mId;
    /**
     * Last record returned by the server; it stays null until the first fetch succeeds.
     */
    private ServiceRecordBean mRecord;

    /**
     * The ID goes in the "id" extra, which onCreate reads back.
     */
    public static void startVVConsultDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, VVConsultDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vv_consult_detail);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        tv_toolBar.setText(R.string.vv_detail_title);
        btn_right.setText(R.string.service_buy_drug);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDetail();
            }
        });
        rl_show_diagnose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever mRecord holds at tap time, so the latest refreshed record is
                // used.
                PDFActivity.startPDFActivity(VVConsultDetailActivity.this, mRecord);
            }
        });
        goto_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VVConsultFragment.openDiagnoseTab(VVConsultDetailActivity.this);
            }
        });
        getDetail();
    }

    void jumpRecode() {
        // Before any detail has loaded there is no record ID, so the call does nothing.
        if (mRecord != null)
            SelectDiagnoseActivity.startSelectDiagnoseActivity(this, mRecord.ID);
    }

    private void getDetail() {
        new HttpClient(this, new HttpMyService.GetOPDRegisterDetail(mId, new HttpListener<ServiceRecordBean>() {
            @Override
            public void onSuccess(ServiceRecordBean response) {
                // Both outcomes stop the refresh spinner; otherwise a pull-to-refresh would keep
                // spinning.
                swipeRefresh.setRefreshing(false);
                // The record is kept before rendering, so later taps act on the same data that is
                // shown.
                mRecord = response;
                show(response);
            }

            @Override
            public void onError(int code, String message) {
                swipeRefresh.setRefreshing(false);
                ToastUtil.show(VVConsultDetailActivity.this, message);
            }
        })).start();
    }

    private void show(ServiceRecordBean r) {
        tv_title.setText(R.string.vv_title);
        tv_state.setText(ServiceRecordAdapter.stateText(r));
        // Each field goes through a format string that takes the raw value as its argument.
        tv_name.setText(getString(R.string.vv_patient, r.PatientName));
        tv_doctor.setText(getString(R.string.vv_doctor, r.DoctorName));
        // Sex 1 shows female and any other value shows male.
        tv_sex.setText(r.Sex == 1 ? R.string.service_female : R.string.service_male);
        tv_age.setText(getString(R.string.vv_age, r.Age));
        tv_expense.setText(getString(R.string.vv_expense, r.Expense));
        tv_time.setText(getString(R.string.vv_time, r.CreateTime));
        tv_demand.setText(getString(R.string.vv_demand, r.Demand));
        tv_medical_history.setText(getString(R.string.vv_medical_history, r.MedicalHistory));
        tv_medical_history2.setText(getString(R.string.vv_allergy_history, r.AllergyHistory));
        tv_prescribed.setText(getString(R.string.service_prescribed, r.PrescriptionCount));
        tv_diagnosed.setText(getString(R.string.vv_diagnosed, r.Diagnosed));
        // The diagnosis row appears only when a PDF URL is present; null or empty hides it.
        rl_show_diagnose.setVisibility(TextUtils.isEmpty(r.PdfUrl) ? View.GONE : View.VISIBLE);
        // Enter-room appears only for State 0, the waiting state; a done record hides it.
        goto_room.setVisibility(r.State == 0 ? View.VISIBLE : View.GONE);
    }
}
