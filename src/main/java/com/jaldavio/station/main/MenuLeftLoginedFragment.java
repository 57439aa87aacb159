/*
 * Left menu panel for a signed-in user. It shows the user's name and avatar from the application's
 * UserData, keeps that data current through EventBus events, and opens the screen behind each menu
 * row. onCreateView inflates, binds and registers for events, and onDestroy unregisters. onResume
 * re-reads the token and UserData each time the fragment returns. The event handlers write changes
 * back through setUserData and setUserInfo, and all clicks go through one switch on the view id.
 */
package com.jaldavio.station.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.address.page.ContainerActivity;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.personinfo.EventApi;
import com.jaldavio.personinfo.PersonInfoActivity;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.utils.LibUtils;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.jpush.MyMessageActivity;
import com.jaldavio.station.myservice.ServiceActivity;
import com.jaldavio.station.personalcenter.BaseFragment;
import com.jaldavio.station.personalcenter.HelpCenterActivity;
import com.jaldavio.station.personalcenter.IntegralActivity;
import com.jaldavio.station.personalcenter.MyEquipementActivity;
import com.jaldavio.station.personalcenter.SettingActivity;
import com.jaldavio.usermember.Event;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class MenuLeftLoginedFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Filled by ButterKnife.bind in onCreateView, so these views are null before that.
     */
    @BindView(R.id.menu_left_userPhoto)
    ImageView menuLeftUserPhoto;
    @BindView(R.id.menu_left_userName)
    TextView menuLeftUserName;

    @BindView(R.id.menu_left_memberinformation_LL)
    LinearLayout menuLeftMemberinformationLL;
    @BindView(R.id.menu_left_message_LL)
    LinearLayout menuLeftMessageLL;
    @BindView(R.id.menu_left_equipement_LL)
    LinearLayout menuLeftEquipementLL;
    @BindView(R.id.menu_left_setting_LL)
    LinearLayout menuLeftSettingLL;
    @BindView(R.id.menu_left_help_center_LL)
    LinearLayout menu_left_help;
    private View mView;
    /**
     * Set from hasUserToken on every onResume and read only there.
     */
    private boolean mIsLogin;

    private ImageLoader loader = ImageLoader.getInstance();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        mView = inflater.inflate(R.layout.left_menu_logined, container, false);
        // Binding must come before any use of the @BindView fields, and it also wires the @OnClick
        // ids to onClick.
        ButterKnife.bind(this, mView);
        // After this, the three @Subscribe methods receive events on the main thread.
        EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // When there is no token, the name and photo views keep whatever they showed before.
        mIsLogin = PApplication.getPApplication(getActivity()).hasUserToken();
        if (mIsLogin) {
            String mMobile = PApplication.getApplication(getActivity()).getUserData().mMobile;
            String CNName = PApplication.getApplication(getActivity()).getUserData().mUserCNName;
            // The Chinese name is preferred, and the mobile number is used only when the name is
            // null. For example, a name of null with a stored mobile shows the mobile.
            menuLeftUserName.setText(CNName != null ? CNName : mMobile);

            Log.i("Menu", "onResume: " + PApplication.getApplication(getActivity()).getUserData().mUserCNName);

            Log.i("Menu", "onResume: " + PApplication.getApplication(getActivity()).getUserData().mUrl);
            // R.mipmap.head is used while loading, for an empty URL and on failure, so a user
            // without a photo URL still sees that image inside the circular displayer.
            ImageLoader.getInstance().displayImage(PApplication.getApplication(getActivity()).getUserData().mUrl,
                    menuLeftUserPhoto, LibUtils.getCircleDisplayOptions(R.mipmap.head));
        }

    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onHeadPhotoEvent(EventApi.HeadPhoto headPhoto) {
        UserData userData = PApplication.getApplication(getActivity()).getUserData();
        userData.mUrl = "file://" + headPhoto.photoUrl;
        PApplication.getApplication(getActivity()).setUserData(userData);
        PApplication.getApplication(getActivity()).setUserInfo(userData);


        Log.i("Menu", "onHeadPhotoEvent: " + PApplication.getApplication(getActivity()).getUserData().mUrl);
    }


    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void nickName(EventApi.NickName nickName) {
        // Null or empty nicknames are ignored so a stored name is not blanked. As with the photo,
        // the label refreshes only on UserMemberUpdated or onResume.
        if (!TextUtils.isEmpty(nickName.nickname)) {
            UserData userData = PApplication.getApplication(getActivity()).getUserData();
            userData.mUserCNName = nickName.nickname;
            PApplication.getApplication(getActivity()).setUserData(userData);
            PApplication.getApplication(getActivity()).setUserInfo(userData);
        }
    }

    /**
     * Applies the same null-name fallback as onResume. It runs on the main thread because it
     * touches a view.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void updateUser(Event.UserMemberUpdated userMember) {
        String mMobile = PApplication.getApplication(getActivity()).getUserData().mMobile;
        String CNName = PApplication.getApplication(getActivity()).getUserData().mUserCNName;
        menuLeftUserName.setText(CNName != null ? CNName : mMobile);
    }



    @Override
    @OnClick({R.id.menu_left_address_LL, R.id.menu_left_userPhoto, R.id.menu_left_memberinformation_LL,
            R.id.menu_left_MyyService, R.id.menu_left_equipement_LL,
            R.id.menu_left_integral_LL, R.id.menu_left_message_LL, R.id.menu_left_setting_LL,
            R.id.menu_left_help_center_LL})
    public void onClick(View v) {
	// Paired with the exit call after the switch. Each case breaks, so the exit is reached for
	// every id, including ids with no case.
	NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.menu_left_address_LL:
                //address
                if (PUtils.checkHaveUser(getActivity())) {
                    // Runs only when PUtils.checkHaveUser returns true, and passes TAG_FRAGMENT 1
                    // to ContainerActivity.
                    Intent addressIntent = new Intent(getActivity(),
                            ContainerActivity.class);
                    addressIntent.putExtra("TAG_FRAGMENT", 1);
                    startActivity(addressIntent);
                }
                break;

            case R.id.menu_left_userPhoto:
                // The event is recorded before the user check, so it counts taps even when the
                // check fails.
                TCAgent.onEvent(getContext(), "修改头像");
                if (PUtils.checkHaveUser(getActivity())) {
                    // The photo and member-information rows open PersonInfoActivity with the same
                    // arguments: true, an empty string, then the current URL, name and mobile.
                    PersonInfoActivity.startPersonInfoActivity(getActivity(), true, ""
                            , PApplication.getApplication(getActivity()).getUserData().mUrl,
                            PApplication.getApplication(getActivity()).getUserData().mUserCNName,
                            PApplication.getApplication(getActivity()).getUserData().mMobile);
                }
                break;

            case R.id.menu_left_memberinformation_LL:
                if (PUtils.checkHaveUser(getActivity())) {
                    PersonInfoActivity.startPersonInfoActivity(getActivity(), true, ""
                            , PApplication.getApplication(getActivity()).getUserData().mUrl,
                            PApplication.getApplication(getActivity()).getUserData().mUserCNName,
                            PApplication.getApplication(getActivity()).getUserData().mMobile);
                }
                break;

            case R.id.menu_left_MyyService:
                // Declared in this case but in scope for the whole switch, so the cases below
                // assign it without redeclaring. These rows open their screens without the user
                // check.
                Intent intent = new Intent(getActivity(),
                        ServiceActivity.class);
                startActivity(intent);
                break;

            case R.id.menu_left_message_LL:
                intent = new Intent(getActivity(),
                        MyMessageActivity.class);
                startActivity(intent);
                break;

            case R.id.menu_left_equipement_LL:
                intent = new Intent(getActivity(),
                        MyEquipementActivity.class);
                startActivity(intent);
                break;

            case R.id.menu_left_integral_LL:
                intent = new Intent(getActivity(),
                        IntegralActivity.class);
                startActivity(intent);
                break;

            case R.id.menu_left_setting_LL:
                intent = new Intent(getActivity(),
                        SettingActivity.class);
                startActivity(intent);
                break;

            case R.id.menu_left_help_center_LL:
                intent = new Intent(getActivity(),
                        HelpCenterActivity.class);
                startActivity(intent);
                break;

        }
	NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
