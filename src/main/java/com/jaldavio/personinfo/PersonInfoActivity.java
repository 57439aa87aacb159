/*
 * Shows a user's profile and the service packages they have bought. The caller passes a patient
 * flag, photo URL, name and mobile as extras. onCreate fills the header from them and hides the
 * doctor section for patients. Bought packages load page by page through SetMealLoader, which
 * appends to mSetMeals, shared with SetMealAdapter, and switches between the list and the empty
 * view. Picking a head photo shows it at once and uploads it. Editing good-at-disease or the
 * introduction opens ModificationInfoActivity, whose result arrives as EventBus events, so the
 * Activity registers in onCreate and unregisters in onDestroy.
 */
package com.jaldavio.personinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.setmeal.SetMealDataBean;
import com.jaldavio.core.setmeal.httpSetMeal;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.utils.LibUtils;
import com.jaldavio.station.helper.utils.PictureUtils;
import com.winson.ui.widget.CommonAdapter;
import com.winson.ui.widget.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.winson.ui.widget.RateLayout;
import com.winson.ui.widget.listview.PageListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息：头像、昵称、手机号，医生还有擅长疾病和个人简介，下面是已购套餐。
 */
public class PersonInfoActivity extends BaseActivity {

    /**
     * Intent extra keys written by startPersonInfoActivity.
     */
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
    /**
     * Read from the Intent. A missing extra counts as a patient, which hides the doctor rows and
     * labels the name as a nickname.
     */
    boolean is_patient;

    /**
     * One shared list: the adapter shows it and SetMealLoader clears and appends to it. Both must
     * see this same instance, which is why it is final.
     */
    private final List<SetMealDataBean> mSetMeals = new ArrayList<>();
    /**
     * Created in onCreate; the loader calls notifyDataSetChanged on it after each page.
     */
    private SetMealAdapter mSetMealAdapter;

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
        // Fills the @BindView fields; every view access below depends on this running first.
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
        // Patients see a nickname label and doctors a name label. The value is the NAME extra in
        // both cases.
        mNameTitle.setText(is_patient ? R.string.person_nickname : R.string.person_name);
        mNameTxt.setText(intent.getStringExtra(NAME));
        mPhoneNumberTxt.setText(intent.getStringExtra(MOBILE));
        // The good-at-disease and introduction rows exist only for doctors.
        mDoctorInfo.setVisibility(is_patient ? View.GONE : View.VISIBLE);

        // The adapter wraps mSetMeals itself, so changes the loader makes appear after
        // notifyDataSetChanged.
        mSetMealAdapter = new SetMealAdapter(this, mSetMeals);
        buySetMealListview.setAdapter(mSetMealAdapter);
        buySetMealListview.setOnPageLoadListener(new SetMealLoader(this));
        buySetMealListview.setOnItemClickListener(new SetMealItemClickListener(this));
        // Requests the first page only after the adapter and both listeners are in place.
        buySetMealListview.refresh();
        // Registration is what lets onGoodAtDisease and onIntro receive results from the edit
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered so the bus no longer calls or holds this destroyed Activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 已购套餐，按页加载
    static class SetMealLoader implements PageListView.OnPageLoadListener, HttpListener<List<SetMealDataBean>> {
        /**
         * The loader reads the Activity's list view, adapter, data list and empty view directly.
         */
        private final PersonInfoActivity mActivity;

