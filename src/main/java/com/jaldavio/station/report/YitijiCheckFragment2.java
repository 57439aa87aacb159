/*
 * Shows a health-check report for one exam date. On creation it loads the list of exam dates,
 * takes the last entry as current and loads that exam's records, then posts each check type's data
 * over EventBus to the child fragments and hides sidebar rows whose data is empty. A vertical
 * stacked ViewPager holds the per-type fragments, with a wrap-around copy at each end. Seven
 * sidebar rows in a right-hand drawer are kept in step with the pager through setFocus, setFocus2
 * and the page listener. checkDateList and examIdList are parallel lists that let the date arrows
 * step between exams, and login, member-switch and refresh events reload everything from the date
 * request.
 */
package com.jaldavio.station.report;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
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
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.core.util.ToastUtils;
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
import com.jaldavio.station.report.onemachine.GeneralCheckFragment2;
import com.jaldavio.station.report.onemachine.HistoryCheckRecordActivity;
import com.jaldavio.station.report.onemachine.MultiParameterCheckFragment;
import com.jaldavio.station.report.onemachine.UrineCheckFragment;
import com.jaldavio.station.utils.LogUtil;
import com.jaldavio.station.utils.ToastUtil;
import com.jaldavio.station.views.drawerlayout.CustomDrawerLayout;
import com.jaldavio.station.views.orientedviewpager.OrientedViewPager;
import com.jaldavio.station.views.orientedviewpager.StackPageTransformer;
import com.jaldavio.usermember.Validator;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the current exam date, the selected sidebar row in currentTemp and the drawer state in
 * isOpen; the pager, the sidebar rows and the iv_close icon all read and change these, so they
 * must stay in step.
 */
@NBSInstrumented
public class YitijiCheckFragment2 extends BaseFragment implements View.OnClickListener , CustomDrawerLayout.DrawerListener {

