/*
 * Shows a member's checkup results as seven child fragments in a swipeable pager with a matching
 * strip of seven tabs, and lets the user step through past exam dates. Creating the view binds the
 * views, builds the tabs and pages, then requests the list of exam dates. On success, the last
 * entry's date is shown and its exam's records are fetched, and each record section is posted on
 * the event bus to the fragment for its type id. checkDateList and examIdList are filled in
 * parallel, so one index gives both a date and its exam id, and the previous and next arrows move
 * that index. A chosen history record, a report refresh or a login re-runs the requests, and
 * tapping the bottom bar first asks for an ID card binding if none is stored.
 */
package com.jaldavio.station.report;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.core.net.event.HttpUserMember;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.report.bean.CheckDateBean;
import com.jaldavio.station.report.bean.CheckHistoryBean;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.event.Http_getAllCheckRecord_Event;
import com.jaldavio.station.report.event.Http_getCheckDate_Event;
import com.jaldavio.station.report.event.RefreshBloodCheck_Event;
import com.jaldavio.station.report.event.RefreshBloodOxygenCheck_Event;
import com.jaldavio.station.report.event.RefreshBloodSugarCheck_Event;
import com.jaldavio.station.report.event.RefreshCheckHostoryRecord_Event;
import com.jaldavio.station.report.event.RefreshElectrocardioCheck_Event;
import com.jaldavio.station.report.event.RefreshGeneralCheck_Event;
import com.jaldavio.station.report.event.RefreshMultiParameterCheck_Event;
import com.jaldavio.station.report.event.RefreshUrineCheck_Event;
import com.jaldavio.station.report.event.RefreshYiTiJiReportEvent;
import com.jaldavio.station.report.onemachine.BloodOxygenCheckFragment;
import com.jaldavio.station.report.onemachine.BloodPressureCheckFragment;
import com.jaldavio.station.report.onemachine.BloodSugarCheckFragment;
import com.jaldavio.station.report.onemachine.ElectrocardioCheckFragment;
import com.jaldavio.station.report.onemachine.HistoryCheckRecordActivity;
import com.jaldavio.station.report.onemachine.MultiParameterCheckFragment;
import com.jaldavio.station.report.onemachine.UrineCheckFragment;
import com.jaldavio.station.utils.LogUtil;
import com.jaldavio.station.utils.ToastUtil;
import com.jaldavio.station.views.CustomViewPager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the date arrows, the date icon and the tabs, and as the page
 * listener that keeps the tab strip in step with the pager.
 */
