/*
 * Shows one day's health-check report. It first fetches the list of dates that have check data and
 * takes the last entry as the current date. It then fetches that date's records and sends each
 * result type over EventBus to one of eight child fragments held in a pager. A column of eight tab
 * layouts is kept index-aligned with the pager pages and the indicator views; clearTabSet resets
 * the tabs before each reload, and postData re-enables only the types that returned data.
 * mCurrentDate and checkDateList are the shared state: the arrows step through the date list, and
 * the history screen or a history event can jump to any date. Login, member-switch and
 * report-refresh events restart the whole load, and logout shows the empty view.
 */
package com.jaldavio.station.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.jaldavio.station.report.bean.CheckDateBean;
import com.jaldavio.station.report.bean.CheckHistoryBean;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.event.Http_getCheckDate_Event;
import com.jaldavio.station.report.event.RefreshBloodCheck_Event;
import com.jaldavio.station.report.event.RefreshBloodOxygenCheck_Event;
import com.jaldavio.station.report.event.RefreshBloodSugarCheck_Event;
import com.jaldavio.station.report.event.RefreshCheckHostoryRecord_Event;
import com.jaldavio.station.report.event.RefreshElectrocardioCheck_Event;
import com.jaldavio.station.report.event.RefreshGeneralCheck_Event;
import com.jaldavio.station.report.event.RefreshMultiParameterCheck_Event;
import com.jaldavio.station.report.event.RefreshSelectDateEvent;
import com.jaldavio.station.report.event.RefreshTichengfen_Event;
import com.jaldavio.station.report.event.RefreshUrineCheck_Event;
import com.jaldavio.station.report.event.RefreshYiTiJiReportEvent;
import com.jaldavio.station.report.event.SlideScrollViewEvent;
import com.jaldavio.station.report.onemachine.BloodOxygenCheckFragment;
import com.jaldavio.station.report.onemachine.BloodPressureCheckFragment;
import com.jaldavio.station.report.onemachine.BloodSugarCheckFragment;
import com.jaldavio.station.report.onemachine.CompositionFragment;
import com.jaldavio.station.report.onemachine.ElectrocardioCheckFragment;
import com.jaldavio.station.report.onemachine.HistoryCheckRecordActivity;
import com.jaldavio.station.report.onemachine.MultiParameterCheckFragment;
import com.jaldavio.station.report.onemachine.UrineCheckFragment;
import com.jaldavio.station.utils.LogUtil;
import com.jaldavio.station.utils.ToastUtil;
import com.jaldavio.station.views.CustomViewPager;
import com.jaldavio.station.views.drawerlayout.CustomDrawerLayout;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体检检查
 */
