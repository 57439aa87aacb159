/*
 * Hosts the main screen: a title bar, a pager of five tab pages, five bottom tab buttons and a
 * left drawer menu. changeTab keeps the selected button, title text and pager page in step. It is
 * reached from tab clicks, the "tab" Intent extra and EventApi.MainTabSelect. The current family
 * member is a static field shared across instances, and setCurrentMember copies it into SPUtils
 * and BleConstant. Login, logout and member-update events arrive on the EventBus and refresh that
 * member through getMembers, which passes on only non-empty lists.
 */
package com.jaldavio.station;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.core.net.event.HttpUserMember;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.main.MenuLeftLoginedFragment;
import com.jaldavio.station.myhealth.HealthAssistantActivity;
import com.jaldavio.station.myhealth.HealthConsultListActivity;
import com.jaldavio.station.myhealth.MyHealthFragment;
import com.jaldavio.station.onlinediagnose.DiagoseFragment;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesUtils;
import com.jaldavio.station.report.PDFReportActivity;
import com.jaldavio.station.report.ReportFragment;
import com.jaldavio.station.shop.ShopFragment;
import com.jaldavio.station.views.CustomViewPager;
import com.jaldavio.station.views.RecommendProductView;
import com.jaldavio.station.views.familyselect.NumberPickerPop;
import com.jaldavio.usermember.Event;
import com.melrirex.massagecenter.MassageCenterFragment;
import com.melrirex.massagecenter.bluetooth.BleConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：顶部标题栏，底部五个标签（健康、报告、理疗、问诊、商城），中间是标签页。
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab indexes match positions in both mPages and mTabs; TAB_MALL is the last of the five.
     */
    public static final int TAB_HEALTH = 0;
    public static final int TAB_REPORT = 1;
    public static final int TAB_MALL = 4;

    /**
     * Set from the user data on login and cleared on logout. It is static, so any code can read
     * it.
     */
    public static String LOGIN_TOKEN;

    /**
     * Static, so it outlives a recreated Activity; onCreate puts it back in the title bar.
     */
    private static UserMember mCurrentMember;

    TextView ivCurrentMember;
    TextView tv_right;
    TextView tv_report;
    TextView tv_center;
    ImageView iv_person;
    ImageView iv_left;
    ImageView iv_right;
    ImageView reportIb;
    CustomViewPager mTabPage;
    LinearLayout mHome;
    LinearLayout mRegisterOrder;
    LinearLayout mOnlineDiagnose;
    LinearLayout mMyService;
    LinearLayout mProfile;
    LinearLayout ll_health_assistant;
    TextView tv_plan;
    TextView tv_news;
    FrameLayout fl_bottom;
    RelativeLayout rl_top;
    RecommendProductView recommendV;

    // 各标签的页面
    private final Fragment[] mPages = {new MyHealthFragment(), new ReportFragment(), new MassageCenterFragment(), new DiagoseFragment(), new ShopFragment()};
    /**
     * Holds the non-null pages in mPages order. The pager indexes this list, not mPages.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private LinearLayout[] mTabs;
    private DrawerLayout mDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Only the first creation adds the menu fragment; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fl_menu, new MenuLeftLoginedFragment()).commit();
        // 再次打开时仍登录着：标题栏显示当前成员
        if (mCurrentMember != null)
            setCurrentMember(mCurrentMember);

        // Null entries are skipped, so pager positions can differ from tab indexes; changeTab maps
        // between them with indexOf.
        for (Fragment page : mPages) {
            if (page != null)
                mFragments.add(page);
        }
        // With five pages, a limit of 4 keeps every other page alive. From tab 0, for example,
        // pages 1 to 4 all stay loaded.
        mTabPage.setOffscreenPageLimit(TAB_MALL);
        mTabPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // The order must match mPages: button i selects page i.
        mTabs = new LinearLayout[]{mHome, mRegisterOrder, mOnlineDiagnose, mMyService, mProfile};
        for (int i = 0; i < mTabs.length; i++) {
            // Copied into a final local so each listener keeps its own index.
            final int position = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTab(position);
                }
            });
        }
        // Opens the tab from the Intent and defaults to health. Valid values are 0 to 4, since the
        // value indexes mTabs and mPages.
        changeTab(getIntent().getIntExtra("tab", TAB_HEALTH));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent instead of the one that started
        // the Activity.
        setIntent(intent);
        // Without a tab extra, the current tab stays selected.
        if (intent.hasExtra("tab"))
            changeTab(intent.getIntExtra("tab", TAB_HEALTH));
        mDrawer.closeDrawers();
    }

    public void changeTab(int position) {
        for (int i = 0; i < mTabs.length; i++)
            mTabs[i].setSelected(i == position);
        // The title copies the text of the tab button's first child, so that child must be a
        // TextView.
        tv_center.setText(((TextView) mTabs[position].getChildAt(0)).getText());
        // A null page hides the pager instead of switching to it.
        mTabPage.setVisibility(mPages[position] == null ? View.INVISIBLE : View.VISIBLE);
        if (mPages[position] != null)
            mTabPage.setCurrentItem(mFragments.indexOf(mPages[position]), false);
    }

    // 理疗中心所在的标签
    public void selectMassagetCenterFragme(int position) {
        changeTab(position);
    }

    public static UserMember getCurrentMember() {
        return mCurrentMember;
    }

    /**
     * Returns the same static member as getCurrentMember.
     */
    public UserMember getmCurrentMember() {
        return mCurrentMember;
    }

    private void setCurrentMember(UserMember member) {
        mCurrentMember = member;
        // null shows the no-member text and clears the stored IDs.
        ivCurrentMember.setText(member == null ? getString(R.string.current_member_none) : member.mMemberName);
        // The same ID is stored under two keys, so both readers see the current member.
        SPUtils.put(this, "mMemberID", member == null ? null : member.mMemberID);
        // 理疗页读取的是 MemberId
        SPUtils.put(this, "MemberId", member == null ? null : member.mMemberID);
        // Keeps the Bluetooth module's static member ID in step with the current member.
        BleConstant.memberID = member == null ? null : member.mMemberID;
    }

    // 取家庭成员，done 拿到列表后执行
    private void getMembers(final MembersListener done) {
        new HttpClient(this, new HttpUserMember.GetUserMembers(new HttpListener<List<UserMember>>() {
            @Override
            public void onSuccess(List<UserMember> members) {
                // A null or empty list calls nothing and shows no message, so done can assume at
                // least one member.
                if (members != null && !members.isEmpty())
                    done.onMembers(members);
            }

            @Override
            public void onError(int code, String message) {
                // done is not called on error.
                ToastUtils.showShort(message);
            }
        })).start();
    }

    /**
     * Callback for getMembers, run only with a non-empty list.
     */
    interface MembersListener {
        void onMembers(List<UserMember> members);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(EventLoginApi.Login login) {
        // Relies on LoginActivity setting the user data before it posts this event.
        LOGIN_TOKEN = BaseApplication.instance.getUserData().Token;
        getMembers(new MembersListener() {
            @Override
            public void onMembers(List<UserMember> members) {
                // The first member in the returned list becomes the current one after each login.
                setCurrentMember(members.get(0));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout logout) {
        // Clears the token copy and the member together, then closes the drawer.
        LOGIN_TOKEN = null;
        setCurrentMember(null);
        mDrawer.closeDrawers();
    }

    // 成员绑定了身份证号，当前成员也要换成新的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberUpdated(Event.UserMemberUpdated updated) {
        // With no member chosen there is nothing to refresh.
        if (mCurrentMember == null)
            return;
        getMembers(new MembersListener() {
            @Override
            public void onMembers(List<UserMember> members) {
                for (UserMember member : members) {
                    // Matches by member ID, so the freshly loaded object replaces the stale one.
                    if (member.mMemberID.equals(mCurrentMember.mMemberID))
                        setCurrentMember(member);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelect(EventApi.MainTabSelect select) {
        // select.position must be a valid tab index from 0 to 4.
        changeTab(select.position);
    }

    // 切换当前成员
    void onClick() {
        if (!PUtils.checkHaveUser(this))
            return;
        getMembers(new MembersListener() {
            @Override
            public void onMembers(final List<UserMember> members) {
                List<String> relations = new ArrayList<>();
                // Seven relation labels, indexes 0 to 6, are handed to the picker along with the
                // members.
                for (int i = 0; i < 7; i++)
                    relations.add(ArchivesUtils.Companion.getRelation(i));
                NumberPickerPop pop = new NumberPickerPop(MainActivity.this, members, relations);
                pop.setTietle(getString(R.string.main_switch_member));
                pop.setSelectListener(new NumberPickerPop.selectListener() {
                    @Override
                    public void selected(String selected, int pos) {
                        // Only a different member is stored and announced, so picking the current
                        // one posts nothing. With no current member, any pick counts.
                        if (mCurrentMember == null || !members.get(pos).mMemberID.equals(mCurrentMember.mMemberID)) {
                            setCurrentMember(members.get(pos));
                            // Posted after the new member is stored, so receivers can read it
                            // through getCurrentMember.
                            EventBus.getDefault().post(new EventApi.SwitchMember());
                        }
                    }
                });
                pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    void selectReport() {
        changeTab(TAB_REPORT);
    }

    // 左侧菜单
    void jumpPersonCenter() {
        // The drawer opens only when checkHaveUser passes.
        if (PUtils.checkHaveUser(this))
            mDrawer.openDrawer(Gravity.LEFT);
    }

    // 汇总报告
    void summaryReport() {
        if (PUtils.checkHaveUser(this))
            startActivity(new Intent(this, PDFReportActivity.class));
    }

    // 健康计划、健康资讯
    void assistantClick(View view) {
        // The plan screen needs a user and receives the current member, which may be null, as the
        // usermember extra. The news screen opens without that check.
        if (view.getId() == R.id.tv_plan) {
            if (PUtils.checkHaveUser(this))
                startActivity(new Intent(this, HealthAssistantActivity.class).putExtra("usermember", mCurrentMember));
        } else {
            startActivity(new Intent(this, HealthConsultListActivity.class));
        }
    }
}
