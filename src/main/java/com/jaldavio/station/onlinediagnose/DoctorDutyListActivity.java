/*
 * Lists the doctors on duty today, page by page, with each doctor's remaining slot count. The
 * activity is its own page-load listener, and PageListViewHelper pairs the list view with
 * ClinicAdapter. Both a pull refresh and a next-page request go to onLoadPageData. It sends
 * GetDutyClinics with the helper's current page index and size and hands the reply to the helper's
 * listener. onCreate ends by asking the list view to refresh.
 */
package com.jaldavio.station.onlinediagnose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.jaldavio.station.helper.base.PageListViewHelper;
import com.jaldavio.station.helper.net.bean.DoctorClinic;
import com.jaldavio.station.helper.net.event.HttpDoctorService;
import com.jaldavio.station.helper.utils.LibUtils;
import com.jaldavio.station.helper.utils.PUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 值班医生：今天出诊的医生和剩余号数
 */
public class DoctorDutyListActivity extends BaseActivity implements PageListView.OnPageLoadListener {

    @BindView(R.id.toolbar_title)
    TextView mNoolbarTitle;
    @BindView(R.id.doctor_page_listview)
    PageListView mDoctorPageListview;

    PageListViewHelper<DoctorClinic> mPageListViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_duty_list);
        ButterKnife.bind(this);
        mNoolbarTitle.setText("值班医生");
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The helper must exist before refresh is called, because each load reads the page index,
        // size and listener from it.
        mPageListViewHelper = new PageListViewHelper<>(mDoctorPageListview, new ClinicAdapter(this, new ArrayList<DoctorClinic>()), this);
        mDoctorPageListview.refresh();
    }

    @Override
    public void onRefreshData() {
        // A refresh needs the same request as a page load; the helper's page index decides which
        // page is fetched.
        onLoadPageData();
    }

    @Override
    public void onLoadPageData() {
        new HttpClient(this, new HttpDoctorService.GetDutyClinics(mPageListViewHelper.getPageIndex(),
                mPageListViewHelper.getPageSize(), mPageListViewHelper.pageListener())).start();
    }

    static class ClinicAdapter extends ListItemAdapter<DoctorClinic> {

        ClinicAdapter(Context context, List<DoctorClinic> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_online_doctor, parent, false);
            // Remaining slots are the accepted count minus the current count, e.g. 20 and 15 show
            // 5. The name line joins the doctor's name and title with two spaces.
            DoctorClinic clinic = getItem(position);
            // The avatar loads with a circular display and uses the default doctor image as
            // placeholder.
            ImageLoader.getInstance().displayImage(PUtils.convertUrl(clinic.mUser.mPhotoUrl), (ImageView) convertView.findViewById(R.id.doctor_avatar),
                    LibUtils.getCircleDisplayOptions(R.drawable.default_avatar_doctor));
            ((TextView) convertView.findViewById(R.id.doctor_name)).setText(clinic.mDoctorName + "  " + clinic.mTitle);
            ((TextView) convertView.findViewById(R.id.hospital_name)).setText(clinic.mHospitalName);
            ((TextView) convertView.findViewById(R.id.evaluate_counts)).setText(
                    "余号 " + (clinic.mDoctorClinic.mAcceptCount - clinic.mDoctorClinic.mCurrentCount));
            return convertView;
        }
    }
}
