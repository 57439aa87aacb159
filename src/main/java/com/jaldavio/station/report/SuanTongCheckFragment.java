/*
 * Shows one soreness check record at a time: a body figure with six regions imaged by strain, plus
 * five-segment pain and fatigue gauges with a level label and the record date. Loading starts with
 * a request for the list of record ids. This happens on resume when a token exists and nothing is
 * loaded yet, and on a member switch or AddPaint event. It then fetches the first record. Every
 * record passes through getDataById, which serves a cached copy or requests one, and then through
 * dataChange, which copies its values into the shared fields and redraws. The arrow buttons move
 * index through the id list, the history screen can jump to any id, and the scroll view forwards
 * its offsets to an optional InnerScrollview.
 */
package com.jaldavio.station.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.CommonUtils;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.SuanTongCheckListBean;
import com.jaldavio.station.report.bean.SuanTongIDBean;
import com.jaldavio.station.report.event.SuanTongCheckData;
import com.jaldavio.station.widget.ObservableScrollView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class SuanTongCheckFragment extends BaseFragment{
    private static final String TAG = "SuanTongCheckFragment";
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.start_data)
    TextView mStartDate;
    @BindView(R.id.next_date)
    ImageView mNextDate;
    @BindView(R.id.previous_date)
    ImageView mPreviousDate;
    @BindView(R.id.fragment_suantong_head)
    RelativeLayout fragmentSuantongHead;
    @BindView(R.id.fragment_suantong_scrollview)
    ObservableScrollView fragmentSuantongScrollview;
    @BindView(R.id.result_layout)
    RelativeLayout resultLayout;
    @BindView(R.id.check_ok_neck)
    ImageView neck;
    @BindView(R.id.check_ok_shoulder_in1)
    ImageView shoulderIn1;

    @BindView(R.id.check_ok_shoulder_out1)
    ImageView shoulderOut1;
    @BindView(R.id.check_ok_shoulder_below)
    ImageView shoulderBelow;
    @BindView(R.id.check_ok_back)
    ImageView shoulderBack;
    @BindView(R.id.check_ok_waist)
    ImageView shoulderWaist;

    @BindView(R.id.fatigueLevel)
    TextView fatigueLevel;
    @BindView(R.id.painLevel)
    TextView painLevel;
    @BindView(R.id.fragment_suantong_nodata)
    LinearLayout fragmentSuantongNodata;

    /**
     * Optional receiver of this fragment's scroll offsets, set through setmInnerScrollview; while
     * it is null, scroll changes are not forwarded.
     */
    InnerScrollview mInnerScrollview;
    /**
     * Drawable ids indexed [region][level], filled by initDrawble; rows follow the region order
     * used by showPonit (neck, shoulderIn1, shoulderOut1, shoulderBelow, shoulderBack,
     * shoulderWaist) and columns hold the none, mild and severe images.
     */
    private int[][] allPoints;
    /**
     * Pain and fatigue levels of the shown record, 0 until a record arrives; showPainLevel and
     * showFatigueLevel react only to 0 to 5.
     */
    private int painInt;
    private int fatigueIndex;
    /**
     * Strain per body region in showPonit's order; the starting value 4 matches no case in
     * showPain, so every region first shows its column-0 image.
     */
    private int[] painIndex = {4, 4, 4, 4, 4, 4};
    /**
     * Date label text: today's date at first, then each loaded record's creation date, and the
     * date handed to the history screen.
     */
    private String mCurrentDate = CommonUtils.getCurrentDate("yyyy-MM-dd");
    /**
     * Request code that onActivityResult matches to recognise the history screen's answer.
     */
    private static final int CHECKRECORD = 10;

    @BindView(R.id.tv_ache1)
    ImageView tvAche1;
    @BindView(R.id.tv_ache2)
    ImageView tvAche2;
    @BindView(R.id.tv_ache3)
    ImageView tvAche3;
    @BindView(R.id.tv_ache4)
    ImageView tvAche4;
    @BindView(R.id.tv_ache5)
    ImageView tvAche5;
    @BindView(R.id.tv_tired1)
    ImageView tvTired1;
    @BindView(R.id.tv_tired2)
    ImageView tvTired2;
    @BindView(R.id.tv_tired3)
    ImageView tvTired3;
    @BindView(R.id.tv_tired4)
    ImageView tvTired4;
    @BindView(R.id.tv_tired5)
    ImageView tvTired5;

    /**
     * Set once the id list has loaded and cleared on logout; onResume refetches only while it is
     * false.
     */
    private boolean isLoad;

    /**
     * Cache of fetched record details, searched by id in getDataById before any request; it is
     * only appended to in this class.
     */
    private List<SuanTongCheckListBean.DataBean> DetailDataBeanList = new ArrayList<>();
    /**
     * Record ids in server order; index 0 is where the next-date arrow stops, so it is treated as
     * the newest.
     */
    private List<SuanTongIDBean.DataBean> IdList = new ArrayList<>();
    /**
     * Record currently on screen; its id lets a failed fetch put index back in step.
     */
    private SuanTongCheckListBean.DataBean itemData = new SuanTongCheckListBean.DataBean();
    /**
     * Position in IdList that the arrows step from; previous_date raises it and next_date lowers
     * it.
     */
    private int index;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suantong_check, container, false);
        ButterKnife.bind(this, view);
        // Registers for the member-switch, AddPaint and logout events handled below; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the default state before any data arrives.
        initView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMember) {
        Log.i(TAG, "switchMember:suantong ");
        fragmentSuantongNodata.setVisibility(View.VISIBLE);
        fragmentSuantongScrollview.scrollTo(0,0);
        initIdList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout logout) {
        Log.i(TAG, "onLogout: suantong");
        isLoad = false;
        fragmentSuantongScrollview.scrollTo(0,0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.AddPaint addPaint) {
        Log.i(TAG, "addPaint: suantong");
        fragmentSuantongNodata.setVisibility(View.VISIBLE);
        fragmentSuantongScrollview.scrollTo(0,0);
        initIdList();
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume: ");
        super.onResume();
        // Without a user token no request is made and the no-data panel covers the old content.
        if (!BaseApplication.instance.hasUserToken()){
            fragmentSuantongNodata.setVisibility(View.VISIBLE);
        }else {
            Log.i(TAG, "onResume: isLoad :"+isLoad );
            // Fetches only on the first resume after creation or logout; later resumes keep the
            // shown record.
            if (!isLoad){
                fragmentSuantongNodata.setVisibility(View.VISIBLE);
                initIdList();
            }
        }
    }

    /**
     * Receiver for touch events and scroll offsets; in this class only passScrollXY is called,
     * from the scroll listener set in initView.
     */
    interface InnerScrollview {
        /**
         * 处理MotionEvent事件
         */
        void passEvent(MotionEvent event);

        /**
         * 处理滑动位置
         */
        void passScrollXY(int scrollX, int scrollY, int oldX, int oldY);
    }

    public void setmInnerScrollview(InnerScrollview mInnerScrollview) {
        this.mInnerScrollview = mInnerScrollview;
    }

    /**
     * initDrawble must run before showPonit, which reads allPoints; pain and fatigue are still 0
     * here, so both gauges start with no segment selected.
     */
    private void initView() {
        initDrawble();
        showPonit();
        showPainLevel(painInt);
        showFatigueLevel(fatigueIndex);
        mStartDate.setText(mCurrentDate);
        fragmentSuantongScrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int scrollX, int scrolly, int oldx, int oldy) {
                // Offsets are forwarded only once a receiver has been set.
                if (mInnerScrollview != null) {
                    mInnerScrollview.passScrollXY(scrollX, scrolly, oldx, oldy);
                    Log.i(TAG, "onScrollChange: scrollX:" + scrollX + "   scrollY:" + scrolly);
                }
            }
        });
    }

    /**
     * Requests the id list; on success it replaces IdList, rewinds index to 0 and loads the first
     * record. An error only logs and leaves isLoad false, so the next onResume retries.
     */
    private void initIdList() {
        new HttpClient(getActivity(), new SuanTongCheckData.HttpSuanTongCheckGetIDList(new HttpListener<List<SuanTongIDBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.d(TAG, "SuanTongCheckFragment--initIdList , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SuanTongIDBean.DataBean> dataBeen) {
                isLoad = true;
                LogUtils.d(TAG, "SuanTongCheckFragment--isLoad , onSuccess : " + isLoad);
                LogUtils.d(TAG, "SuanTongCheckFragment--initIdList , onSuccess : " + dataBeen);
                IdList.clear();
                index = 0;
                // A null or empty list never reaches dataChange, so the no-data panel stays
                // visible.
                if (dataBeen != null && dataBeen.size() > 0) {
                    IdList.addAll(dataBeen);
                    getDataById(IdList.get(0).getId());
                }
            }
        })).start();
    }

    /**
     * Shows the record with this id, from the cache at once or from the server later. Callers
     * change index after this call, so on a cache hit the view updates before index moves, and on
     * a request index moves first.
     */
    private void getDataById(String Id) {
        for (SuanTongCheckListBean.DataBean dataBean : DetailDataBeanList) {
            if (dataBean.getId().equals(Id)){
                dataChange(dataBean);
                return;
            }
        }

        new HttpClient(getActivity(), new SuanTongCheckData.HttpSuanTongCheckGetDetailByID(Id, new HttpListener<SuanTongCheckListBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.d(TAG, "SuanTongCheckFragment--getDataById, code : " + code + " , msg : " + msg);
                // The caller has already moved index toward the failed id; resetting it to the
                // position of the still-shown itemData keeps the arrows in step. Example: at index
                // 2, previous_date requests IdList[3] and sets index 3; on failure the loop finds
                // itemData at 2 and index returns to 2.
                for (int i = 0; i < IdList.size(); i++) {
                    if (IdList.get(i).getId().equals(itemData.getId()))
                        index = i;
                }
                ToastUtils.show(msg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(SuanTongCheckListBean.DataBean dataBean) {
                LogUtils.d(TAG, "SuanTongCheckFragment--getDataById , onSuccess : " + dataBean);
                if (dataBean != null) {
                    // Cached so that stepping back to this id needs no new request.
                    DetailDataBeanList.add(dataBean);
                    dataChange(dataBean);
                }
            }
        })).start();
    }

    /**
     * Copies one record into the shared fields and redraws every part of the screen.
     */
    private void dataChange(SuanTongCheckListBean.DataBean dataBean) {
        fragmentSuantongNodata.setVisibility(View.GONE);
        itemData = dataBean;
        fatigueIndex = dataBean.getFatigueIndex();
        painInt=dataBean.getPainIndex();
        mCurrentDate = CommonUtils.getDateForTime(dataBean.getCreateTime());
        List<SuanTongCheckListBean.DataBean.DetailsBean> details = dataBean.getDetails();
        // Zeroing first makes regions without a detail entry show the none image instead of the
        // previous record's strain; detail i fills region i.
        Arrays.fill(painIndex, 0);
        for (int i = 0; i < details.size(); i++) {
            painIndex[i] = details.get(i).getStrain();
        }
        showPonit();
        showPainLevel(painInt);
        showFatigueLevel(fatigueIndex);
        mStartDate.setText(mCurrentDate);
        Log.i(TAG, "dataChange: painInt:"+painInt+"/fatigueIndex:"+fatigueIndex);
    }

    /**
     * Builds the [region][level] lookup; it runs once from initView and must come before any
     * showPonit call.
     */
    public void initDrawble() {//筛选出所有相关图片
        allPoints = new int[6][3];
        allPoints[0][0] = R.drawable.body_neck_no;
        allPoints[0][1] = R.drawable.body_neck_mild;
        allPoints[0][2] = R.drawable.body_neck_severe;

        allPoints[1][0] = R.drawable.body_shouldersin_no;
        allPoints[1][1] = R.drawable.body_shouldersin_mild;
        allPoints[1][2] = R.drawable.body_shouldersin_severe;
        allPoints[2][0] = R.drawable.body_shouldersout_no;
        allPoints[2][1] = R.drawable.body_shouldersout_mild;
        allPoints[2][2] = R.drawable.body_shouldersout_severe;
        allPoints[3][0] = R.drawable.body_shoulders_no;
        allPoints[3][1] = R.drawable.body_shoulders_mild;
        allPoints[3][2] = R.drawable.body_shoulders_severe;
        allPoints[4][0] = R.drawable.body_back_no;
        allPoints[4][1] = R.drawable.body_back_mild;
        allPoints[4][2] = R.drawable.body_back_severe;
        allPoints[5][0] = R.drawable.body_waist_no;
        allPoints[5][1] = R.drawable.body_waist_mild;
        allPoints[5][2] = R.drawable.body_waist_severe;


    }

    /**
     * Sets each of the six region images from painIndex, one array slot per region.
     */
    private void showPonit() {
        for (int i = 0; i < painIndex.length; i++) {
            switch (i) {
                case 0:
                    neck.setImageResource(showPain(0, painIndex[i]));
                    break;
                case 1:
                    shoulderIn1.setImageResource(showPain(1, painIndex[i]));
                    break;
                case 2:
                    shoulderOut1.setImageResource(showPain(2, painIndex[i]));
                    break;
                case 3:
                    shoulderBelow.setImageResource(showPain(3, painIndex[i]));
                    break;
                case 4:
                    shoulderBack.setImageResource(showPain(4, painIndex[i]));
                    break;
                case 5:
                    shoulderWaist.setImageResource(showPain(5, painIndex[i]));
                    break;
            }

        }

    }

    /**
     * Maps a strain value to that region's drawable: 1 picks column 1, 2 picks column 2, and every
     * other value, including 0 and the starting 4, picks column 0.
     */
    private int showPain(int whichPoint, int pointState) {
        int state;
        switch (pointState) {
            case 1:
                state = allPoints[whichPoint][1];
                break;
            case 2:
                state = allPoints[whichPoint][2];
                break;
            default:
                state = allPoints[whichPoint][0];
                break;
        }
        return state;
    }

    /**
     * Rewrites raw values in place onto the 0 to 2 scale that showPain reads: 1 stays 1, 3 becomes
     * 2 and anything else becomes 0. Example: {0, 1, 3, 2} becomes {0, 1, 2, 0}.
     */
    public void newIntParams(int[] params) {
        for (int i = 0; i < params.length; i++) {
            switch (params[i]) {
                case 1:
                    params[i] = 1;
                    break;
                case 3:
                    params[i] = 2;
                    break;
                default:
                    params[i] = 0;
                    break;
            }
        }
    }

    /**
     * Level n selects segments 1 to n and sets the label and its colour; 0 and 1 share one label
     * text, 2 and 3 a second, 4 and 5 a third. Levels 2 to 5 also swap the first segments to other
     * drawables. A value outside 0 to 5 changes nothing.
     */
    public void showPainLevel(int index) {
        switch (index) {
            case 0:
                // Each case starts from the cleared state, so segments left from a higher earlier
                // level do not stay selected.
                cancelSelectForTvAche();
                painLevel.setText("轻度");
                painLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_no_color));
                break;
            case 1:
                cancelSelectForTvAche();
                painLevel.setText("轻度");
                painLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_no_color));
                tvAche1.setSelected(true);
                break;
            case 2:
                cancelSelectForTvAche();
                painLevel.setText("中度");
                painLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_zhongdeng_color));
                tvAche1.setImageResource(R.drawable.round_rectangle_tv_left_selector_orange_color);
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                break;
            case 3:
                cancelSelectForTvAche();
                painLevel.setText("中度");
                tvAche1.setImageResource(R.drawable.round_rectangle_tv_left_selector_orange_color);
                tvAche2.setImageResource(R.drawable.rectangle_tv_light_orange_selector);
                painLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_zhongdeng_color));
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                tvAche3.setSelected(true);
                break;
            case 4:
                cancelSelectForTvAche();
                painLevel.setText("重度");
                tvAche1.setImageResource(R.drawable.round_rectangle_tv_left_selector_new_color);
                tvAche2.setImageResource(R.drawable.rectangle_tv_light_green_selector_new_color);
                tvAche3.setImageResource(R.drawable.rectangle_tv_orange_selector);
                painLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_pianzhongdu_color));
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                tvAche3.setSelected(true);
                tvAche4.setSelected(true);
                break;
            case 5:
                cancelSelectForTvAche();
                painLevel.setText("重度");
                tvAche1.setImageResource(R.drawable.round_rectangle_tv_left_selector_new_color);
                tvAche2.setImageResource(R.drawable.rectangle_tv_light_green_selector_new_color);
                tvAche3.setImageResource(R.drawable.rectangle_tv_orange_selector);
                painLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_zhongdu_color));
                tvAche1.setSelected(true);
                tvAche2.setSelected(true);
                tvAche3.setSelected(true);
                tvAche4.setSelected(true);
                tvAche5.setSelected(true);
                break;
        }
    }

    /**
     * Same scheme as showPainLevel, applied to the fatigue segments and label.
     */
    public void showFatigueLevel(int index) {
        switch (index) {
            case 0:
                cancelSelectForTired();
                fatigueLevel.setText("轻度");
                fatigueLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_no_color));
                break;
            case 1:
                cancelSelectForTired();
                fatigueLevel.setText("轻度");
                fatigueLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_no_color));
                tvTired1.setSelected(true);
                break;
            case 2:
                cancelSelectForTired();
                fatigueLevel.setText("中度");
                fatigueLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_zhongdeng_color));
                tvTired1.setImageResource(R.drawable.round_rectangle_tv_left_selector_orange_color);
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                break;
            case 3:
                cancelSelectForTired();
                fatigueLevel.setText("中度");
                fatigueLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_zhongdeng_color));
                tvTired1.setImageResource(R.drawable.round_rectangle_tv_left_selector_orange_color);
                tvTired2.setImageResource(R.drawable.rectangle_tv_light_orange_selector);
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                tvTired3.setSelected(true);
                break;
            case 4:
                cancelSelectForTired();
                fatigueLevel.setText("重度");
                fatigueLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_pianzhongdu_color));
                tvTired1.setImageResource(R.drawable.round_rectangle_tv_left_selector_new_color);
                tvTired2.setImageResource(R.drawable.rectangle_tv_light_green_selector_new_color);
                tvTired3.setImageResource(R.drawable.rectangle_tv_orange_selector);
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                tvTired3.setSelected(true);
                tvTired4.setSelected(true);
                break;
            case 5:
                cancelSelectForTired();
                fatigueLevel.setText("重度");
                tvTired1.setImageResource(R.drawable.round_rectangle_tv_left_selector_new_color);
                tvTired2.setImageResource(R.drawable.rectangle_tv_light_green_selector_new_color);
                tvTired3.setImageResource(R.drawable.rectangle_tv_orange_selector);
                fatigueLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_zhongdu_color));
                tvTired1.setSelected(true);
                tvTired2.setSelected(true);
                tvTired3.setSelected(true);
                tvTired4.setSelected(true);
                tvTired5.setSelected(true);
                break;
        }
    }

    /**
     * Resets the fatigue gauge: restores the default drawables of the first three segments, the
     * only ones any level swaps, deselects all five and resets the label colour.
     */
    private void cancelSelectForTired() {
        tvTired1.setImageResource(R.drawable.round_rectangle_tv_left_selector);
        tvTired2.setImageResource(R.drawable.rectangle_tv_light_orange_selector);
        tvTired3.setImageResource(R.drawable.rectangle_tv_light_orange_selector);
        fatigueLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_no_color));
        tvTired1.setSelected(false);
        tvTired2.setSelected(false);
        tvTired3.setSelected(false);
        tvTired4.setSelected(false);
        tvTired5.setSelected(false);
    }

    /**
     * Pain-gauge counterpart of cancelSelectForTired.
     */
    private void cancelSelectForTvAche() {
        tvAche1.setImageResource(R.drawable.round_rectangle_tv_left_selector);
        tvAche2.setImageResource(R.drawable.rectangle_tv_light_orange_selector);
        tvAche3.setImageResource(R.drawable.rectangle_tv_light_orange_selector);
        painLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.suantong_no_color));
        tvAche1.setSelected(false);
        tvAche2.setSelected(false);
        tvAche3.setSelected(false);
        tvAche4.setSelected(false);
        tvAche5.setSelected(false);
    }

    @OnClick({R.id.previous_date, R.id.next_date, R.id.iv_date, R.id.suantong_check_again, R.id.suantong_check_again_gone})
    public void onClick(View view) {
        // The click-trace enter here and exit at the end wrap every branch.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.previous_date:
                // Steps one record toward the end of IdList; refused at the last id or when the
                // list is empty.
                if (IdList.size() != 0 && index != IdList.size() - 1) {
                    getDataById(IdList.get(index + 1).getId());
                    index++;
                } else {
                    ToastUtils.show("前面已结没有数据啦!", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.next_date:
                // Steps one record back toward index 0; refused there or when the list is empty.
                if (IdList.size() != 0 && index != 0) {
                    getDataById(IdList.get(index - 1).getId());
                    index--;
                } else {
                    ToastUtils.show("已经是最新一条数据啦！", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.iv_date:
                // Opens the history screen at the shown date; onActivityResult expects the chosen
                // record id back under "id" with RESULT_OK.
                Intent intent = new Intent(getActivity(), SuanTongHistoryCheckRecordActivity.class);
                intent.putExtra("date",mCurrentDate);
                startActivityForResult(intent,CHECKRECORD);
                break;
            case R.id.suantong_check_again:
            case R.id.suantong_check_again_gone:
                ((MainActivity)getActivity()).selectMassagetCenterFragme(2);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: ");
        // Other request codes and cancelled results are ignored.
        if (requestCode == CHECKRECORD && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            getDataById(id);
            // 箭头从选中的这条接着翻
            for (int i = 0; i < IdList.size(); i++) {
                // If the id is not in IdList, index keeps its earlier value while the chosen
                // record is shown.
                if (IdList.get(i).getId().equals(id))
                    index = i;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
