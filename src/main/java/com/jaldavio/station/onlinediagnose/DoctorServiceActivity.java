/*
 * Shows a doctor's profile: photo, name, title, department, hospital, speciality, introduction,
 * three service prices, rating and evaluation count. All of these come from the Doctor.ListItem
 * passed in the "doctor" extra. onCreate then sets an adapter over mEvaluates and calls
 * getEvaluates, which fetches the first EVALUATE_COUNT evaluations and switches between the list
 * and the no-data view. One click handler serves several views. It closes the screen, opens video
 * consultation or the full evaluation list, toggles the introduction between 3 lines and
 * unlimited, and retries the fetch from the no-data view.
 */
package com.jaldavio.station.onlinediagnose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.jaldavio.station.helper.net.bean.Doctor;
import com.jaldavio.station.helper.net.bean.DoctorEvaluate;
import com.jaldavio.station.helper.net.event.HttpDoctorService;
import com.jaldavio.station.helper.utils.LibUtils;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.views.MyListview;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.winson.ui.widget.RateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生主页：简介、服务价格和最近的评价
 */
public class DoctorServiceActivity extends BaseActivity {

    /**
     * Extra key that startDoctorServiceActivity writes and onCreate reads.
     */
    static final String EXTRA_DOCTOR = "doctor";
    /**
     * Number of evaluations requested, sent as the page size for page 1.
     */
    private static final int EVALUATE_COUNT = 3;