        SetMealLoader(PersonInfoActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onRefreshData() {
            // A refresh empties the shared list first, so the next response replaces the old items
            // instead of adding to them.
            mActivity.mSetMeals.clear();
            onLoadPageData();
        }

        @Override
        public void onLoadPageData() {
            // Page index and page size are taken from the list view at the moment of the request.
            PageListView list = mActivity.buySetMealListview;
            // This loader is both the page listener and the HTTP listener, so the response comes
            // back to onSuccess below.
            new HttpClient(mActivity, new httpSetMeal.GetCurrentUserPackageConsumes(list.getPageIndex(),
                    list.getPageSize(), null, null, this)).start();
        }

        @Override
        public void onSuccess(List<SetMealDataBean> setMeals) {
            // Appends to the items from earlier pages; only onRefreshData clears the list.
            mActivity.mSetMeals.addAll(setMeals);
            mActivity.mSetMealAdapter.notifyDataSetChanged();
            // Passes this page's own count, not the running total.
            mActivity.buySetMealListview.finishLoad(setMeals.size());
            // Emptiness is judged on the whole list. A later empty page keeps the list visible if
            // earlier pages had items; only an empty first page shows the no-data view.
            boolean empty = mActivity.mSetMeals.isEmpty();
            mActivity.buySetMealListview.setVisibility(empty ? View.GONE : View.VISIBLE);
            mActivity.buySetMealNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(int code, String message) {
            // On failure the list is told the load failed and the message is shown; items already
            // loaded stay.
            mActivity.buySetMealListview.loadFailed();
            ToastUtils.showShort(message);
        }
    }

    static class SetMealAdapter extends CommonAdapter<SetMealDataBean> {
        SetMealAdapter(Context context, List<SetMealDataBean> setMeals) {
            // Each row uses item_set_meal. convert writes the package name, then the status text
            // and end time joined by two spaces.
            super(context, R.layout.item_set_meal, setMeals);
        }

        @Override
        public void convert(ViewHolder holder, SetMealDataBean item, int position) {
            ((TextView) holder.findViewById(R.id.tv_set_meal_name)).setText(item.getUserPackageName());
            ((TextView) holder.findViewById(R.id.tv_set_meal_state)).setText(item.getStatusText() + "  " + item.getEndTime());
        }
    }

    /**
     * Opens the detail screen for the tapped package.
     */
    static class SetMealItemClickListener implements AdapterView.OnItemClickListener {
        private final PersonInfoActivity mActivity;

        SetMealItemClickListener(PersonInfoActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes mSetMeals directly, so list rows and list entries must stay one to
            // one.
            SetMealDetailActivity.startSetMealDetailActivity(mActivity, mActivity.mSetMeals.get(position));
        }
    }

    /**
     * The chosen picture comes back through onActivityResult below.
     */
    void openPictureDialog() {
        PictureUtils.pick(this);
    }

    // 选好的头像立即上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path means no picture came back for this result, so the head and the upload are
        // left unchanged.
        final String path = PictureUtils.onResult(this, requestCode, resultCode, data);
        if (path == null)
            return;
        // Only one path is kept: the list is cleared before the new path is added.
        mSelectPath.clear();
        mSelectPath.add(path);
        ImageLoader.getInstance().displayImage("file://" + path, mHeadPortraitImage, LibUtils.getCircleDisplayOptions(R.mipmap.head));
        // The upload starts straight after the pick, with no confirmation step.
        new HttpClient(this, new HttpUser.UploadHeadPhoto(new File(path), new HeadPhotoListener(this))).imageStart();
    }

    static class HeadPhotoListener implements HttpListener<String> {
        private final PersonInfoActivity mActivity;

        HeadPhotoListener(PersonInfoActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onSuccess(String response) {
            // Set only on success. After a failure the locally shown image stays and the flag
            // keeps its previous value.
            mActivity.saveHeadSucces = true;
            ToastUtils.showShort(R.string.person_head_saved);
        }

        @Override
        public void onError(int code, String message) {
            ToastUtils.showShort(message);
        }
    }

    void goodAtDisease() {
        // Passes the shown text, so the editor opens with the current value.
        ModificationInfoActivity.startModificationInfoActivity(this, ModificationInfoActivity.GOOD_AT_DISEASE,
                mGoodAtDisease.getText().toString());
    }

    void individualResume() {
        ModificationInfoActivity.startModificationInfoActivity(this, ModificationInfoActivity.INTRO,
                mIndividualResumeTxt.getText().toString());
    }

    // 编辑页保存的文字
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodAtDisease(EventApi.GoodAtDisease goodAtDisease) {
        // The text arrives already trimmed by the edit screen.
        mGoodAtDisease.setText(goodAtDisease.goodAtDisease);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntro(EventApi.Intro intro) {
        mIndividualResumeTxt.setText(intro.introInfo);
    }

    // 去购买套餐：打开商城标签
    @OnClick(R.id.set_meal_no_data_tv)
    void onViewClicked() {
        // Opens MainActivity with the mall tab index in the "tab" extra, which changeTab uses in
        // onCreate or onNewIntent.
        startActivity(new Intent(this, MainActivity.class).putExtra("tab", MainActivity.TAB_MALL));
    }
}