@SuppressWarnings("AlibabaUndefineMagicConstant")
@NBSInstrumented
public class YitijiCheckFragment1 extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private final static String TAG = "YitijiCheckFragment1";

    @BindView(R.id.previous_date)
    ImageView mPreviousDate;
    @BindView(R.id.start_data)
    TextView mStartDate;
    @BindView(R.id.next_date)
    ImageView mNextDate;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.iv_already_check)
    ImageView iv_already_check;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * The seven tab layouts, in page order: index i selects page i of list, so rls, list and
     * titles must keep the same length and order.
     */
    private RelativeLayout[] rls;
    private String[] titles;

    /**
     * Page fragments served by chartPagerAdapter, rebuilt on each initView.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Index of the selected tab; it starts at -1 so that the first setFocus call always applies.
     */
    private int currentTemp = -1;
    /**
     * Page to open when the view is built; -1 means tab 0, and it is reset to -1 once used.
     */
    public int focus = -1;
    /**
     * Horizontal scroll distance of mScrollView as tracked by onPageSelected's own smoothScrollBy
     * calls, not read back from the view.
     */
    private int offset = 0;

    @BindView(R.id.mScrollView)
    HorizontalScrollView mScrollView;

    private int scrollViewWidth = 0;//横向滚动控件的宽度
    private List<String> checkDateList = new ArrayList<>();    //历史体检日期集合
    /**
     * Kept the same length and order as checkDateList, so index i in both lists describes one
     * exam.
     */
    private List<String> examIdList = new ArrayList<>();    //历史体检日期ID集合
    /**
     * Date text shown in the header; the arrows look it up with indexOf, so it is only found when
     * it matches an entry character for character.
     */
    public String mCurrentDate;
    private Gson gson;
    private boolean isBinding = false; //是否绑定身份证
    private final static int HTTP_GET_CHECK_DATE_TAG = 0x01;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_yitiji_check1, container, false);
        // EventBus throws when an object registers twice, so the check lets the view be recreated
        // while this instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before initView and the date request, because both use the bound
        // views.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        getPhysicalExamHisDate();
        gson = new Gson();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取一体机页面历史体检日期
     */
    private void getPhysicalExamHisDate() {
        // The callbacks change ll_no_data and ll_top, so this must run only after the views are
        // bound.
        new HttpClient(getActivity(),
                new Http_getCheckDate_Event(new HttpListener<List<CheckDateBean.Data>>() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i(TAG, "获取历史体检日期 error , code : " + code + " , msg : " + msg);
                    }

                    @Override
                    public void onSuccess(List<CheckDateBean.Data> list) {
                        Log.i(TAG, "request success");
                //上方体检日期展示
                if (list != null && !list.isEmpty()) {
                    Log.i(TAG, "------获取历史体检日期" + list.get(0).getExamTime() + "----------");
                    // Loads the records of the last entry returned, the date shown in the header.
                    getAllPhysicalExamRecord(list.get(list.size() - 1).getExamId());
                    // Also sets mCurrentDate to that same last entry, so with three dates the
                    // header shows index 2 and the previous arrow moves to index 1.
                    saveHistoryCheckDate(list);
                    ll_no_data.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    // A null or empty list shows the no-data panel and hides the header; the
                    // stored date lists and mCurrentDate keep their earlier values.
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                }

                    }
                })).start();
    }

    /**
     * 获取所有历史体检记录
     */
    private void getAllPhysicalExamRecord(String examId) {

        // Fetches every record of one exam and hands the result to postData, which fans it out to
        // the child fragments.
        new HttpClient(getActivity(),
                new Http_getAllCheckRecord_Event(examId, "1.1", new HttpListener<ReportRecordBean.DataBeanX>() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i(TAG, "获取所有历史体检记录 error , code : " + code + " , msg : " + msg);
                    }

                    @Override
                    public void onSuccess(ReportRecordBean.DataBeanX record) {
                        Log.i(TAG, "request success");
                //接收数据  事件转发
                Log.i(TAG, "------获取所有历史体检记录" + record + "----------");
                postData(record);
                    }
                })).start();
    }

    /**
     * 根据检查编号传递数据
     */
    public void postData(ReportRecordBean.DataBeanX record) {
        // Each entry is routed by its type id from 1 to 7. Other ids are ignored, and repeated ids
        // post one event per entry, in list order. Event ids don't follow tab order: id 6 is
        // urine, on tab 6, and id 7 is multi-parameter, on tab 5. The method expects a non-null
        // record and list.
        for (int i = 0; i < record.getList().size(); i++) {
            switch (record.getList().get(i).getPeTypeId()) {
                case 1://常规检查
                    EventBus.getDefault().post(new RefreshGeneralCheck_Event(record.getList().get(i).getData()));
                    Log.i(TAG, "------传递数据到--常规检查----------");
                    break;
                case 2://血压
                    EventBus.getDefault().post(new RefreshBloodCheck_Event(record.getList().get(i).getData()));
                    break;
                case 3://血氧
                    EventBus.getDefault().post(new RefreshBloodOxygenCheck_Event(record.getList().get(i).getData()));
                    break;
                case 4://血糖
                    EventBus.getDefault().post(new RefreshBloodSugarCheck_Event(record.getList().get(i).getData()));
                    break;
                case 5://心电
                    EventBus.getDefault().post(new RefreshElectrocardioCheck_Event(record.getList().get(i).getData()));
                    break;
                case 6://尿液
                    EventBus.getDefault().post(new RefreshUrineCheck_Event(record.getList().get(i).getData()));
                    break;
                case 7://多参数
                    EventBus.getDefault().post(new RefreshMultiParameterCheck_Event(record.getList().get(i).getData()));
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RefreshCheckHostoryRecord_Event event) {
        CheckHistoryBean.DataBeanX.DataBean checkRecord = event.getDataBean();
        refreshData(checkRecord);
        LogUtil.i("接收检查历史页面数据", "" + checkRecord);
    }

    private void refreshData(CheckHistoryBean.DataBeanX.DataBean checkRecord) {
        // Keeps the first ten characters of the creation date-time as the header date; a shorter
        // string throws StringIndexOutOfBoundsException.
        mCurrentDate = checkRecord.getCreateDate().substring(0, 10);
        setDate();
        // Appending "" turns the exam id into the String the request takes.
        getAllPhysicalExamRecord(checkRecord.getExamId() + "");
    }

    /**
     * 初始化view
     */
    private void initView(View rootView) {
        mPreviousDate.setOnClickListener(this);
        mNextDate.setOnClickListener(this);
        iv_date.setOnClickListener(this);

        // Seven slots, one per page fragment built below.
        rls = new RelativeLayout[7];

        rls[0] = (RelativeLayout) rootView.findViewById(R.id.rl0);
        rls[1] = (RelativeLayout) rootView.findViewById(R.id.rl1);
        rls[2] = (RelativeLayout) rootView.findViewById(R.id.rl2);
        rls[3] = (RelativeLayout) rootView.findViewById(R.id.rl3);
        rls[4] = (RelativeLayout) rootView.findViewById(R.id.rl4);
        rls[5] = (RelativeLayout) rootView.findViewById(R.id.rl5);
        rls[6] = (RelativeLayout) rootView.findViewById(R.id.rl6);

        for (int i = 0; i < rls.length; i++) {
            rls[i].setOnClickListener(this);
        }

        titles = new String[]{"常规检查", "血压", "血氧", "血糖", "心电", "多惨检测仪", "尿液"};

        com.jaldavio.station.report.onemachine.GeneralCheckFragment f1 = new com.jaldavio.station.report.onemachine.GeneralCheckFragment();
        BloodPressureCheckFragment f2 = new BloodPressureCheckFragment();
        BloodOxygenCheckFragment f3 = new BloodOxygenCheckFragment();
        BloodSugarCheckFragment f4 = new BloodSugarCheckFragment();
        ElectrocardioCheckFragment f5 = new ElectrocardioCheckFragment();
        MultiParameterCheckFragment f6 = new MultiParameterCheckFragment();
        UrineCheckFragment f7 = new UrineCheckFragment();

        // Clearing first stops a recreated view from appending a second set of seven pages.
        list.clear();
        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);
        list.add(f5);
        list.add(f6);
        list.add(f7);

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new chartPagerAdapter(getChildFragmentManager()));
        if (focus == -1) {
            setFocus(0);
        } else {
            setFocus(focus);
            focus = -1;
        }
        // Seven pages with a limit of 7 keeps every page within the offscreen range, so no page is
        // torn down while off screen.
        viewPager.setOffscreenPageLimit(7);
        // The listener is added after the first setFocus, so that initial setCurrentItem does not
        // reach onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        // The tracing hooks bracket the whole handler, and every path reaches the matching exit
        // call.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.previous_date:
                if (checkDateList != null) {
                    // Passing -1 asks for the previous index: with three dates and the current one
                    // at index 1 this gives 0, and at index 0 it gives -1, which shows the toast.
                    int currentIndex = getCurrentDate(mCurrentDate, -1);
                    if (currentIndex != -1) {
                        mCurrentDate = checkDateList.get(currentIndex);
                        setDate();
                        // The exam id at the same index as the date just shown.
                        getAllPhysicalExamRecord(examIdList.get(currentIndex));     //根据体检ID 请求当前历史体检数据
                    } else {
                        ToastUtil.showLong(getActivity(), "已没有体检历史记录");
                    }
                }
                break;
            case R.id.next_date:
                if (checkDateList != null) {
                    int currentIndex = getCurrentDate(mCurrentDate, 1);
                    if (currentIndex != -1) {
                        mCurrentDate = checkDateList.get(currentIndex);
                        setDate();
                        getAllPhysicalExamRecord(examIdList.get(currentIndex));     //根据体检ID 请求当前历史体检数据
                    } else {
                        ToastUtil.showLong(getActivity(), "已没有体检历史记录");
                    }
                }
                break;
            case R.id.rl0:
                setFocus(0);
                break;
            case R.id.rl1:
                setFocus(1);
                break;
            case R.id.rl2:
                setFocus(2);
                break;
            case R.id.rl3:
                setFocus(3);
                break;
            case R.id.rl4:
                setFocus(4);
                break;
            case R.id.rl5:
                setFocus(5);
                break;
            case R.id.rl6:
                setFocus(6);
                break;
            case R.id.iv_date:
                // Opens the history list screen.
                Intent intent = new Intent(getActivity(), HistoryCheckRecordActivity.class);
                startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 保存历史体检日期
     */
    public void saveHistoryCheckDate(List<CheckDateBean.Data> list) {
        // Callers pass a non-empty list; an empty one would make list.get(-1) throw.
        if (list != null) {
            mCurrentDate = list.get(list.size() - 1).getExamTime();
            setDate();
            // Both lists are cleared and refilled together so that they stay parallel.
            checkDateList.clear();
            examIdList.clear();
            for (int i = 0; i < list.size(); i++) {
                checkDateList.add(list.get(i).getExamTime());
                examIdList.add(list.get(i).getExamId());
            }
        }
    }

    /**
     * 获取当前历史体检日期的下一个历史体检日期
     *
     * @param mCurrentDate 当前页面的当前日期
     * @param dayAfter     1 为下一个，-1 为上一个
     * @return 目标日期的下标，没有时为 -1
     */
    public int getCurrentDate(String mCurrentDate, int dayAfter) {
        // Trace with three dates: next from index 1 gives 2, and next from index 2 gives -1.
        // Previous from 1 gives 0, and previous from 0 gives -1. When mCurrentDate is not in the
        // list, indexOf gives -1, so next returns 0 and previous returns -1. Any dayAfter other
        // than 1 or -1 returns the index unchanged.
        int temp = 0;
        if (checkDateList != null) {
            int index = checkDateList.indexOf(mCurrentDate);
            temp = index;
            if (dayAfter == 1) {    //下一个
                if (index < checkDateList.size() - 1) {
                    temp = index + 1;
                } else {
                    temp = -1;
                }
            } else if (dayAfter == -1) {    //上一个
                if (index > 0) {
                    temp = index - 1;
                } else if (index == 0) {
                    temp = -1;
                }
            }
        }
        return temp;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        setFocus(position);

        // The width is read when a page is selected, after layout, so it reflects the real size.
        scrollViewWidth = mScrollView.getWidth();

        // Scrolls right when the tab's right edge lies past the visible window: width 600, offset
        // 0 and right edge 750 scroll by 150, and offset becomes 150.
        if (scrollViewWidth + offset < rls[position].getRight()) {
            mScrollView.smoothScrollBy(rls[position].getRight() - (scrollViewWidth + offset), 0);
            offset += rls[position].getRight() - (scrollViewWidth + offset);
        }

        // Scrolls left when the tab starts before the visible window: offset 150 and left edge 100
        // scroll by -50, and offset becomes 100.
        if (offset > rls[position].getLeft()) {
            mScrollView.smoothScrollBy(rls[position].getLeft() - offset, 0);
            offset += rls[position].getLeft() - offset;
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 一体机页面获取体检数据
     */
    @OnClick(R.id.ll_bottom)
    public void getCheckData() {
        //先判断是否登录
        if (!PUtils.checkHaveUser(getActivity())) {//未登录
            // A user who is not logged in gets only a log line; nothing is requested.
            LogUtil.i(TAG, "------未登录------");
        } else {     //获取历史体检信息
            //从SharedPreferences中拿出绑定状态
            isBinding = (boolean) SPUtils.get(getActivity(), "isBinding", false);
            //判断是否有身份证
            if (!isBinding) {
                // Without a stored binding, the dialog's successful bind reloads the dates itself.
                showBindingIdentityCardDialog();
            } else {
                getPhysicalExamHisDate();
            }
        }
    }

    private void showBindingIdentityCardDialog() {
        //获取屏幕尺寸
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // The dialog is shown before its window content is set, and clearing FLAG_ALT_FOCUSABLE_IM
        // lets the EditText in the custom layout bring up the soft keyboard.
        dialog.show();
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();
        //设置布局
        window.setContentView(R.layout.dialog_binding_identity_card);

        //设置宽度和高度
        WindowManager.LayoutParams lp = window.getAttributes();//获取对话框当前的参数值
        // The dialog is 80% of the screen width, so a width of 1080 gives 864, with height fitting
        // the content.
        window.setLayout((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

        final EditText et = (EditText) window.findViewById(R.id.et);

        Button btn_ignore = (Button) window.findViewById(R.id.btn_ignore);
        TextView btn_go = (TextView) window.findViewById(R.id.btn_go);

        //忽略按钮点击事件
        btn_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        //立即前往按钮点击事件
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String userID = et.getText().toString().trim();
                // Empty or whitespace-only input leaves the dialog open and shows a toast.
                if (TextUtils.isEmpty(userID)) {
                    ToastUtil.showLong(getActivity(), "请输入身份证号");
                } else {
                    bindingIdentityCard(BaseApplication.instance.getUserData().mUserCNName, "0", userID);
                    dialog.dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * 绑定身份证
     */
    private void bindingIdentityCard(String mUserCNName, String number, String id) {
        //绑定
        UserMember params = new UserMember(mUserCNName, 0, CommonUtils.parseGender(id).equals("男") ? 0 : 1, 2, "", BaseApplication.instance.getUserData().mMobile, 0, id, "true");
        // The params above set gender to 0 when the ID number parses as 男 and to 1 otherwise, and
        // the request goes out with the "add" action.
        HttpUserMember.BindIDNumber addUserMember = new HttpUserMember.BindIDNumber("add", params, new HttpListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "绑定身份证失败 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(Object o) {
                Log.i(TAG, "request success");
                // The flag is stored both in the field and in SharedPreferences, so later taps on
                // the bottom bar skip the dialog, and the date list is then reloaded.
                isBinding = true;
                //绑定成功存入SharedPreferences
                SPUtils.put(getActivity(), "isBinding", true);
                getPhysicalExamHisDate();
                Log.i(TAG, "----绑定身份证成功-------");
                ToastUtil.showLong(getActivity(), "绑定身份证成功");
            }
        });
        // Nothing is sent until start is called.
        HttpClient mAddUserMemberClient = new HttpClient(getActivity(), addUserMember);
        mAddUserMemberClient.start();
    }

    /**
     * Serves the fixed instances in list, so getItem returns the same fragment for a position each
     * time, and the count is seven.
     */
    class chartPagerAdapter extends FragmentStatePagerAdapter {
        public chartPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * A repeated index does nothing. currentTemp is set before setCurrentItem, so when a tab tap
     * makes the pager call onPageSelected, the nested setFocus call returns at once. rls must
     * already be built by initView.
     */
    public void setFocus(int i) {
        if (currentTemp != i) {
            for (int j = 0; j < rls.length; j++) {
                if (j == i) {
                    currentTemp = i;
                    rls[j].setSelected(true);
                    viewPager.setCurrentItem(j);
                } else {
                    rls[j].setSelected(false);
                }
            }
        }
    }

    private void setDate() {
        // Copies mCurrentDate into the header; callers set the field first.
        mStartDate.setText(mCurrentDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshYiTiJiReportEvent event) {
        getPhysicalExamHisDate();
    }

    /**
     * @param login 账号登录成功时 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login login) {
        // After a login, the date list is requested again for the new account.
        getPhysicalExamHisDate();
    }
}