    private static final String TAG ="YitijiCheckFragment2" ;
    /**
     * Scale for pages stacked behind the current page, passed to StackPageTransformer in initView.
     */
    private static final float DEFAULT_TOP_STACKED_SCALE = 0.8f;
    /**
     * Scale for the page in front of the stack.
     */
    private static final float DEFAULT_CURRENT_PAGE_SCALE = 0.9f;
    /**
     * How far stacked pages overlap, passed to the transformer together with the two scales above.
     */
    private static final float DEFAULT_OVERLAP_FACTOR = 0.6f;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawer_layout;
    @BindView(R.id.viewPager) OrientedViewPager viewPager;
    @BindView(R.id.iv_close) ImageView iv_close;
    private static final int HTTP_GET_CHECK_DATE_TAG = 0X01 ;
    /**
     * Pager pages in display order: General, Urine, MultiParameter, Electrocardio, BloodSugar,
     * BloodOxygen, BloodPressure, General, Urine. Positions 1 to 7 are the real pages, and
     * positions 0 and 8 repeat 7 and 1 so the pager can wrap around.
     */
    private List<Fragment> list = new ArrayList<>();
    private String[] titles ;
    @BindView(R.id.previous_date) ImageView mPreviousDate;
    @BindView(R.id.next_date) ImageView mNextDate;
    @BindView(R.id.start_date) TextView mStartDate;
    @BindView(R.id.ll_date) LinearLayout ll_date;
    @BindView(R.id.iv_date) ImageView iv_date;
    @BindView(R.id.iv_rolling1) ImageView iv_rolling1;
    @BindView(R.id.iv_rolling2) ImageView iv_rolling2;
    @BindView(R.id.iv_already_check) ImageView iv_already_check;
    @BindView(R.id.ll0) LinearLayout ll0;
    @BindView(R.id.ll1) LinearLayout ll1;
    @BindView(R.id.ll2) LinearLayout ll2;
    @BindView(R.id.ll3) LinearLayout ll3;
    @BindView(R.id.ll4) LinearLayout ll4;
    @BindView(R.id.ll5) LinearLayout ll5;
    @BindView(R.id.ll6) LinearLayout ll6;
    @BindView(R.id.ll_no_data) LinearLayout ll_no_data;
    @BindView(R.id.ll_top) LinearLayout ll_top;
    /**
     * Index of the selected sidebar row in lls, from 0 to 6, or -1 before the first selection; the
     * drawer icon in openAndCloseDrawerLayout is chosen from it.
     */
    private int currentTemp = -1 ;
    private Gson gson;
    public int focus = -1 ;
    private int offset = 0 ;
    private int scrollViewWidth = 0 ;
    private RelativeLayout[] rls ;
    /**
     * Sidebar rows by type index: 0 general, 1 blood pressure, 2 blood oxygen, 3 blood sugar, 4
     * electrocardio, 5 multi-parameter, 6 urine, the same order postData uses to show or hide
     * them.
     */
    private LinearLayout[] lls ;
    /**
     * Date text shown in mStartDate. getCurrentDate looks it up in checkDateList, so the arrows
     * work only when it equals one of those entries exactly.
     */
    public String mCurrentDate ;
    /**
     * Exam times in the order the server returned them. Each index matches the same index in
     * examIdList.
     */
    private List<String> checkDateList = new ArrayList<>();
    /**
     * Last text seen by the ID-number watcher in the binding dialog; afterTextChanged checks its
     * length.
     */
    private CharSequence temp;
    private Button btn_ignore;
    private String flag;
    /**
     * Exam ids in step with checkDateList; the date arrows pass the entry at the chosen index to
     * getAllPhysicalExamRecord.
     */
    private List<String> examIdList = new ArrayList<>();
    private boolean isBinding = false ;
    /**
     * Drawer state as toggled by iv_close. It decides whether a page change updates the icon or
     * the sidebar selection.
     */
    private boolean isOpen = false ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflaterView, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflaterView.inflate(R.layout.fragment_yitiji_check2, container, false);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, rootView);
        initAnim();
        initDrawerLagout();
        initView(rootView);
        getPhysicalExamHisDate();
        gson = new Gson();
        return rootView;
    }

    /**
     * Starts the two hint animations on the rolling arrows once, when the view is created.
     */
    private void initAnim() {
        // 滚动动画提示
        Animation animation1 = AnimationUtils.loadAnimation(getContext(),
                R.anim.yitiji_right );
        iv_rolling1.startAnimation(animation1);
        Animation animation2 = AnimationUtils.loadAnimation(getContext(),
                R.anim.yitiji_left );
        iv_rolling2.startAnimation(animation2);
    }

    /**
     * Sets up the right-hand drawer and registers this fragment as its listener; the listener
     * callbacks only log.
     */
    private void initDrawerLagout() {
        // A transparent scrim leaves the report behind the open drawer undimmed.
        drawer_layout.setScrimColor(Color.TRANSPARENT) ;
        drawer_layout.setDrawerLockMode(1);
        drawer_layout.addDrawerListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取历史体检日期
     */
    private void getPhysicalExamHisDate(){
        // Shows the loading dialog before the request; each callback closes it again, on error and
        // on success, empty or not.
        showDialog("正在加载中");
        HttpClient client = new HttpClient(getActivity(), new Http_getCheckDate_Event(new HttpListener<List<CheckDateBean.Data>>() {
            @Override
            public void onError(int code, String msg) {
                closeDialog();
                Log.i(TAG, "获取历史体检日期 error , code : " + code   + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<CheckDateBean.Data> list) {
                Log.i(TAG, "request success");
                // A null or empty list means no exams, so the no-data panel replaces the top bar
                // and no record request is made.
                if(list !=null&& !list.isEmpty()){
                    Log.i(TAG, "------获取历史体检日期"+list.get(0).getExamTime()+"----------");
                    // The last entry's exam id is loaded, and saveHistoryCheckDate also takes the
                    // last entry as the current date, so the records shown and the date shown
                    // match.
                    getAllPhysicalExamRecord(list.get(list.size()-1).getExamId());
                        saveHistoryCheckDate(list);
                    ll_no_data.setVisibility(View.GONE);
                    ll_top.setVisibility(View.VISIBLE);
                }else{
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.GONE);
                }
                closeDialog();

            }
        }));
        client.start();
    }

    /**
     * 获取体检记录
     * @param checkDate
     */
    private void getAllPhysicalExamRecord(String checkDate){
        // Each caller passes an exam id as checkDate. The success callback hands the record
        // straight to postData, which updates the child fragments and sidebar rows.
        showDialog("正在加载中");
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getAllCheckRecord_Event(checkDate,"1.1", new HttpListener<ReportRecordBean.DataBeanX>() {
            @Override
            public void onError(int code, String msg) {
                closeDialog();
                Log.i(TAG, "获取所有历史体检记录 error , code : " + code   + " , msg : " + msg);
            }

            @Override
            public void onSuccess(ReportRecordBean.DataBeanX record) {
                closeDialog();
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取所有历史体检记录"+record+"----------");
                postData(record);
            }
        }));
        httpClient.start();
    }

    /**
     * Walks the returned list and, by each entry's peTypeId, posts that type's data to its child
     * fragment and shows its sidebar row only if the data is non-empty. Each case reads a fixed
     * position, not i, so the list must hold types 1 to 7 at positions 0 to 6. For example,
     * peTypeId 6 reads position 5, toggles ll6 and posts a urine event. Ids outside 1 to 7 are
     * skipped.
     */
    public void postData(ReportRecordBean.DataBeanX dataBean) {
        for (int i = 0; i < dataBean.getList().size(); i++) {
            int peTypeId = dataBean.getList().get(i).getPeTypeId();
            switch (peTypeId){
                case 1: //常规
                    //发送EventBus
                    EventBus.getDefault().post(new RefreshGeneralCheck_Event(dataBean.getList().get(0).getData()));
                    if(dataBean.getList().get(0).getData().isEmpty()){ //空值判断
                        ll0.setVisibility(View.GONE);
                    }else {
                        ll0.setVisibility(View.VISIBLE);
                    }
                    Log.i(TAG, "------传递数据到--常规检查----------");
                    break;
                case 2:  //血压
                    if(dataBean.getList().get(1).getData().isEmpty()){ //空值判断
                        ll1.setVisibility(View.GONE);
                    }else {
                        ll1.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new RefreshBloodCheck_Event(dataBean.getList().get(1).getData()));
                    break;
                case 3:  //血氧
                    if(dataBean.getList().get(2).getData().isEmpty()){ //空值判断
                        ll2.setVisibility(View.GONE);
                    }else {
                        ll2.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new RefreshBloodOxygenCheck_Event(dataBean.getList().get(2).getData()));
                    break;
                case 4:   //血糖
                    if(dataBean.getList().get(3).getData().isEmpty()){ //空值判断
                        ll3.setVisibility(View.GONE);
                    }else {
                        ll3.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new RefreshBloodSugarCheck_Event(dataBean.getList().get(3).getData()));
                    break;
                case 5:  //心电
                    if(dataBean.getList().get(4).getData().isEmpty()){ //空值判断
                        ll4.setVisibility(View.GONE);
                    }else {
                        ll4.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new RefreshElectrocardioCheck_Event(dataBean.getList().get(4).getData()));
                    break;
                // Type 6 goes to row ll6 and type 7 to row ll5, matching the lls order where index
                // 5 is multi-parameter and index 6 is urine.
                case 6:  //尿液
                    if(dataBean.getList().get(5).getData().isEmpty()){ //空值判断
                        ll6.setVisibility(View.GONE);
                    }else {
                        ll6.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new RefreshUrineCheck_Event(dataBean.getList().get(5).getData()));
                    break;
                case 7:  //多参数
                    if(dataBean.getList().get(6).getData().isEmpty()){ //空值判断
                        ll5.setVisibility(View.GONE);
                    }else {
                        ll5.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new RefreshMultiParameterCheck_Event(dataBean.getList().get(6).getData()));
                    break;
            }
        }
    }
    /**
     * Receives a record chosen on the check-history page and shows that exam; the event's flag is
     * stored before the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCheckHostoryRecord_Event event) {
        CheckHistoryBean.DataBeanX.DataBean dataBean = event.getDataBean();
        flag = event.getFlag();
        refreshData(dataBean);
        LogUtil.i("接收检查历史页面数据", dataBean + "");
    }

    /**
     * Shows the given exam: takes the first 10 characters of its creation date as the current
     * date, updates the label, then loads that exam's records by id.
     */
    private void refreshData(CheckHistoryBean.DataBeanX.DataBean dataBean) {
        // substring(0,10) throws if the creation date is shorter than 10 characters.
        mCurrentDate = dataBean.getCreateDate().substring(0,10);
        setDate();
        getAllPhysicalExamRecord(dataBean.getExamId()+"");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2016 is the request code used when ll_date opens HistoryCheckRecordActivity. A null
        // intent or a missing HistoryRecord extra leaves the screen unchanged.
        if(requestCode==2016){
            if(data!=null) {
                CheckHistoryBean.DataBeanX.DataBean dataBean=data.getParcelableExtra("HistoryRecord");
                if(dataBean!=null){
                refreshData( dataBean);
                }
                LogUtil.i("接收检查历史页面数据", dataBean + "");
            }
        }
    }

    /**
     * Wires the sidebar rows and date controls to onClick, builds the pager pages and selects
     * sidebar row 0.
     */
    private void initView(View rootView) {
        lls = new LinearLayout[7] ;
        lls[0] = ll0;
        lls[1] = ll1;
        lls[2] = ll2 ;
        lls[3] = ll3 ;
        lls[4] = ll4;
        lls[5] = ll5;
        lls[6] = ll6;
        for (int i = 0; i < lls.length; i++) {
            lls[i].setOnClickListener(this);
        }
        mPreviousDate.setOnClickListener(this);
        mNextDate.setOnClickListener(this);
        ll_date.setOnClickListener(this);
        UrineCheckFragment fragment9 = new UrineCheckFragment();
        GeneralCheckFragment2 fragment1 = new GeneralCheckFragment2();
        BloodPressureCheckFragment fragment2 = new BloodPressureCheckFragment();
        BloodOxygenCheckFragment fragment3 = new BloodOxygenCheckFragment();
        BloodSugarCheckFragment fragment4 = new BloodSugarCheckFragment();
        ElectrocardioCheckFragment fragment5 = new ElectrocardioCheckFragment();
        MultiParameterCheckFragment fragment6 = new MultiParameterCheckFragment();
        UrineCheckFragment fragment7 = new UrineCheckFragment();
        GeneralCheckFragment2 fragment8 = new GeneralCheckFragment2();
        // Order matters: sidebar row i maps to pager position 7 - i, so position 7 must be General
        // and position 1 Urine, with the copies at 0 and 8 repeating them.
        list.add(fragment8);
        list.add(fragment7);
        list.add(fragment6);
        list.add(fragment5);
        list.add(fragment4);
        list.add(fragment3);
        list.add(fragment2);
        list.add(fragment1);
        list.add(fragment9);
        viewPager.setOrientation(OrientedViewPager.Orientation.VERTICAL);
        // A limit of 9 with 9 pages keeps every page alive, so each child stays subscribed and
        // receives the data events posted by postData.
        viewPager.setOffscreenPageLimit(9);
        viewPager.setPageTransformer(false, new StackPageTransformer(
                2, StackPageTransformer.Orientation.VERTICAL, DEFAULT_CURRENT_PAGE_SCALE,
                DEFAULT_TOP_STACKED_SCALE, DEFAULT_OVERLAP_FACTOR, StackPageTransformer.Gravity.CENTER));
        viewPager.setAdapter(new chartPagerAdapter(getChildFragmentManager()));
        // Starts on position 7 (size 9 minus 2), the real General page, matching setFocus2(0)
        // below and the general icon set on iv_close.
        viewPager.setCurrentItem(list.size()-2);
        // This listener jumps to the real page when a copy at either end is reached, and keeps the
        // icon or sidebar selection in step with the page.
        viewPager.setOnPageChangeListener(new MyOnPagerChangeListener());
        iv_close.setImageResource(R.drawable.yitiji_changgui_pre);
        // setFocus2 only marks row 0 as selected; it does not move the pager, which already shows
        // General.
        setFocus2(0);
    }

    /**
     * Date arrows step through checkDateList using getCurrentDate, with -1 meaning no neighbour
     * and showing a toast. The date label opens the history page for a result, and each sidebar
     * row moves the pager through setFocus.
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.previous_date: //切换到上一个体检日期
                if(checkDateList!=null){
                    // Both lists were filled together in saveHistoryCheckDate, so one index picks
                    // the date and its exam id.
                    int currentDate = getCurrentDate(mCurrentDate ,-1);
                    if(currentDate!=-1){
                        mCurrentDate = checkDateList.get(currentDate);
                        setDate();
                        getAllPhysicalExamRecord(examIdList.get(currentDate));
                    }else{
                        ToastUtil.showLong(getActivity(),"已没有体检历史记录");
                    }
                }
                break;
            case R.id.next_date: //切换到下一个体检日期
                if(checkDateList!=null){
                    int currentDate = getCurrentDate(mCurrentDate,1);
                    if(currentDate!=-1){
                        mCurrentDate = checkDateList.get(currentDate);
                        setDate();
                        getAllPhysicalExamRecord(examIdList.get(currentDate));
                    }else{
                        ToastUtil.showLong(getActivity(),"已没有体检历史记录");
                    }
                }
                break;
            case R.id.ll_date:
                // The current date is passed on, and the chosen record returns in onActivityResult
                // under request code 2016.
                Intent intent = new Intent(getActivity(), HistoryCheckRecordActivity.class);
                intent.putExtra("date",mCurrentDate);
                startActivityForResult(intent, 2016);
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
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Rebuilds checkDateList and examIdList from the server list, keeping its order so both share
     * indexes, and makes the last entry the current date. An empty list throws at get(size - 1),
     * so callers only pass non-empty lists.
     */
    public void saveHistoryCheckDate(List<CheckDateBean.Data> list){
        if(list!=null) {
            mCurrentDate = list.get(list.size()-1).getExamTime();
            setDate();
            checkDateList.clear();
            examIdList.clear();
            for (int i = 0; i <list.size() ; i++) {
                checkDateList.add(list.get(i).getExamTime());
                examIdList.add(list.get(i).getExamId());
            }

        }
    }

    /**
     * Returns the index of the neighbouring date in checkDateList, or -1 when there is none. With
     * three dates and the current at index 2, offset 1 gives -1 and offset -1 gives 1. A date not
     * in the list gives index -1 from indexOf. With offset 1 that becomes 0 if the list is
     * non-empty, and with offset -1 it stays -1. Other offsets return the current index unchanged.
     */
    public int getCurrentDate(String currentDate , int offset){
        int index = 0 ;
        if(checkDateList!=null) {
            index = checkDateList.indexOf(currentDate);
            if(offset==1){//下一个
                if(index<checkDateList.size()-1){
                    index = index+1 ;
                }else{
                    index=-1;
                }
            }else if(offset==-1){//上一个
                // The index == 0 test covers the first entry; index -1 from a missing date falls
                // through and stays -1.
                if(index>0){
                    index = index-1 ;
                }else if(index ==0){
                    index=-1;
                }
            }
        }
        return index ;
    }

    /**
     * Reloads the report only for a logged-in user with an ID number on record. A user without one
     * is offered the binding dialog first; a user who is not logged in only gets a log line.
     */
    @OnClick({R.id.btn_get_check_date})
    public void getCheckData(){
        if(!PUtils.checkHaveUser(getActivity())){ //未登录
            LogUtil.i(TAG,"------未登录------");
        }else{ //已经登录
            if(TextUtils.isEmpty(BaseApplication.instance.getUserData().IDNumber)){//未绑定身份证
                showBindingIdentityCardDialog();
            }else{//已经绑定了身份证
                getPhysicalExamHisDate();
            }
        }
    }
    /**
     * 显示绑定身份证号码dialog
     */
    private void showBindingIdentityCardDialog() {
        // Only the screen width is used, to size the dialog at 80 percent of it.
        WindowManager manager = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();
        manager.getDefaultDisplay().getHeight();
        final AlertDialog ab = new AlertDialog.Builder(getActivity()).create();
        ab.show();
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text fields. Clearing
        // it lets the soft keyboard open for the EditTexts placed in the custom window content.
        ab.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final Window window = ab.getWindow();
        window.setContentView(R.layout.dialog_binding_identity_card);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide screen gives a dialog 864 pixels wide, with height
        // wrapping its content.
        window.setLayout((int) (width * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        final EditText et = (EditText) window.findViewById(R.id.et);
        final EditText et_IDName = (EditText) window.findViewById(R.id.et_idName);
        final Button btn_ignore = (Button) window.findViewById(R.id.btn_ignore);
        final TextView btn_go = (TextView) window.findViewById(R.id.btn_go);
        // Marks the confirm button as selected once the ID text reaches 15 characters or more, so
        // 14 characters shows it unselected. Validation still happens on click.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // temp is set in onTextChanged, which runs before afterTextChanged for the same
                // edit, so it holds the current text here.
                if(temp.length()>=15){
                    btn_go.setSelected(true);
                    btn_go.setPressed(true);
                }else{
                    btn_go.setSelected(false);
                }
            }
        });
        btn_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ab.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Checks in order that the ID is non-empty, that Validator.checkCardId accepts it and that
        // the name is non-empty. Each failure shows a toast and returns with the dialog still
        // open, and each exit path closes the trace entry.
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                final String Id = et.getText().toString().trim();
                if(TextUtils.isEmpty(Id)){
                    ToastUtil.showLong(getActivity(), "请输入身份证号");
                    NBSEventTraceEngine.onClickEventExit();
                    return ;
                }else if(!Validator.checkCardId(Id)){
                    ToastUtils.showShort("请输入正确的身份证号") ;
                    NBSEventTraceEngine.onClickEventExit();
                    return ;
                }
                String IdName = et_IDName.getText().toString().trim();
                if(TextUtils.isEmpty(IdName)){
                    ToastUtil.showLong(getActivity(), "姓名不能为空");
                    NBSEventTraceEngine.onClickEventExit();
                    return ;
                }
                //绑定网络请求
                bindingIdentityCard(IdName,"0",Id);
                // The dialog closes as soon as the request is started, so a failure is reported
                // only by the toast in bindingIdentityCard.
                ab.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
    /**
     * 绑定身份证网络请求
     */
    private void bindingIdentityCard(String mUserCNName,String areaCode ,String id) {
        // Gender and birthday come from the ID number: a parsed gender of "男" gives 0 and anything
        // else 1. The mobile number comes from the logged-in user data.
        UserMember params = new UserMember(mUserCNName, 0, CommonUtils.parseGender(id).equals("男")?0:1, 2, CommonUtils.parseBirthday(id),
                BaseApplication.instance.getUserData().mMobile, 0, id, "true");
        HttpUserMember.BindIDNumber addUserMember = new HttpUserMember.BindIDNumber("add",params,new HttpListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "绑定身份证失败 error , code : " + code   + " , msg : " + msg);
                ToastUtil.showLong(getActivity(),"绑定身份证失败，请重试");
            }
            @Override
            public void onSuccess(Object result) {
                Log.i(TAG, "request success");
                // On success the binding state is kept in memory and in preferences under
                // "isBinding", and the report reloads from the date request.
                isBinding =true ;
                SPUtils.put(getActivity(),"isBinding",true);
                getPhysicalExamHisDate();
                Log.i(TAG, "----绑定身份证成功-------");
                ToastUtil.showLong(getActivity(),"绑定身份证成功");
            }
        });
            HttpClient mAddUserMemberClient = new HttpClient(getActivity(), addUserMember);
            mAddUserMemberClient.start();
    }
    /**
     * Selects row temp and moves the pager to the matching real page: row 0 goes to position 0,
     * the General copy, which the idle-state jump then moves to 7. Any other row i goes to 7 - i,
     * so row 6 gives position 1, Urine. Choosing the row that is already selected does nothing.
     */
    public void setFocus(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {
                    currentTemp = temp;
                    lls[i].setSelected(true);
                    if(i==0){
                        viewPager.setCurrentItem(i);
                    }else{
                        viewPager.setCurrentItem(lls.length-i);
                    }
                } else {
                    lls[i].setSelected(false);
                }
            }
        }
    }

    /**
     * Same selection as setFocus but without moving the pager; used when the pager itself changed
     * page, to avoid setting the item again.
     */
    public void setFocus2(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {
                    currentTemp = temp;
                    lls[i].setSelected(true);
                } else {
                    lls[i].setSelected(false);
                }
            }
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    /**
     * Both drawer callbacks only log currentTemp; the drawer state used elsewhere is isOpen, which
     * only the iv_close handler changes.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        Log.i( "onDrawerOpened","----currentTemp-------" + currentTemp);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Log.i( "onDrawerClosed","----currentTemp-------" + currentTemp);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Copies mCurrentDate to the visible date label; callers run it after every change to
     * mCurrentDate.
     */
    private void setDate(){
        mStartDate.setText(mCurrentDate);
    }

    /**
     * Toggles the drawer from the icon. When opening, the icon becomes a close icon. When closing,
     * it shows the icon for the selected row in currentTemp, and -1 leaves the icon unchanged.
     */
    @OnClick(R.id.iv_close)
    public void openAndCloseDrawerLayout(){
        isOpen = !isOpen ;
        if(isOpen){
            drawer_layout.openDrawer(Gravity.END);
            iv_close.setImageResource(R.drawable.rightbar_close_icon);
        }else{
            drawer_layout.closeDrawer(Gravity.END);
            switch (currentTemp){
                case 0 :
                    iv_close.setImageResource(R.drawable.yitiji_changgui_pre);
                    break;
                case 1 :
                    iv_close.setImageResource(R.drawable.yitiji_xuya_pre);
                    break;
                case 2 :
                    iv_close.setImageResource(R.drawable.yitiji_xueyang_pre);
                    break;
                case 3 :
                    iv_close.setImageResource(R.drawable.yitiji_xuetang_pre);
                    break;
                case 4 :
                    iv_close.setImageResource(R.drawable.yitiji_xindian_pre);
                    break;
                case 5 :
                    iv_close.setImageResource(R.drawable.yitiji_duocan_pre);
                    break;
                case 6 :
                    iv_close.setImageResource(R.drawable.yitiji_niaoye_pre);
                    break;
            }
        }
    }

    /**
     * Serves the fragments from list by position, so the pager shows exactly the nine pages built
     * in initView.
     */
    class chartPagerAdapter extends FragmentStatePagerAdapter {

        public chartPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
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
     * Keeps the drawer icon or the sidebar selection in step with the page and wraps the pager
     * around at its ends.
     */
    @NBSInstrumented
    class MyOnPagerChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Last selected position, read in onPageScrollStateChanged to tell whether a copy at
         * either end is showing.
         */
        private int currentPosition;
        @Override

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Positions 1 to 7 map to row 7 - position. With the drawer closed only the icon changes;
         * with it open the row is selected through setFocus2. Positions 0 and 8 change nothing
         * here, and onPageScrollStateChanged replaces them.
         */
        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            currentPosition=position;
            if(!isOpen){
                switch (position){
                    case 1 :
                        iv_close.setImageResource(R.drawable.yitiji_niaoye_pre);
                        break;
                    case 2 :
                        iv_close.setImageResource(R.drawable.yitiji_duocan_pre);
                        break;
                    case 3 :
                        iv_close.setImageResource(R.drawable.yitiji_xindian_pre);
                        break;
                    case 4 :
                        iv_close.setImageResource(R.drawable.yitiji_xuetang_pre);
                        break;
                    case 5 :
                        iv_close.setImageResource(R.drawable.yitiji_xueyang_pre);
                        break;
                    case 6 :
                        iv_close.setImageResource(R.drawable.yitiji_xuya_pre);
                        break;
                    case 7 :
                        iv_close.setImageResource(R.drawable.yitiji_changgui_pre);
                        break;
                }
            }else{
                // For example, position 2, MultiParameter, selects row 5, the multi-parameter row.
                switch (position){
                    case 1 :
                        setFocus2(6);
                        break;
                    case 2 :
                        setFocus2(5);
                        break;
                    case 3 :
                        setFocus2(4);
                        break;
                    case 4 :
                        setFocus2(3);
                        break;
                    case 5 :
                        setFocus2(2);
                        break;
                    case 6 :
                        setFocus2(1);
                        break;
                    case 7 :
                        setFocus2(0);
                        break;
                }
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        /**
         * State 0 is the idle scroll state. Once scrolling stops on a copy, the pager jumps
         * without animation to the real page with the same content: position 8 to 1, or position 0
         * to 7 with count 9. That makes scrolling past either end appear to wrap.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            if(state==0){
                if(currentPosition==viewPager.getAdapter().getCount()-1){
                    viewPager.setCurrentItem(1, false);
                }else if(currentPosition==0){
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount()-2, false);
                }
            }
        }
    }

    /**
     * 体检日期刷新
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshYiTiJiReportEvent event) {
        // Any report refresh event restarts from the date request, so the date list, current date
        // and records all reload together.
        getPhysicalExamHisDate();
    }
    /**
     * 登录事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login login) {
        // A new login reloads the report for the logged-in user.
        getPhysicalExamHisDate();
    }
    /*成员切换*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMember){
        // Switching member reloads the report the same way, through the date request.
        getPhysicalExamHisDate();
    }
}
