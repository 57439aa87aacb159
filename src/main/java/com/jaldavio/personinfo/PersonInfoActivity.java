package com.jaldavio.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.utils.LibUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.winson.ui.widget.RateLayout;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息：头像、昵称、手机号，医生还有擅长疾病和个人简介，下面是已购套餐。
 */
public class PersonInfoActivity extends BaseActivity {

    private static final String IS_PATIENT = "is_patient";
    private static final String USER_ID = "user_id";
    private static final String PHOTO_URL = "photo_url";
    private static final String NAME = "name";
    private static final String MOBILE = "mobile";

    @BindView(R.id.navigation_icon)
    ImageView mNavigationIcon;
    @BindView(R.id.navigation_btn)
    RateLayout mNavigationBtn;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ll_head_portrait)
    LinearLayout mHeadPortrait;
    @BindView(R.id.ll_nickname)
    LinearLayout mNickName;
    @BindView(R.id.ll_phone_number)
    LinearLayout mPhoneNumber;
    @BindView(R.id.ll_be_good_at_disease)
    LinearLayout mGoodDisease;
    @BindView(R.id.ll_individual_resume)
    LinearLayout mIndividualResume;
    @BindView(R.id.doctor_info)
    LinearLayout mDoctorInfo;
    @BindView(R.id.tv_good_at_disease)
    TextView mGoodAtDisease;
    @BindView(R.id.tv_individual_resume)
    TextView mIndividualResumeTxt;
    @BindView(R.id.iv_head_portrait)
    ImageView mHeadPortraitImage;
    @BindView(R.id.tv_name_title)
    TextView mNameTitle;
    @BindView(R.id.tv_name)
    TextView mNameTxt;
    @BindView(R.id.tv_phone_number)
    TextView mPhoneNumberTxt;
    @BindView(R.id.iv_arrow)
    ImageView mArrowImage;
    @BindView(R.id.buy_set_meal_listview)
    PageListView buySetMealListview;
    @BindView(R.id.set_meal_no_data_iv)
    ImageView setMealNoDataIv;
    @BindView(R.id.set_meal_no_data_tv)
    TextView setMealNoDataTv;
    @BindView(R.id.buy_set_meal_no_data)
    RelativeLayout buySetMealNoData;

    // 选中的头像图片路径，上传成功后 saveHeadSucces 为 true
    List<String> mSelectPath = new ArrayList<>();
    boolean saveHeadSucces;
    boolean is_patient;

    public static void startPersonInfoActivity(Activity activity, boolean isPatient, String userId,
                                               String photoUrl, String name, String mobile) {
        Intent intent = new Intent(activity, PersonInfoActivity.class);
        intent.putExtra(IS_PATIENT, isPatient);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(PHOTO_URL, photoUrl);
        intent.putExtra(NAME, name);
        intent.putExtra(MOBILE, mobile);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        is_patient = intent.getBooleanExtra(IS_PATIENT, true);

        mToolbarTitle.setText(R.string.person_info_title);
        mNavigationBtn.setOnClickListener(new PersonInfoActivity$1(this));
        mHeadPortrait.setOnClickListener(new PersonInfoActivity$2(this));
        mGoodDisease.setOnClickListener(new PersonInfoActivity$3(this));
        mIndividualResume.setOnClickListener(new PersonInfoActivity$4(this));

        ImageLoader.getInstance().displayImage(intent.getStringExtra(PHOTO_URL), mHeadPortraitImage,
                LibUtils.getCircleDisplayOptions(R.mipmap.head));
        mNameTitle.setText(is_patient ? R.string.person_nickname : R.string.person_name);
        mNameTxt.setText(intent.getStringExtra(NAME));
        mPhoneNumberTxt.setText(intent.getStringExtra(MOBILE));
        mDoctorInfo.setVisibility(is_patient ? View.GONE : View.VISIBLE);

        // 已购套餐列表和套餐详情随个人中心接上，先显示暂无套餐
        buySetMealListview.setVisibility(View.GONE);
        buySetMealNoData.setVisibility(View.VISIBLE);
    }

    void openPictureDialog() {
        // 选图并上传头像：上传接口还没有
    }

    void goodAtDisease() {
        // 编辑擅长疾病：编辑页（ModificationInfoActivity）还没有
    }

    void individualResume() {
        // 编辑个人简介：编辑页（ModificationInfoActivity）还没有
    }

    @OnClick(R.id.set_meal_no_data_tv)
    void onViewClicked() {
        // 去购买套餐：商城页还没有
    }
}