@NBSInstrumented
public class YitijiCheckFragment extends BaseFragment implements
        View.OnClickListener, CustomDrawerLayout.DrawerListener {
    private static final String TAG = "YitijiCheckFragment";
    private CharSequence temp;
    public int focus = -1;
    /**
     * Indicator lines beside the tabs. Index i belongs to tab lls[i] and pager page i, and
     * setFocus shows only the focused one.
     */
    private View[] views;
    private String[] titles;
    /**
     * Child pages in tab order, from index 0 (general check) to index 7 (body composition). This
     * matches the lls and views arrays and the result indices that postData reads.
     */
    private List<Fragment> list = new ArrayList();
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.mTotalScrollView)
    ScrollView mTotalScrollView;
    /**
     * The eight tab layouts ll0..ll7 gathered into an array so that setFocus and clearTabSet can
     * loop over them by index.
     */
    private LinearLayout[] lls;
    private RelativeLayout[] rls;
    private Button btn_ignore;
    /**
     * Index of the focused tab. It starts at -1 so that the first setFocus(0) call in initView is
     * not skipped as a repeat.
     */
    private int currentTemp = -1;
    private static final float DEFAULT_TOP_STACKED_SCALE = 0.8f;
    private static final float DEFAULT_CURRENT_PAGE_SCALE = 0.9f;
    private static final float DEFAULT_OVERLAP_FACTOR = 0.6f;
    private static final int HTTP_GET_CHECK_DATE_TAG = 1;
    private String flag;
    private Gson gson;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.previous_date)
    ImageView mPreviousDate;
    @BindView(R.id.start_date)
    TextView mStartDate;
    @BindView(R.id.next_date)
    ImageView mNextDate;
    @BindView(R.id.iv_rolling1)
    ImageView iv_rolling1;
    @BindView(R.id.iv_rolling2)
    ImageView iv_rolling2;
    @BindView(R.id.ll0)
    LinearLayout ll0;//常规检查
    @BindView(R.id.ll1)
    LinearLayout ll1;//血压心率
    @BindView(R.id.ll2)
    LinearLayout ll2;//血氧
    @BindView(R.id.ll3)
    LinearLayout ll3;//血糖
    @BindView(R.id.ll4)
    LinearLayout ll4;//心电
    @BindView(R.id.ll5)
    LinearLayout ll5;//尿蛋白
    @BindView(R.id.ll6)
    LinearLayout ll6;//尿常规
    @BindView(R.id.ll7)
    LinearLayout ll7;//体成分

    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.tv_already_check)
    TextView tv_already_check;

    /**
     * Date shown in the header. The arrows only step correctly when this string equals an element
     * of checkDateList, because getCurrentDate looks it up with indexOf.
     */
    public String mCurrentDate;
    /**
     * Exam dates in server order, filled by saveHistoryCheckDate; examIdList holds the exam id for
     * the same index.
     */
    private List<String> checkDateList = new ArrayList<>();
    private List<String> examIdList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_yitiji_check, container, false);
        // This registration pairs with the unregister in onDestroy. Events posted before the view
        // is created or after destroy do not reach this fragment.
        EventBus.getDefault().register(this);  //注册：

        // The binding must happen before initView, which reads ll0..ll7 and viewPager through the
        // bound fields.
        ButterKnife.bind(this, mView);
        initView(mView);
        // The load starts from view creation, so every recreation of the view fetches the date
        // list again.
        getPhysicalExamHisDate();
        gson = new Gson();
        return mView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解除注册：
    }

    private int offset = 0;// 动画图片偏移量
    private int scrollViewWidth = 0;// 动画图片宽度

    private boolean isBinding = false;

    /**
     * 获取所有的体检有数据的日期
     */
    private void getPhysicalExamHisDate() {
        showDialog("正在加载中");
        // The event object wraps the listener and start() sends the request. The dialog shown
        // above is closed in both the error and success callbacks.
        new HttpClient(getActivity(), new Http_getCheckDate_Event(new HttpListener<List<CheckDateBean.Data>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error, only the dialog closes and a log line is written; the visibility of
                // the empty and top views is left as it was.
                closeDialog();
                Log.i(TAG, "获取历史体检日期 error , code : " + errorCode + " , msg : " + errorMsg);
            }

            @Override
            public void onSuccess(List<CheckDateBean.Data> returnDate) {
                Log.i(TAG, "request success");
                // A null list and an empty list are both treated as "no data" and switch to the
                // empty view.
                if (returnDate != null && !returnDate.isEmpty()) {
                    Log.i(TAG, "------获取历史体检日期" + returnDate.get(0).getExamTime() + "----------");

                    //获取最新日期的体检数据
                    getAllPhysicalExamRecord(returnDate.get(returnDate.size() - 1).getExamTime());

                    //存储日期
                    saveHistoryCheckDate(returnDate);
                    //更改页面显示
                    ll_no_data.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    //页面显示没数据
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                }
                closeDialog();
            }
        })).start();
    }

    /**
     * 获取体检数据
     */
    private void getAllPhysicalExamRecord(String checkDate) {
        showDialog("正在加载中");
        LogUtil.d("checkDate", checkDate);

        // A successful result goes to postData, which re-enables tabs. On error the tabs stay as
        // the caller's clearTabSet left them.
        InterfaceTransformation.INSTANCE.getCheckedRecord(getContext(), checkDate, new HttpListener<ReportRecordBean.DataBeanX>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                closeDialog();
                Log.i(TAG, "获取所有历史体检记录 error , code : " + errorCode + " , msg : " + errorMsg);
            }

            @Override
            public void onSuccess(ReportRecordBean.DataBeanX returnDate) {
                closeDialog();
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取所有历史体检记录" + returnDate + "----------");
                postData(returnDate);

            }
        });
    }


    /**
     * 发送数据
     *
     */
    public void postData(ReportRecordBean.DataBeanX allRecoedList) {
        // Each entry's peTypeId picks the tab and the event type. The data, though, is read from
        // the fixed list index peTypeId - 1, not from entry i. For example, type 3 reads get(2)
        // wherever it appears in the loop, so the list must hold type n at index n - 1. Types
        // outside 1..8 match no case and are ignored.
        for (int i = 0; i < allRecoedList.getList().size(); i++) {
            int peTypeId = allRecoedList.getList().get(i).getPeTypeId();
            switch (peTypeId) {
                case 1:
                    //常规体检结果
                    EventBus.getDefault().post(new RefreshGeneralCheck_Event((allRecoedList.getList()).get(0).getData()));

                    // Empty data leaves the tab unclickable. Non-empty data makes it clickable and
                    // selected, and only clearTabSet undoes that selection.
                    if (allRecoedList.getList().get(0).getData().isEmpty()) {
                        ll0.setClickable(false);
                    } else {
                        ll0.setClickable(true);
                        ll0.setSelected(true);
                    }
                    Log.i(TAG, "------传递数据到--常规检查----------" + String.valueOf((allRecoedList.getList()).get(0)));
                    break;
                // Cases 2 to 8 repeat the pattern of case 1, using tab ll(n-1) and the event class
                // that the matching child page listens for.
                case 2:
                    //血压
                    //血压心率结果
                    if (allRecoedList.getList().get(1).getData().isEmpty()) {
                        ll1.setClickable(false);
                    } else {
                        ll1.setClickable(true);
                        ll1.setSelected(true);
                    }
                    EventBus.getDefault().post(new RefreshBloodCheck_Event((allRecoedList.getList()).get(1).getData()));
                    break;
                case 3:
                    //血氧
                    //血氧结果
                    if (allRecoedList.getList().get(2).getData().isEmpty()) {
                        ll2.setClickable(false);
                    } else {
                        ll2.setClickable(true);
                        ll2.setSelected(true);
                    }
                    EventBus.getDefault().post(new RefreshBloodOxygenCheck_Event((allRecoedList.getList()).get(2).getData()));
                    break;
                case 4:
                    //血糖仪
                    //血糖结果
                    if (allRecoedList.getList().get(3).getData().isEmpty()) {
                        ll3.setClickable(false);
                    } else {
                        ll3.setClickable(true);
                        ll3.setSelected(true);
                    }
                    EventBus.getDefault().post(new RefreshBloodSugarCheck_Event((allRecoedList.getList()).get(3).getData()));

                    break;
                case 5:
                    //心电
                    //心电结果
                    if (allRecoedList.getList().get(4).getData().isEmpty()) {
                        ll4.setClickable(false);
                    } else {
                        ll4.setClickable(true);
                        ll4.setSelected(true);
                    }
                    EventBus.getDefault().post(new RefreshElectrocardioCheck_Event((allRecoedList.getList()).get(4).getData()));
                    break;
                case 6:
                    //尿蛋白
                    //尿蛋白结果
                    if (allRecoedList.getList().get(5).getData().isEmpty()) {
                        ll5.setClickable(false);
                    } else {
                        ll5.setClickable(true);
                        ll5.setSelected(true);
                    }
                    EventBus.getDefault().post(new RefreshUrineCheck_Event((allRecoedList.getList()).get(5).getData()));
                    break;
                case 7:
                    //尿常规
                    //尿常规结果
                    if (allRecoedList.getList().get(6).getData().isEmpty()) {
                        ll6.setClickable(false);
                    } else {
                        ll6.setClickable(true);
                        ll6.setSelected(true);
                    }
                    EventBus.getDefault().post(new RefreshMultiParameterCheck_Event((allRecoedList.getList()).get(6).getData()));
                    break;
                case 8:
                    //体成分
                    //体成分结果
                    if (allRecoedList.getList().get(7).getData().isEmpty()) {
                        ll7.setClickable(false);
                    } else {
                        ll7.setClickable(true);
                        ll7.setSelected(true);
                    }
                    EventBus.getDefault().post(new RefreshTichengfen_Event((allRecoedList.getList()).get(7).getData()));

                    break;
            }
        }
    }

    /**
     * 接收历史体检记录事件，改变日期并刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCheckHostoryRecord_Event checkHostoryRecordEvent) {
        CheckHistoryBean.DataBeanX.DataBean dataBean = checkHostoryRecordEvent.getDataBean();
        // The record from the history event takes the same path as the one returned to
        // onActivityResult. Unlike there, it is not null-checked before refreshData.
        flag = checkHostoryRecordEvent.getFlag();
        refreshData(dataBean);
        LogUtil.i("接收检查历史页面数据",""+dataBean);
}



    /**
     * 根据历史记录刷新日期和体检数据
     *
     * @param dataBean
     */
    private void refreshData(CheckHistoryBean.DataBeanX.DataBean dataBean) {
        // Keeps the first ten characters of the creation date so that it compares equal to entries
        // in checkDateList. A string shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        mCurrentDate = dataBean.getCreateDate().substring(0, 10);
        // The order is: update the header and post the date event, reset the tabs, then fetch.
        // postData re-enables the tabs only once the new records arrive.
        setDate();
        clearTabSet();

        getAllPhysicalExamRecord(mCurrentDate);
    }

    /**
     * 处理日期选择回传
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 2016 is the request code that onClick uses to open HistoryCheckRecordActivity.
        // resultCode is not inspected, so any return whose intent carries a "HistoryRecord" extra
        // triggers a reload. Other request codes are ignored.
        switch (requestCode) {
            case 2016:
                if (intent != null) {
                    CheckHistoryBean.DataBeanX.DataBean dataBean = intent.getParcelableExtra("HistoryRecord");
                    if (dataBean!=null){
                    refreshData(dataBean);
                    }
                    LogUtil.i("接收检查历史页面数据",""+dataBean);
                }
                break;
        }
    }


    private void initView(View mView) {
        //左侧切换的view
        this.views = new View[8];
        this.views[0] = mView.findViewById(R.id.line0);
        this.views[1] = mView.findViewById(R.id.line1);
        this.views[2] = mView.findViewById(R.id.line2);
        this.views[3] = mView.findViewById(R.id.line3);
        this.views[4] = mView.findViewById(R.id.line4);
        this.views[5] = mView.findViewById(R.id.line5);
        this.views[6] = mView.findViewById(R.id.line6);
        this.views[7] = mView.findViewById(R.id.line7);
        this.lls = new LinearLayout[8];
        this.lls[0] = this.ll0;
        this.lls[1] = this.ll1;
        this.lls[2] = this.ll2;
        this.lls[3] = this.ll3;
        this.lls[4] = this.ll4;
        this.lls[5] = this.ll5;
        this.lls[6] = this.ll6;
        this.lls[7] = this.ll7;
        // All eight tabs share this fragment as their click listener, and onClick dispatches them
        // by view id.
        for (int i = 0; i < lls.length; i++) {
            this.lls[i].setOnClickListener(this);
        }
        mPreviousDate.setOnClickListener(this);
        mNextDate.setOnClickListener(this);
        iv_date.setOnClickListener(this);

        com.jaldavio.station.report.onemachine.GeneralCheckFragment generalCheckFragment = new com.jaldavio.station.report.onemachine.GeneralCheckFragment();//常规
        BloodPressureCheckFragment bloodPressureCheckFragment = new BloodPressureCheckFragment();//血压
        BloodOxygenCheckFragment bloodOxygenCheckFragment = new BloodOxygenCheckFragment();//血氧
        BloodSugarCheckFragment bloodSugarCheckFragment = new BloodSugarCheckFragment();//血糖
        ElectrocardioCheckFragment electrocardioCheckFragment = new ElectrocardioCheckFragment();//心电
        UrineCheckFragment urineCheckFragment = new UrineCheckFragment();//尿蛋白
        MultiParameterCheckFragment multiParameterCheckFragment = new MultiParameterCheckFragment();//尿常规
        CompositionFragment compositionFragment = new CompositionFragment();//体成分

        list.add(generalCheckFragment);
        list.add(bloodPressureCheckFragment);
        list.add(bloodOxygenCheckFragment);
        list.add(bloodSugarCheckFragment);
        list.add(electrocardioCheckFragment);
        list.add(urineCheckFragment);
        list.add(multiParameterCheckFragment);
        list.add(compositionFragment);

        // An offscreen limit of 7 with eight pages keeps every child fragment attached whatever
        // page is shown.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setAdapter( new chartPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new MyOnPagerChangeListener());
        // This call runs because currentTemp is still -1. It shows indicator 0 and selects page 0.
        setFocus(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.previous_date://左箭头
                if (checkDateList != null) {
                    // getCurrentDate returns the index of the earlier date or -1. On -1 a toast is
                    // shown and nothing is reset. On success the tabs are cleared, the date is
                    // set, and the records are refetched.
                    int temp = getCurrentDate(mCurrentDate, -1);
                    if (temp != -1) {
                        clearTabSet();
                        mCurrentDate = checkDateList.get(temp);
                        setDate();
                        getAllPhysicalExamRecord(mCurrentDate); //获取数据

                    } else {
                        ToastUtil.showLong(getActivity(),"已没有体检历史记录");
                    }
                }
                break;
            case R.id.next_date://右箭头
                if (checkDateList != null) {
                    // Same as the left arrow but stepping to the later date; the last date in the
                    // list yields -1 and the toast.
                    int temp = getCurrentDate(mCurrentDate, 1);
                    if (temp != -1) {
                        clearTabSet();
                        mCurrentDate = checkDateList.get(temp);
                        setDate();
                        getAllPhysicalExamRecord(mCurrentDate); //获取数据
                    } else {
                        ToastUtil.showLong(getActivity(),"已没有体检历史记录");

                    }
                }
                break;

            case R.id.ll0:
                setFocus(0);
                break;
            case R.id.ll1:
                setFocus(1);
                break;
            case R.id.ll2:
                setFocus(2);
                break;
            case R.id.ll3:
                setFocus(3);
                break;
            case R.id.ll4:
                setFocus(4);
                break;
            case R.id.ll5:
                setFocus(5);
                break;
            case R.id.ll6:
                setFocus(6);
                break;
            case R.id.ll7:
                setFocus(7);
                break;
            case R.id.iv_date://时间选择器
                Intent intent = new Intent(getActivity(), HistoryCheckRecordActivity.class);
                intent.putExtra("date", mCurrentDate);
                // The current date goes along as the "date" extra, and the chosen record comes
                // back through onActivityResult under request code 2016.
                startActivityForResult(intent, 2016);
                break;
            default:
                break;
        }

    }

    /**
     * 保存体检日期列表
     */
    public void saveHistoryCheckDate(List<CheckDateBean.Data> returnDate) {
        //将最新的时间赋值给默认的当前时间
        if (returnDate != null && returnDate.size() > 0) {
            // As in getPhysicalExamHisDate, the last element is treated as the newest date and
            // becomes the current one.
            mCurrentDate = returnDate.get(returnDate.size()-1).getExamTime();
            setDate();
            // Both lists are cleared and then refilled from the same loop, so examIdList.get(i) is
            // always the id for checkDateList.get(i). An empty or null input leaves the old lists
            // and date untouched.
            if (checkDateList != null && checkDateList.size() > 0) {
                checkDateList.clear();
            }
            if (examIdList != null && examIdList.size() > 0) {
                examIdList.clear();
            }
            for (int i = 0; i < returnDate.size(); i++) {
                checkDateList.add(returnDate.get(i).getExamTime());
                examIdList.add(returnDate.get(i).getExamId());
            }
        }

    }

    /**
     * 获取相邻体检日期的下标，没有时返回-1
     *
     * @param currentTime 当前日期
     * @param receiveDate 1为后一天，-1为前一天
     * @return
     */
    public int getCurrentDate(String currentTime, int receiveDate) {
        // With three dates and the current one at index 1, +1 gives 2 and -1 gives 0; at index 2,
        // +1 gives -1. If the current date is missing, indexOf gives -1: stepping forward then
        // yields 0, the first date, while stepping back stays -1. An empty list gives -1 both
        // ways. Any receiveDate other than 1 or -1 returns the raw index.
        int flag = 0;
        if (checkDateList != null) {
            flag = checkDateList.indexOf(currentTime);
            if (receiveDate == 1) {
                if (flag < (checkDateList.size() - 1)) {
                    flag = flag + 1;
                } else {
                    flag = -1;
                }
            } else if (receiveDate == -1) {
                if (flag > 0) {
                    flag = flag - 1;
                } else if (flag == 0) {
                    flag = -1;
                }
            }
        }
        return flag;
    }

    @OnClick(R.id.ll_no_data)
    public void getCheckData() {
        //判断有没有登录
        boolean isHaveLogin = PUtils.checkHaveUser(getActivity());
        if (!isHaveLogin) {
            LogUtil.i(TAG, "------未登录------");
        } else {
            //获取当前用户
            MainActivity homeActivity = (MainActivity) getActivity();
            UserMember currentUserMember = MainActivity.getCurrentMember();
            if (currentUserMember != null) {
                //先判断有没有身份证
                if (TextUtils.isEmpty(currentUserMember.mIDNumber) && !TextUtils.isEmpty(currentUserMember.mMemberName)) {
                    ArchivesActivity.Companion.startActivity(getActivity(),currentUserMember);
                } else {
                    //获取体检数据
                    getPhysicalExamHisDate();
                }

            }
        }

    }

    /**
     * 左侧tab切换
     *
     * @param tmep
     */
    public void setFocus(int tmep) {
        // Re-focusing the current tab does nothing. A new index shows its indicator, hides the
        // others and moves the pager there. An index outside 0..7 hides every indicator and leaves
        // currentTemp unchanged.
        if (currentTemp != tmep) {
            for (int i = 0; i < lls.length; i++) {
                if (i == tmep) {
                    currentTemp = tmep;
                    this.views[i].setVisibility(View.VISIBLE);
                    this.viewPager.setCurrentItem(i);
                } else {
                    this.views[i].setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Serves pages from list by position, so the page count and order follow list exactly.
     */
    class chartPagerAdapter extends FragmentStatePagerAdapter {
        public chartPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public Fragment getItem(int postion) {
            return (Fragment) list.get(postion);
        }

        public int getCount() {
            return list.size();
        }

        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    class MyOnPagerChangeListener implements ViewPager.OnPageChangeListener {
        private int currentPosition;

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Stores the position and re-selects the same page. Tab indicators and currentTemp are not
         * updated here; only setFocus changes them.
         */
        public void onPageSelected(int currentPosition) {
            this.currentPosition = currentPosition;
            viewPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * The drawer callbacks do not change state; opened and closed only log the focused tab index.
     */
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    public void onDrawerOpened(View drawerView) {
        Log.i("onDrawerOpened", "----currentTemp-------" + currentTemp);
    }

    public void onDrawerClosed(View drawerView) {
        Log.i("onDrawerClosed", "----currentTemp-------" + currentTemp);
    }

    public void onDrawerStateChanged(int newState) {
    }

    private boolean isOpen = false;

    /**
     * 设置日期
     */
    private void setDate() {
        // The header text is set first, then RefreshSelectDateEvent carries the same date to any
        // subscriber.
        mStartDate.setText(mCurrentDate);
        EventBus.getDefault().post(new RefreshSelectDateEvent(mCurrentDate));

    }

    /**
     * 重置左侧tab状态
     */
    private void clearTabSet() {
        // Every tab becomes unclickable and unselected until postData re-enables those with data.
        // Each reload calls this first so that tabs from the previous date do not stay active.
        for (int i = 0; i < lls.length; i++) {
            lls[i].setClickable(false);
            lls[i].setSelected(false);
        }
    }

    /**
     * 接收刷新体检报告的事件
     *
     * @param refreshYiTiJiReportEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshYiTiJiReportEvent refreshYiTiJiReportEvent) {
        //刷新数据
        //发送网络请求，获取checkDate
        clearTabSet();
        // The date list is reloaded, so the current date resets to the newest one rather than
        // staying on the one being viewed.
        getPhysicalExamHisDate();
    }

    /**
     * 登陆成功调用
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login loginEvent) {
        // After login, the tabs are reset and the dates are loaded for the user who is now logged
        // in.
        clearTabSet();
        getPhysicalExamHisDate();
    }

    /**
     * 登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout logoutEvent) {
        // Only the view visibility changes. mCurrentDate, the date lists and the tab state keep
        // their values until the next load.
        ll_top.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * 切换用户
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMemberEvent) {
        clearTabSet();
        // A member switch reloads from the date list, so the view starts at the new member's
        // newest date.
        getPhysicalExamHisDate();
    }

    /**
     * 接受scrollview移动相对应的距离
     *
     * @param slideScrollViewEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SlideScrollViewEvent slideScrollViewEvent) {
        int offsetX = slideScrollViewEvent.getOffsetX();
        int offsetY = slideScrollViewEvent.getOffsetY();
        // smoothScrollTo animates the outer scroll view to the absolute position carried by the
        // event, not by a relative offset.
        mTotalScrollView.smoothScrollTo(offsetX, offsetY);
        LogUtil.i("接收---ScrollView偏移量offsetX=",offsetX+"   offsetY="+offsetY);
    }
}
