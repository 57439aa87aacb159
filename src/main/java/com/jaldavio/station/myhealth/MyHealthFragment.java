/*
 * Drives a health dashboard screen. Once the view is created, onResume and two EventBus
 * subscribers (login and member switch) start asynchronous HttpClient requests, and each listener
 * writes straight into the ButterKnife-bound views. Today's plan items appear either as a fixed
 * set of rows (four or fewer) or as a two-page pager built by the inner PlanPagerAdapter, which
 * reads the shared userHealthPlanDetails list. Disease-prevention text is split into lines kept in
 * diseaseSuggestList and paged through indexCurrentNum by the previous and next arrows. Plan rows
 * are only ever switched on by a plan response, so clearPlanSet must run before a fresh plan
 * request to hide stale rows.
 */
package com.jaldavio.station.myhealth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.net.bean.UserHealthPlan;
import com.jaldavio.station.helper.net.event.HttpStation;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.helper.utils.PermissionUtils;
import com.jaldavio.station.myhealth.bean.CheckCountBean;
import com.jaldavio.station.myhealth.bean.DiseaseSuggestBean;
import com.jaldavio.station.myhealth.bean.HealthScore;
import com.jaldavio.station.myhealth.bean.Product;
import com.jaldavio.station.myhealth.event.Http_GetCheckCount_Event;
import com.jaldavio.station.myhealth.event.Http_GetDiseaseSuggest_Event;
import com.jaldavio.station.myhealth.event.Http_GetHealthEvaluateInfo;
import com.jaldavio.station.myhealth.event.Http_GetHealthProducts;
import com.jaldavio.station.myhealth.event.Http_GetHealthScore;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.jaldavio.station.utils.LogUtil;
import com.jaldavio.station.utils.ToastUtil;
import com.jaldavio.station.views.RecuperationView;
import com.jaldavio.station.views.WebViewActivity;
import com.jaldavio.station.views.addPlanCalendar.AddPlanActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.winson.ui.widget.CircleViewPager;
import com.winson.ui.widget.PagerIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHealthFragment extends BaseFragment {

    private final static String TAG = "MyHealthFragment";
    /**
     * Holds plan pages only when today's plan has more than four items; refreshPlanData sets its
     * adapter and initView attaches its dot indicator.
     */
    @BindView(R.id.top_viewpager)
    CircleViewPager mTopViewPager;
    @BindView(R.id.top_banner_indicator)
    PagerIndicator mTopBannerIndicator;
    /**
     * Each of these eight rows stands for one exeType code in refreshPlanData (0, 1, 2, 3, 101,
     * 102, 103, 104). clearPlanSet hides them, and a plan response only ever turns them visible,
     * never hidden.
     */
    @BindView(R.id.ll_zhenjiu)
    LinearLayout ll_zhenjiu;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.ll_run)
    LinearLayout ll_run;
    @BindView(R.id.ll_medicine)
    LinearLayout ll_medicine;
    @BindView(R.id.ll_yujia)
    LinearLayout ll_yujia;
    @BindView(R.id.ll_yumaoqiu)
    LinearLayout ll_yumaoqiu;
    @BindView(R.id.ll_taiji)
    LinearLayout ll_taiji;
    @BindView(R.id.ll_manpao)
    LinearLayout ll_manpao;
    /**
     * ll_cycle (pager), ll_no_cycle (fixed rows) and ll_plan (empty-plan container) are switched
     * together, and every plan update, error, reset and logged-out path leaves exactly one of the
     * three visible.
     */
    @BindView(R.id.ll_cycle)
    LinearLayout ll_cycle;
    @BindView(R.id.ll_no_cycle)
    LinearLayout ll_no_cycle;
    @BindView(R.id.ll_plan)
    LinearLayout ll_plan;
    /**
     * Opens AddPlanActivity through jumpAddPlan.
     */
    @BindView(R.id.iv_calender)
    ImageView iv_calender;
    @BindView(R.id.rl_plan)
    RelativeLayout rl_plan;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Weekly count fields are filled by getCheckCount and fall back to zero on error or in the
     * logged-out state; they are also click targets for clickWeekReport.
     */
    @BindView(R.id.tv_weekly_yitiji_c)
    TextView tvYitijiC;
    @BindView(R.id.tv_weekly_suantong_c)
    TextView tvSuantongC;
    @BindView(R.id.tv_weekly_jingluo_c)
    TextView tvJingluoC;
    @BindView(R.id.tv_week_date)
    TextView tvWeekDate;
    /**
     * The three score fields always carry their label, and a score is appended on a second line
     * only after a successful score request in getSuggest.
     */
    @BindView(R.id.psychicTv)
    TextView psychicTv;
    @BindView(R.id.physicalTv)
    TextView physicalTv;
    @BindView(R.id.socialTv)
    TextView socialTv;

    /**
     * Shows one line of diseaseSuggestList at a time, while start_page and end_page hold its
     * 1-based position and the total number of lines.
     */
    @BindView(R.id.tv_disease_suggest)
    TextView tv_disease_suggest;
    @BindView(R.id.start_page)
    TextView start_page;
    @BindView(R.id.end_page)
    TextView end_page;
    @BindView(R.id.previous_data)
    ImageView previous_data;
    @BindView(R.id.next_data)
    ImageView next_data;
    @BindView(R.id.ll_point)
    LinearLayout ll_point;

    /**
     * Receives either the product list from getRecuperation or a message text, for error codes and
     * for the logged-out state.
     */
    @BindView(R.id.recuperationView)
    RecuperationView recuperationView;
    /**
     * Lines of the last disease-prevention response; the list is rebuilt on every successful
     * response and read by the previous and next handlers.
     */
    private List<String> diseaseSuggestList = new ArrayList<>();
    /**
     * Zero-based position of the line currently shown in diseaseSuggestList; it is reset to 0
     * whenever the list is rebuilt and wraps at both ends in onMyClick.
     */
    private int indexCurrentNum;
    /**
     * The four suggestion buttons map to report index values 0 to 3 in clickSuggest.
     */
    @BindView(R.id.suggestBt0)
    Button suggestBt0;
    @BindView(R.id.suggestBt1)
    Button suggestBt1;
    @BindView(R.id.suggestBt2)
    Button suggestBt2;
    @BindView(R.id.suggestBt3)
    Button suggestBt3;

    //暂无数据的容器
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.nosuggestTv)
    TextView nosuggestTv;

    //有数据的情况下数据的容器
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.ll_page)
    LinearLayout llPage;
    /**
     * Being static, this flag is shared by every instance of this fragment for the life of the
     * process. Only the first onResume that passes the user check after the class loads clears the
     * plan rows unconditionally.
     */
    private static boolean isFirstInto = true;

    /**
     * Set from the last non-empty plan response and read later by PlanPagerAdapter when it builds
     * pages, so it must be assigned before the adapter is attached; refreshPlanData keeps that
     * order.
     */
    private List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> userHealthPlanDetails;

    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_health, container, false);
        // Views must be bound before registering for events or calling initView, because both the
        // subscribers and initView touch bound fields.
        ButterKnife.bind(this, rootView);
        // Keeps the soft keyboard hidden while this screen's window is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Paired with the unregister in onDestroyView, so subscribers run only while this view
        // hierarchy exists.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    /**
     * 处理ViewPager的圆点问题
     */
    private void initView() {
        // Linking is done once per view creation, before refreshPlanData sets any adapter.
        mTopViewPager.setPagerIndicator(mTopBannerIndicator);
        mTopViewPager.addOnPageChangeListener(new MyTopOnPageChangeListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // When PUtils.checkHaveUser passes, the data requests start here, and their listeners
        // update separate parts of the screen in whatever order the responses arrive.
        if (PUtils.checkHaveUser(getActivity(), false)) {
            getDiseaseSuggest();
            // The first qualifying resume resets the rows. After that, a reset happens only when
            // the updateTodayPlan preference is true, and the preference is set back to false here
            // so each request for a refresh triggers only once.
            if (isFirstInto) {
                isFirstInto = false;
                clearPlanSet();
            } else {
                if ((boolean) SPUtils.get(getActivity(), "updateTodayPlan", false)) {
                    SPUtils.put(getActivity(), "updateTodayPlan", false);
                    clearPlanSet();
                }
            }
            // getTodayPlan runs after any reset above because its response only turns rows on;
            // without a reset, rows from an earlier plan stay visible.
            getTodayPlan();
            getCheckCount();
            getSuggest();
            getRecuperation();
        } else {
            // Logged-out state: every section gets the same defaults the request error handlers
            // use, and no network call is made.
            ll_plan.setVisibility(View.VISIBLE);
            ll_cycle.setVisibility(View.GONE);
            ll_no_cycle.setVisibility(View.GONE);
            physicalTv.setText("生理");
            psychicTv.setText("心理");
            socialTv.setText("社会");
            ll_no_data.setVisibility(View.VISIBLE);
            nosuggestTv.setText("暂无数据");
            ll_content.setVisibility(View.GONE);
            tvYitijiC.setText("0次");
            tvSuantongC.setText("0次");
            tvJingluoC.setText("0次");
            recuperationView.setMessageTv("请先登录");
        }

        // Runs in both branches, so the week range is refreshed on every resume.
        tvWeekDate.setText(getWeekDayString());
    }

    private void getTodayPlan() {
        // The pattern yyyy-MM-dd pads month and day to two digits; passing the same string as
        // start and end date limits the request to the current day.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String currentDate = sf.format(date);
        new HttpClient(getContext(), new HttpStation.getUserHealthPlan(currentDate, currentDate,
                new HttpListener<UserHealthPlan.DataBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i(TAG, "获取今日计划记录 error , code : " + code + " , msg : " + msg);
                        // A failed request shows the empty-plan container and hides both item
                        // containers.
                        ll_plan.setVisibility(View.VISIBLE);
                        ll_cycle.setVisibility(View.GONE);
                        ll_no_cycle.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(UserHealthPlan.DataBean userHealthPlan) {
                        Log.i(TAG, "request success");
                        // refreshPlanData picks between fixed rows and pager from the item count.
                        refreshPlanData(userHealthPlan);
                        Log.i(TAG, "------获取获取今日计划记录" + userHealthPlan + "----------");
                    }
                })).start();
    }

    /**
     * Only the HealthScore response changes views: success writes the three scores, and failure
     * resets the fields to their labels.
     */
    private void getSuggest() {
        new HttpClient(getActivity(), new Http_GetHealthEvaluateInfo(new HttpListener() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
            }
        })).start();
        new HttpClient(getActivity(), new Http_GetHealthScore(new HttpListener<HealthScore>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取健康建议 error , code : " + code + " , msg : " + msg);
                // On failure the fields return to bare labels, dropping any score shown earlier.
                physicalTv.setText("生理");
                psychicTv.setText("心理");
                socialTv.setText("社会");
            }

            @Override
            public void onSuccess(HealthScore healthScore) {
                // Label and score are separated by a newline, so each field shows the label above
                // its number.
                physicalTv.setText("生理\n" + healthScore.getPhysiologicalHealth());
                psychicTv.setText("心理\n" + healthScore.getPsychologyScore());
                socialTv.setText("社会\n" + healthScore.getSocialScore());
            }
        })).start();
    }

    /**
     * Turns the server's preventive text into a list of lines and shows the first one; an error or
     * a null body switches to the no-data container instead.
     */
    private void getDiseaseSuggest() {
        new HttpClient(getActivity(), new Http_GetDiseaseSuggest_Event(new HttpListener<DiseaseSuggestBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取疾病预防记录 error , code : " + code + " , msg : " + msg);
                ll_no_data.setVisibility(View.VISIBLE);
                nosuggestTv.setText("暂无数据");
                ll_content.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(DiseaseSuggestBean.DataBean record) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取疾病预防记录" + record + "----------");
                if (null != record) {
                    ll_no_data.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    int i = 0, index = 0;
                    // Each newline-separated line becomes one page: for "a\nb\nc" the list becomes
                    // [a, b, c] and the footer reads 1 of 3. String.split drops trailing empty
                    // strings, so text ending in a newline adds no blank page.
                    String[] lines = record.getPreventive().split("\n");
                    // The list is emptied first so that lines from an earlier member or response
                    // do not remain.
                    if (null != diseaseSuggestList) {
                        diseaseSuggestList.clear();
                    }
                    for (; i < lines.length; i++) {
                        // index moves in step with i, so each line is appended in its original
                        // order.
                        diseaseSuggestList.add(index++, lines[i]);
                    }
                    // Reset together with the rebuild, so the arrows start from the first line and
                    // never point past a shorter new list.
                    indexCurrentNum = 0;
                    setDiseaseSuggest(0, diseaseSuggestList);

                    Log.i(TAG, "------获取疾病预防记录diseaseSuggestList=" + String.valueOf(diseaseSuggestList) +
                            "----------");
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    nosuggestTv.setText("暂无数据");
                    ll_content.setVisibility(View.GONE);
                }

            }
        })).start();
    }


    /**
     * Fills the three weekly counters. A null record leaves whatever text was already there, while
     * an error resets all three to zero.
     */
    private void getCheckCount() {
        new HttpClient(getActivity(), new Http_GetCheckCount_Event(0, new HttpListener<CheckCountBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取体检次数 error , code : " + code + " , msg : " + msg);
                tvYitijiC.setText("0次");
                tvSuantongC.setText("0次");
                tvJingluoC.setText("0次");
            }

            @Override
            public void onSuccess(CheckCountBean.DataBean record) {
                LogUtils.i(TAG, "------获取体检次数" + record + "----------");
                if (null != record) {
                    // Each count gets the 次 suffix, so a count of 3 is shown as "3次".
                    tvYitijiC.setText(record.getHealthReportCount() + "次");
                    tvSuantongC.setText(record.getPainTestCount() + "次");
                    tvJingluoC.setText(record.getMeridianMassageCount() + "次");
                }
            }
        })).start();
    }

    /**
     * Requests the product list with argument 1 and hands a successful list to recuperationView.
     */
    private void getRecuperation() {
        new HttpClient(getActivity(), new Http_GetHealthProducts(new HttpListener<List<Product>>() {
            @Override
            public void onError(int code, String msg) {
                // Only codes -2 and -1 produce a message; any other error code leaves the view as
                // it was.
                if (code == -2) {
                    recuperationView.setMessageTv("请先进行中医体质评估和一体机评估");
                } else if (code == -1) {
                    recuperationView.setMessageTv("暂无数据");
                }
            }

            @Override
            public void onSuccess(List<Product> products) {
                recuperationView.setDatas(products);
            }
        }, 1)).start();
    }

    /**
     * Chooses the plan layout from the number of items: none shows the empty container, 1 to 4
     * show the fixed rows, and 5 or more use the two-page pager. A null argument changes nothing.
     */
    private void refreshPlanData(UserHealthPlan.DataBean userHealthPlan) {
        if (null != userHealthPlan) {
            if (userHealthPlan.getUserHealthPlanDetails().size() > 0) {
                ll_plan.setVisibility(View.GONE);
                // Stored before the pager branch creates its adapter, because instantiateItem
                // reads this field.
                userHealthPlanDetails = userHealthPlan.getUserHealthPlanDetails();
                if (userHealthPlan.getUserHealthPlanDetails().size() <= 4) {
                    ll_cycle.setVisibility(View.GONE);
                    ll_no_cycle.setVisibility(View.VISIBLE);

                    // Each item switches on the row for its exeType, so items with types 0 and 3
                    // show ll_medicine and ll_run. Unknown codes show nothing, and a repeated code
                    // shows its single row once.
                    for (int i = 0; i < userHealthPlanDetails.size(); i++) {
                        int exeType = userHealthPlanDetails.get(i).getExeType();
                        if (exeType == 0) {
                            ll_medicine.setVisibility(View.VISIBLE);
                        } else if (exeType == 1) {
                            ll_zhenjiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 2) {
                            ll_check.setVisibility(View.VISIBLE);
                        } else if (exeType == 3) {
                            ll_run.setVisibility(View.VISIBLE);
                        } else if (exeType == 101) {
                            ll_yujia.setVisibility(View.VISIBLE);
                        } else if (exeType == 102) {
                            ll_yumaoqiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 103) {
                            ll_taiji.setVisibility(View.VISIBLE);
                        } else if (exeType == 104) {
                            ll_manpao.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ll_cycle.setVisibility(View.VISIBLE);
                    ll_no_cycle.setVisibility(View.GONE);
                    // A new adapter is created for each response so that instantiateItem reads the
                    // freshly stored list; the pager then returns to the first page.
                    PlanPagerAdapter planPagerAdapter = new PlanPagerAdapter();

                    mTopViewPager.setAdapter(planPagerAdapter);
                    planPagerAdapter.notifyDataSetChanged();
                    mTopViewPager.setCurrentItem(0);
                }
            } else {
                // An empty item list is shown the same way as a failed request.
                ll_plan.setVisibility(View.VISIBLE);
                ll_cycle.setVisibility(View.GONE);
                ll_no_cycle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread after a login event. It clears the rows before requesting the plan,
     * then reloads plan, disease suggestions, counts and scores, but not the product list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login login) {
        clearPlanSet();
        getTodayPlan();
        getDiseaseSuggest();
        getCheckCount();
        getSuggest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view stops a fragment whose view is gone from receiving login or
        // member-switch events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the list item at index together with its 1-based position and the total; a null or
     * empty list leaves the views unchanged.
     */
    private void setDiseaseSuggest(int index, List<String> list) {
        if (null != list && list.size() > 0) {
            // Two ideographic spaces indent the first line of the paragraph.
            tv_disease_suggest.setText("\u3000\u3000" + list.get(index));
            // index + 1 is computed before the string concatenation, so index 0 shows "1", not
            // "01".
            start_page.setText(index + 1 + "");
            end_page.setText(list.size() + "");
        }
    }

    /**
     * Moves through diseaseSuggestList in a ring: with three lines, previous from 0 goes to 2, and
     * next from 2 goes back to 0.
     */
    @OnClick({R.id.previous_data, R.id.next_data})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.previous_data:
                indexCurrentNum--;
                if (indexCurrentNum < 0) {
                    // With an empty list this sets -1, which is harmless because setDiseaseSuggest
                    // checks the size before reading.
                    indexCurrentNum = diseaseSuggestList.size() - 1;

                }
                setDiseaseSuggest(indexCurrentNum, diseaseSuggestList);
                break;
            case R.id.next_data:
                indexCurrentNum++;
                if (indexCurrentNum >= diseaseSuggestList.size()) {
                    indexCurrentNum = 0;
                }
                setDiseaseSuggest(indexCurrentNum, diseaseSuggestList);
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到添加计划页面
     */
    @OnClick(R.id.iv_calender)
    public void jumpAddPlan() {
        // Only users who pass PUtils.checkHaveUser reach AddPlanActivity.
        if (PUtils.checkHaveUser(getContext())) {
            Intent intent_add = new Intent(getActivity(), AddPlanActivity.class);
            startActivity(intent_add);
        }
    }

    /**
     * 跳转到健康测量
     */
    @OnClick(R.id.ll_test)
    public void jumpHelathMeasure() {
        if (!PUtils.checkHaveUser(getActivity())) {
            LogUtil.i(TAG, "------未登录------");
        } else {
            // The hosting activity must be MainActivity, because the cast supplies the current
            // member; with no current member nothing happens.
            MainActivity mainActivity = (MainActivity) getActivity();
            UserMember user = mainActivity.getCurrentMember();
            if (user == null)
                return;
            // A member with a name but no ID number is sent to the archives screen first.
            // Otherwise measurement starts, after a permission check.
            if (TextUtils.isEmpty(user.mIDNumber) && !TextUtils.isEmpty(user.mMemberName)) {
                ArchivesActivity.Companion.startActivity(getActivity(), user);
            } else {
                if (PermissionUtils.isPermissionable(getActivity())){
                    HealthMeasureActivity.startAction(getActivity());
                } else {
                    // Missing permissions are requested from this fragment, and
                    // onRequestPermissionsResult opens the measurement screen once every result is
                    // granted.
                    PermissionUtils.verifyMorePermissions(this);
                }
            }
        }
    }

    /**
     * 跳转到健康方案
     */
    @OnClick(R.id.rl_plan)
    public void jumpPlan() {
        if (PUtils.checkHaveUser(getContext())) {
            Intent intent = new Intent(getActivity(), HealthAssistantActivity.class);
            MainActivity mainActivity = (MainActivity) getActivity();
            // The current member from MainActivity is passed as the usermember extra, so the same
            // requirement that the host be MainActivity applies here.
            intent.putExtra("usermember", mainActivity.getCurrentMember());
            startActivity(intent);
        }
    }

    /**
     * A member switch reloads every section, including the product list, after clearing the plan
     * rows so the previous member's items do not stay visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember event) {
        clearPlanSet();
        getTodayPlan();
        getDiseaseSuggest();
        getCheckCount();
        getSuggest();
        getRecuperation();
    }

    /**
     * 清空计划项
     */
    private void clearPlanSet() {
        // Returns to the empty-plan state with every fixed row hidden; this reset is needed
        // because refreshPlanData only ever makes those rows visible.
        ll_cycle.setVisibility(View.GONE);
        ll_no_cycle.setVisibility(View.GONE);
        ll_plan.setVisibility(View.VISIBLE);
        ll_medicine.setVisibility(View.GONE);
        ll_zhenjiu.setVisibility(View.GONE);
        ll_check.setVisibility(View.GONE);
        ll_run.setVisibility(View.GONE);
        ll_yujia.setVisibility(View.GONE);
        ll_yumaoqiu.setVisibility(View.GONE);
        ll_taiji.setVisibility(View.GONE);
        ll_manpao.setVisibility(View.GONE);
    }

    /**
     * 健康周报
     */
    @OnClick({R.id.tv_weekly_yitiji_c, R.id.tv_weekly_suantong_c, R.id.tv_weekly_jingluo_c,R.id.tv_weekly_yitiji_v,
            R.id.tv_weekly_suantong_v, R.id.tv_weekly_jingluo_v})
    public void clickWeekReport(View view) {
        // The count view and the label view of each pair open the same weekly report tab, which is
        // 0, 1 or 2.
        if(PUtils.checkHaveUser(getContext())){
            switch (view.getId()) {
                case R.id.tv_weekly_yitiji_c:
                case R.id.tv_weekly_yitiji_v:
                    HealthWeeklyActivity.startActivity(getActivity(), 0);
                    break;
                case R.id.tv_weekly_suantong_c:
                case R.id.tv_weekly_suantong_v:
                    HealthWeeklyActivity.startActivity(getActivity(), 1);
                    break;
                case R.id.tv_weekly_jingluo_c:
                case R.id.tv_weekly_jingluo_v:
                    HealthWeeklyActivity.startActivity(getActivity(), 2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only onPageSelected does any work: it passes the selected position to the NetworkBench trace
     * engine with matching enter and exit calls.
     */
    @NBSInstrumented
    class MyTopOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * Builds exactly two pages from userHealthPlanDetails: page 0 from items 0 to 3, and page 1
     * from item 4 to the end. It is attached only when there are more than four items, which keeps
     * the fixed four-step loop on page 0 inside the list.
     */
    class PlanPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page inflates its own copy of the row layout. The local variables shadow the
            // fragment fields of the same names, so rows are made visible on that page's copy
            // only.
            View view = View.inflate(container.getContext(), R.layout.item_plan_pager, null);
            LinearLayout ll_run = (LinearLayout) view.findViewById(R.id.ll_run);
            LinearLayout ll_medicine = (LinearLayout) view.findViewById(R.id.ll_medicine);
            LinearLayout ll_zhenjiu = (LinearLayout) view.findViewById(R.id.ll_zhenjiu);
            LinearLayout ll_check = (LinearLayout) view.findViewById(R.id.ll_check);

            LinearLayout ll_yujia = (LinearLayout) view.findViewById(R.id.ll_yujia);
            LinearLayout ll_yumaoqiu = (LinearLayout) view.findViewById(R.id.ll_yumaoqiu);
            LinearLayout ll_taiji = (LinearLayout) view.findViewById(R.id.ll_taiji);
            LinearLayout ll_manpao = (LinearLayout) view.findViewById(R.id.ll_manpao);

            // Without a stored list, both pages stay as inflated, with no rows switched on.
            if (null != userHealthPlanDetails) {
                if (position == 0) {
                    for (int i = 0; i < 4; i++) {
                        int exeType = userHealthPlanDetails.get(i).getExeType();
                        if (exeType == 0) {
                            ll_medicine.setVisibility(View.VISIBLE);
                        } else if (exeType == 1) {
                            ll_zhenjiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 2) {
                            ll_check.setVisibility(View.VISIBLE);
                        } else if (exeType == 3) {
                            ll_run.setVisibility(View.VISIBLE);
                        } else if (exeType == 101) {
                            ll_yujia.setVisibility(View.VISIBLE);
                        } else if (exeType == 102) {
                            ll_yumaoqiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 103) {
                            ll_taiji.setVisibility(View.VISIBLE);
                        } else if (exeType == 104) {
                            ll_manpao.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (position == 1) {
                    // With six items, page 1 handles items 4 and 5.
                    for (int i = 4; i < userHealthPlanDetails.size(); i++) {
                        int exeType = userHealthPlanDetails.get(i).getExeType();
                        if (exeType == 0) {
                            ll_medicine.setVisibility(View.VISIBLE);
                        } else if (exeType == 1) {
                            ll_zhenjiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 2) {
                            ll_check.setVisibility(View.VISIBLE);
                        } else if (exeType == 3) {
                            ll_run.setVisibility(View.VISIBLE);
                        } else if (exeType == 101) {
                            ll_yujia.setVisibility(View.VISIBLE);
                        } else if (exeType == 102) {
                            ll_yumaoqiu.setVisibility(View.VISIBLE);
                        } else if (exeType == 103) {
                            ll_taiji.setVisibility(View.VISIBLE);
                        } else if (exeType == 104) {
                            ll_manpao.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The view is added to the container here because it was inflated without a parent;
            // destroyItem removes the same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 跳转到健康报告
     */
    @OnClick({R.id.suggestBt0, R.id.suggestBt1, R.id.suggestBt2, R.id.suggestBt3, R.id.suggestTv, R.id.socialTv})
    public void clickSuggest(View view) {
        // The buttons choose index 0 to 3, while suggestTv and socialTv keep the default "0".
        if(PUtils.checkHaveUser(getContext())){
            String index = "0";
            switch (view.getId()){
                case R.id.suggestBt0:
                    index ="0";
                    break;
                case R.id.suggestBt1:
                    index ="1";
                    break;
                case R.id.suggestBt2:
                    index ="2";
                    break;
                case R.id.suggestBt3:
                    index ="3";
                    break;
            }
            // Builds the report address from WEB_PREFIX, both tokens from the application's user
            // data and the index, then opens it for MainActivity's current member.
            String html = HttpClient.WEB_PREFIX + String.format("/HealthLife/HealthReport?token=%s&usertoken=%s&index=%s",
                    BaseApplication.instance.getUserData().Token, BaseApplication.instance.getUserData().mUserToken, index);
            WebViewActivity.startWebViewActivity(getContext(), html, ((MainActivity) getActivity()).getCurrentMember());
        }
    }



    /**
     * Returns the Monday-to-Sunday range of the current week in the form
     * "(year-month-day至month-day)", with no zero padding.
     */
    private String getWeekDayString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        StringBuffer sb = new StringBuffer();
        Calendar cal = Calendar.getInstance();
        // Calendar counts Sunday as 1, so subtracting 1 makes Monday 1 through Saturday 6;
        // Sunday's 0 becomes 7 so that the week starts on Monday.
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        // Steps back to Monday: on a Wednesday the value is 3 and the date moves back 2 days, and
        // on a Sunday it is 7 and moves back 6.
        cal.add(Calendar.DATE, -day_of_week + 1);
        sb.append("(");
        sb.append(sdf.format(cal.getTime()));
        sb.append("至");
        // Six days after Monday is the Sunday that ends the week; only its month and day are
        // shown.
        cal.add(Calendar.DAY_OF_WEEK, 6);
        SimpleDateFormat sdfM = new SimpleDateFormat("M-d");
        sb.append(sdfM.format(cal.getTime())).append(")");
        return sb.toString();
    }

    /**
     * Handles the result of the permission request made in jumpHelathMeasure. The first denied
     * result shows a toast and stops; otherwise the measurement screen opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(getActivity(), "获取权限失败！");
                return;
            }
        }
        HealthMeasureActivity.startAction(getActivity());
    }
}