    @BindView(R.id.doctor_service_speciality)
    TextView mDoctorServiceSpeciality;
    @BindView(R.id.evaluate_counts)
    TextView mEvaluateCounts;
    @BindView(R.id.doctor_service_im_price)
    TextView mDoctorServiceImPrice;
    @BindView(R.id.doctor_service_video_price)
    TextView mDoctorServiceVideoPrice;
    @BindView(R.id.doctor_private_doc_price)
    TextView mDoctorPrivateDocPrice;
    @BindView(R.id.doctor_avatar)
    ImageView mDoctorAvatar;
    @BindView(R.id.doctor_name)
    TextView mDoctorName;
    @BindView(R.id.department)
    TextView mDepartment;
    @BindView(R.id.hospital_name)
    TextView mHospitalName;
    @BindView(R.id.doctor_service_im)
    LinearLayout mBuyImageWordConsult;
    @BindView(R.id.navigation_icon)
    ImageView mNavigationIcon;
    @BindView(R.id.navigation_btn)
    RateLayout mNavigationBtn;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.doctor_title)
    TextView mDoctorTitle;
    @BindView(R.id.doctor_service_introduction)
    TextView mDoctorServiceIntroduction;
    @BindView(R.id.doctor_service_evaluate_no_data)
    TextView mNoData;
    @BindView(R.id.doctor_service_evaluate)
    MyListview mEvaluateListView;
    @BindView(R.id.service_ratingBar)
    RatingBar mServiceRatingBar;
    @BindView(R.id.doctor_scrollview)
    ScrollView mDoctorScrollview;

    /**
     * Doctor read from the intent. onCreate uses it at once, so the extra must be set, as
     * startDoctorServiceActivity does.
     */
    private Doctor.ListItem mDoctor;
    /**
     * Backing data for the evaluation list; each successful fetch refills it.
     */
    private final List<DoctorEvaluate> mEvaluates = new ArrayList<>();

    public static void startDoctorServiceActivity(Activity activity, Doctor.ListItem doctor) {
        Intent intent = new Intent(activity, DoctorServiceActivity.class);
        intent.putExtra(EXTRA_DOCTOR, doctor);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_service);
        ButterKnife.bind(this);
        // The extra was stored as a Serializable, so it is read back and cast to the same type.
        mDoctor = (Doctor.ListItem) getIntent().getSerializableExtra(EXTRA_DOCTOR);
        mToolbarTitle.setText(R.string.doctor_service_title);
        ImageLoader.getInstance().displayImage(PUtils.convertUrl(mDoctor.mPhotoUrl), mDoctorAvatar,
                LibUtils.getCircleDisplayOptions(R.drawable.default_avatar_doctor));
        mDoctorName.setText(mDoctor.mDoctorName);
        mDoctorTitle.setText(mDoctor.mTitle);
        mDepartment.setText(mDoctor.mDepartmentName);
        mHospitalName.setText(mDoctor.mHospitalName);
        mDoctorServiceSpeciality.setText(mDoctor.mSpeciality);
        mDoctorServiceIntroduction.setText(mDoctor.mIntroduction);
        // All three prices share one format string with the price as its argument.
        mDoctorServiceImPrice.setText(getString(R.string.doctor_service_price, mDoctor.mIMPrice));
        mDoctorServiceVideoPrice.setText(getString(R.string.doctor_service_price, mDoctor.mVideoPrice));
        mDoctorPrivateDocPrice.setText(getString(R.string.doctor_service_price, mDoctor.mPrivateDocPrice));
        mServiceRatingBar.setRating(mDoctor.mScore);
        mEvaluateCounts.setText(getString(R.string.doctor_service_evaluate_counts, mDoctor.mEvaluateCount));
        mEvaluateListView.setAdapter(new EvaluateAdapter(this, mEvaluates));
        getEvaluates();
    }

    // 最近几条评价；没有评价时显示“暂无评价”，点击可重新加载
    private void getEvaluates() {
        new HttpClient(this, new HttpDoctorService.GetEvaluates(mDoctor.mDoctorID, 1, EVALUATE_COUNT, new HttpListener<ArrayList<DoctorEvaluate>>() {
            @Override
            public void onError(int code, String msg) {
                // On failure the no-data view shows only if nothing loaded before, so a failed
                // retry keeps earlier evaluations on screen.
                mNoData.setVisibility(mEvaluates.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSuccess(ArrayList<DoctorEvaluate> evaluates) {
                // Clear first so a retry replaces the list rather than appending to it; a null
                // reply counts as no evaluations.
                mEvaluates.clear();
                if (evaluates != null)
                    mEvaluates.addAll(evaluates);
                ((EvaluateAdapter) mEvaluateListView.getAdapter()).notifyDataSetChanged();
                // After a successful fetch, exactly one of the no-data view and the list is
                // visible.
                mNoData.setVisibility(mEvaluates.isEmpty() ? View.VISIBLE : View.GONE);
                mEvaluateListView.setVisibility(mEvaluates.isEmpty() ? View.GONE : View.VISIBLE);
            }
        })).start();
    }

    @OnClick({R.id.navigation_btn, R.id.doctor_service_im, R.id.doctor_service_video, R.id.doctor_service_private_doc,
            R.id.doctor_service_more_evaluate, R.id.doctor_service_more_introduction, R.id.doctor_service_evaluate_no_data})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_btn:
                finish();
                break;
            case R.id.doctor_service_video:
                OnlineVideoActivity.startOnlineVideoActivity(this, mDoctor);
                break;
            case R.id.doctor_service_more_evaluate:
                EvaluateActivity.startEvaluateActivity(this, mDoctor.mDoctorID);
                break;
            case R.id.doctor_service_more_introduction:
                // getMaxLines returns Integer.MAX_VALUE when lines are unlimited, so this detects
                // the expanded state. If the view starts at 3 lines, the first tap sets unlimited
                // and the next sets 3 again.
                boolean expanded = mDoctorServiceIntroduction.getMaxLines() == Integer.MAX_VALUE;
                mDoctorServiceIntroduction.setMaxLines(expanded ? 3 : Integer.MAX_VALUE);
                break;
            case R.id.doctor_service_evaluate_no_data:
                // The no-data view doubles as a retry button.
                getEvaluates();
                break;
        }
    }

    static class EvaluateAdapter extends ListItemAdapter<DoctorEvaluate> {

        EvaluateAdapter(Context context, List<DoctorEvaluate> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled row is given. The user line joins the name and
            // creation time with two spaces.
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_doctor_evaluate, parent, false);
            DoctorEvaluate evaluate = getItem(position);
            ((TextView) convertView.findViewById(R.id.evaluate_user)).setText(evaluate.mUserName + "  " + evaluate.mCreateTime);
            ((RatingBar) convertView.findViewById(R.id.rab_evaluate)).setRating(evaluate.mScore);
            ((TextView) convertView.findViewById(R.id.tv_tag)).setText(evaluate.mTags);
            ((TextView) convertView.findViewById(R.id.valuate_content)).setText(evaluate.mContent);
            return convertView;
        }
    }
}
