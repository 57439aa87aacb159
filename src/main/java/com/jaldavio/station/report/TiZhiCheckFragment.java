/*
 * Shows a user's constitution test result: a main body type with its characteristics, its cause
 * and a pager of description pages, plus up to two secondary types that open FuTiZhiActivity.
 * initData fetches the result through HttpClient. onSuccess stores the exam URL and the first
 * result, then passes the data to dataChange, which fills the views or leaves the no-data layout
 * showing. The list field is shared by reference with MyPagerAdapter, so pages change by refilling
 * that list and notifying the pager. EventBus events for a member switch, login and logout reset
 * the screen, and a RESULT_OK return from the web view test triggers a reload.
 */
package com.jaldavio.station.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.jaldavio.station.report.bean.TCMConstitutionalBean;
import com.jaldavio.station.report.event.HttpTCMC;
import com.jaldavio.station.widget.ClipViewPager.TiZhiViewPager;
import com.jaldavio.station.widget.FloatTextView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melrirex.utils.DensityUtil;
import com.winson.ui.widget.PagerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class TiZhiCheckFragment extends BaseFragment {

    /**
     * Intent extra key under which a secondary result bean is passed to FuTiZhiActivity.
     */
    public static final String FUTIZHI_START = "tizhi_check";
    /**
     * Request code for the web view test; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    public static final int REQUEST_WEBVIEW =10;
    /**
     * Intent extra keys for the exam URL and the isExamResult flag set on the
     * TiZhiCheckWebViewActivity intent.
     */
    public static final String URLWEB = "URL";
    public static final String ISEXAMRESULTWEB = "isExamResult";
    private static final String TAG = "TiZhiCheckFragment";

    @BindView(R.id.tizhi_check_bodyType_characteristic)
    TextView tizhiCheckBodyTypeCharacteristic;
    @BindView(R.id.tizhi_check_banner_indicator)
    PagerIndicator tizhiCheckBannerIndicator;
    @BindView(R.id.tizhi_check_bodyType_cause)
    TextView tizhiCheckBodyTypeCause;
    @BindView(R.id.fragment_tizhi_nodata)
    LinearLayout fragmentTizhiNodata;
    @BindView(R.id.tizhi_check_again_gone)
    TextView tizhiCheckAgainGone;
    @BindView(R.id.viewpager)
    TiZhiViewPager viewpager;
    @BindView(R.id.scrollview_tizhiCheck)
    ScrollView scrollviewTizhiCheck;
    @BindView(R.id.tizhi_float_btn)
    FloatTextView tizhiFloatBtn;
    @BindView(R.id.tizhi_check_futizhi_one)
    TextView tizhiCheckFutizhiOne;
    @BindView(R.id.tizhi_check_futizhi_two)
    TextView tizhiCheckFutizhiTwo;
    @BindView(R.id.tizhi_check_futizhi)
    LinearLayout tizhiCheckNoSencondResult;
    @BindView(R.id.tizhi_bodytype)
    TextView tizhiBodytype;


    private String fristbody = "";
    private CharSequence temp;

    private int secondSize;
    private String secondbody1 = "";
    private String secondbody2 = "";
    /**
     * Exam page URL from the last successful load. While it is null, startWebViewCheck opens
     * nothing for a member who passes the archives check.
     */
    private String webViewURL;
    /**
     * Whether the loaded data holds a finished test; it is forwarded to the web view and broadcast
     * as IsTiZhiCheck.
     */
    private boolean isExamResult = false;

    private MyPagerAdapter mPagerAdapter;
    private TCMConstitutionalBean.DataBean.FirstResultBean mFirstResultData; //体质测试的首次结果
    private List<TCMConstitutionalBean.DataBean.SecondResultBean> mSecondResultListData = new ArrayList<>(); //体质测试的副体质结果

    /**
     * This is the same list instance handed to MyPagerAdapter in initView, so it must be changed
     * in place; assigning a new list would leave the adapter reading the old one.
     */
    private List<TCMConstitutionalBean.CdListBean> list = new ArrayList<>();
    /**
     * Beans opened by the two secondary-type labels; dataChange sets them, and they stay null
     * until a result with secondary types arrives.
     */
    private TCMConstitutionalBean.DataBean.SecondResultBean secondResultBean_two;
    private TCMConstitutionalBean.DataBean.SecondResultBean secondResultBean_one;
    private boolean isBinding = false;
    /**
     * True after a successful load and false again after logout; onResume fetches only while it is
     * false.
     */
    private boolean isLoad;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        View rootView = inflater.inflate(R.layout.fragment_tizhi_check, container, false);
        ButterKnife.bind(this, rootView);
        // Subscribing here is what lets the switch-member, login and logout handlers below receive
        // events; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // This replaces the debouncing listener that ButterKnife.bind put on the same view, so a
        // float button click goes straight to startWebViewCheck without debouncing and never
        // reaches the tizhi_float_btn case in onClick.
        tizhiFloatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                startWebViewCheck();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated: ");
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMember) {
        Log.i(TAG, "switchMember:TiZhiCheckFragment");
        fragmentTizhiNodata.setVisibility(View.VISIBLE);
        mSecondResultListData.clear();
        mFirstResultData = null;
        list.clear();
        // The list is cleared before notifying so the pager drops every page, because
        // getItemPosition returns POSITION_NONE.
        mPagerAdapter.notifyDataSetChanged();
        webViewURL = null;

        // Refetches for the new member; the no-data layout stays visible until dataChange hides
        // it.
        initData();
    }

    private void initView() {

        fragmentTizhiNodata.setVisibility(View.VISIBLE);
        tizhiFloatBtn.setAlpha(0.8f);
        // Keeps up to three pages on each side of the current page attached.
        viewpager.setOffscreenPageLimit(3);
        // The adapter keeps this exact list reference, which is why later updates mutate list
        // instead of replacing it.
        mPagerAdapter = new MyPagerAdapter(list);
        viewpager.setAdapter(mPagerAdapter);
        viewpager.setPagerIndicator(tizhiCheckBannerIndicator);

    }

    private void initData() {

        HttpClient client = new HttpClient(getActivity(), new HttpTCMC.GetTCMConstitutional(new HttpListener<TCMConstitutionalBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                // Code 1 shows the network-settings message, and every other code shows the
                // general load-failure message. In both cases loadFailed also closes the progress
                // dialog.
                if (code==1)
                loadFailed("请检查当前网络设置");
                else {
                    loadFailed("数据加载失败");
                }
                LogUtils.e(TAG, "TiZhiCheckFragment的错误信息 , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(TCMConstitutionalBean.DataBean data) {
                // Closes the dialog that onActivityResult shows before a reload.
                closeDialog();
                LogUtils.i(TAG, "onSuccess2: FirstResult:" + data.getFirstResult());
                LogUtils.i(TAG, "onSuccess2: getSecondResult.size()" + data.getSecondResult().size());
                if (data != null) {
                    // Marks the data as loaded so onResume does not fetch it again.
                    isLoad = true;
                    webViewURL = data.getExamUrl();
                    Log.i("webViewURL", "dataChange: " + webViewURL);
                    mFirstResultData = data.getFirstResult();
                    dataChange(data);
                }

            }
        }));
        client.start();
    }

    @OnClick({R.id.tizhi_check_again_gone, R.id.tizhi_float_btn, R.id.tizhi_check_futizhi_one, R.id.tizhi_check_futizhi_two})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The retest label and the float case both lead to startWebViewCheck. The secondary labels
        // launch FuTiZhiActivity only after dataChange has set their bean.
        switch (view.getId()) {
            case R.id.tizhi_check_again_gone: //再测一次
            case R.id.tizhi_float_btn: //浮窗
                startWebViewCheck();
                break;
            case R.id.tizhi_check_futizhi_one: //两个副体质测试结果
                if (secondResultBean_one !=null) {
                    Intent one = new Intent(getActivity(), FuTiZhiActivity.class);
                    one.putExtra(FUTIZHI_START, secondResultBean_one);
                    startActivity(one);
                }
                break;
            case R.id.tizhi_check_futizhi_two:
                if (secondResultBean_two !=null) {
                    Intent two = new Intent(getActivity(), FuTiZhiActivity.class);
                    two.putExtra(FUTIZHI_START, secondResultBean_two);
                    startActivity(two);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void startWebViewCheck() {
        // With no user, only a log line is written and nothing opens.
        if (!PUtils.checkHaveUser(getActivity())) {
            Log.i(TAG, "onClick: 没有登录");
        } else {
            MainActivity activity = (MainActivity) getActivity();
            UserMember mCurrentMember = MainActivity.getCurrentMember();
            // A member with a name but no ID number is sent to ArchivesActivity first. For
            // example, a member with a name set and an empty ID opens archives even when an exam
            // URL is loaded.
            if (TextUtils.isEmpty(mCurrentMember.mIDNumber) && !(TextUtils.isEmpty(mCurrentMember.mMemberName))) {
                ArchivesActivity.Companion.startActivity(getContext(), mCurrentMember);
            } else if (webViewURL != null) {
                Intent intent = new Intent(getActivity(), TiZhiCheckWebViewActivity.class);
                intent.putExtra(URLWEB,webViewURL);
                intent.putExtra(ISEXAMRESULTWEB,isExamResult);
                startActivityForResult(intent, REQUEST_WEBVIEW);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult: ");
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as RESULT_CANCELED when the user backs out, leaves the screen as
        // it is.
        if (requestCode == REQUEST_WEBVIEW&&resultCode == Activity.RESULT_OK) {
            // Shows a progress dialog, which onSuccess or loadFailed later closes.
            showDialog("");
            Log.i(TAG, "onActivityResult: TiZhiCheckFragment");
            initData();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "TiZhiCheck,onResume: ");
        // Loads once per login: after a success, isLoad blocks further fetches here until onLogout
        // clears it.
        if (PUtils.checkHaveUser(getActivity(), false) && !isLoad)
            initData();
    }

    private void dataChange(TCMConstitutionalBean.DataBean data) {
        // Both branches post isCheck equal to isExamResult, so subscribers learn whether a
        // finished result exists.
        isExamResult = data.isIsExamResult();
        if (isExamResult) {
            EventApi.IsTiZhiCheck isTiZhiCheck = new EventApi.IsTiZhiCheck();
            isTiZhiCheck.isCheck = true;
            EventBus.getDefault().post(isTiZhiCheck);
        } else {
            EventApi.IsTiZhiCheck isTiZhiCheck = new EventApi.IsTiZhiCheck();
            isTiZhiCheck.isCheck = false;
            EventBus.getDefault().post(isTiZhiCheck);
        }
        // Replaces the secondary list wholesale with this response.
        mSecondResultListData.clear();
        mSecondResultListData.addAll(data.getSecondResult());
        // Results show only when the exam is done and a first result exists; otherwise the no-data
        // layout is shown over the old views.
        if (isExamResult && data.getFirstResult() != null) {
            firstDataChang(data.getFirstResult());
            fragmentTizhiNodata.setVisibility(View.GONE);
            tizhiBodytype.setText(data.getFirstResult().getPhysicalName());
            // Returns to the top so a fresh result starts at its heading.
            scrollviewTizhiCheck.scrollTo(0, 0);
            // Zero secondary types hides the section, one shows a single label and two show both.
            // Three or more also hide the whole section; for example, a size of 3 falls through to
            // the last else.
            if (mSecondResultListData.isEmpty()) {
                tizhiCheckNoSencondResult.setVisibility(View.GONE);
            } else {
                tizhiCheckNoSencondResult.setVisibility(View.VISIBLE);
                secondSize = data.getSecondResult().size();
                if (secondSize == 1) { //一个子体质
                    secondbody1 = mSecondResultListData.get(0).getPhysicalName();
                    tizhiCheckFutizhiOne.setText(secondbody1);
                    secondResultBean_one = mSecondResultListData.get(0);
                    tizhiCheckFutizhiTwo.setVisibility(View.GONE);
                } else if (secondSize == 2) { //两个子体质
                    tizhiCheckFutizhiTwo.setVisibility(View.VISIBLE);
                    secondbody1 = mSecondResultListData.get(0).getPhysicalName();
                    secondbody2 = mSecondResultListData.get(1).getPhysicalName();
                    tizhiCheckFutizhiOne.setText(secondbody1);
                    tizhiCheckFutizhiTwo.setText(secondbody2);
                    secondResultBean_one = mSecondResultListData.get(0);
                    secondResultBean_two = mSecondResultListData.get(1);
                } else {
                    tizhiCheckNoSencondResult.setVisibility(View.GONE);
                }
            }
        } else {
            fragmentTizhiNodata.setVisibility(View.VISIBLE);
        }
    }

    private void firstDataChang(TCMConstitutionalBean.DataBean.FirstResultBean mFirstResultData) {

        if (mFirstResultData != null) {
            fristbody = mFirstResultData.getPhysicalName();
            // Two full-width ideographic spaces indent the first line, the same way the pager
            // pages are indented.
            tizhiCheckBodyTypeCharacteristic.setText("\u3000\u3000" + mFirstResultData.getPhysicalCharacteristics());
            tizhiCheckBodyTypeCause.setText("\u3000\u3000" + mFirstResultData.getPhysicalReason());
            list.clear();
            // Refills the shared adapter list in place from the first result's cd list.
            list.addAll(mFirstResultData.getCdList());
            // The indicator is hidden only for exactly one page; zero pages or two and more leave
            // it visible.
            if (list.size() == 1) {
                tizhiCheckBannerIndicator.setVisibility(View.INVISIBLE);
            } else {
                tizhiCheckBannerIndicator.setVisibility(View.VISIBLE);
            }
            viewpager.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout logout) {
        Log.i(TAG, "onLogout: TiZhiCheck");
        // Cleared so that onResume fetches again after the next login.
        isLoad = false;
        mSecondResultListData.clear();
        scrollviewTizhiCheck.scrollTo(0, 0);
        fragmentTizhiNodata.setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login login) {
        Log.i(TAG, "onLogin: TiZhiCheck");
        fragmentTizhiNodata.setVisibility(View.VISIBLE);
    }

    private void loadFailed(String msg) {
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
        closeDialog();
    }


    /**
     * Turns each CdListBean into a plain TextView page showing its description, reading the
     * fragment's own list through the reference it was given.
     */
    class MyPagerAdapter extends PagerAdapter {
        List<TCMConstitutionalBean.CdListBean> list;

        public MyPagerAdapter(List<TCMConstitutionalBean.CdListBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own key, because instantiateItem returns the TextView itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            TextView mTextView = new TextView(getActivity());
            mTextView.setText("\u3000\u3000" + list.get(position).getDescription());
            mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.tizhi_text_bg_color));
            // Adds 3dp of extra line spacing, converted to pixels, with a multiplier of 1.
            mTextView.setLineSpacing(DensityUtil.dip2px(getContext(), 3), 1);
            container.addView(mTextView);
            return mTextView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {

            // Marks every page as gone on each notifyDataSetChanged, so all pages are rebuilt from
            // the current list rather than kept at their old positions.
            return POSITION_NONE;
        }
    }

}
