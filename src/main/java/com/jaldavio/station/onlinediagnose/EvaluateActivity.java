/*
 * Shows one doctor's evaluations as a paged list. startEvaluateActivity puts the doctor ID into
 * the intent. onCreate attaches a PageListViewHelper, using the evaluate adapter from
 * DoctorServiceActivity, and then triggers a refresh. Both the refresh callback and the page-load
 * callback send the same GetEvaluates request. That request uses the helper's current page index
 * and size, and its results go back through the helper's page listener.
 */
package com.jaldavio.station.onlinediagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.base.PageListViewHelper;
import com.jaldavio.station.helper.net.bean.DoctorEvaluate;
import com.jaldavio.station.helper.net.event.HttpDoctorService;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;

/**
 * 医生的全部评价（分页）
 */
public class EvaluateActivity extends BaseActivity implements PageListView.OnPageLoadListener {

    /**
     * Intent key written by startEvaluateActivity and read on every page request, not just once in
     * onCreate.
     */
    private static final String EXTRA_DOCTOR_ID = "doctorID";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.evaluate_page_listview)
    PageListView mEvaluatePageListView;

    private PageListViewHelper<DoctorEvaluate> mPageListViewHelper;

    public static void startEvaluateActivity(Activity activity, String doctorID) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra(EXTRA_DOCTOR_ID, doctorID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.doctor_service_evaluates);
        // The helper has to exist before refresh() is called below, because onLoadPageData reads
        // its page index, size and listener.
        mPageListViewHelper = new PageListViewHelper<>(mEvaluatePageListView,
                new DoctorServiceActivity.EvaluateAdapter(this, new ArrayList<DoctorEvaluate>()), this);
        mEvaluatePageListView.refresh();
    }

    @OnClick(R.id.navigation_icon)
    void goBack() {
        finish();
    }

    @Override
    public void onRefreshData() {
        // Refresh and next-page use one request. Which page is fetched depends only on the
        // helper's page index at the moment of the call.
        onLoadPageData();
    }

    @Override
    public void onLoadPageData() {
        new HttpClient(this, new HttpDoctorService.GetEvaluates(getIntent().getStringExtra(EXTRA_DOCTOR_ID),
                mPageListViewHelper.getPageIndex(), mPageListViewHelper.getPageSize(), mPageListViewHelper.pageListener())).start();
    }
}
