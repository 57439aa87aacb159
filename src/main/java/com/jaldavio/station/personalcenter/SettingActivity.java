/*
 * Settings menu that opens profile editing, the address page, password change, feedback and the
 * about screen, shows the version text, and logs out. Every row goes through one click handler
 * that routes by view id. The profile and address rows first check through PUtils that a user is
 * present and do nothing otherwise. The other rows open without that check. Logging out calls
 * LoginActivity.logout and then closes this screen.
 */
package com.jaldavio.station.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.address.page.ContainerActivity;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.login.LoginActivity;
import com.jaldavio.personinfo.PersonInfoActivity;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.account.ModifyPasswordActivity;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.main.AboutUsActivity;
import com.jaldavio.station.personalcenter.setting.FeedBookActivity;
import com.winson.ui.widget.RateLayout;

/**
 * 设置：个人资料、收货地址、修改密码、意见反馈、关于我们、版本号、退出登录。
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.navigation_icon)
    ImageView navigationIcon;
    @BindView(R.id.navigation_btn)
    RateLayout navigationBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_edit_personaldata)
    LinearLayout llEditPersonaldata;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.ll_update_login_password)
    LinearLayout llUpdateLoginPassword;
    @BindView(R.id.ll_suggestion)
    LinearLayout llSuggestion;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_versionNum)
    LinearLayout llVersionNum;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.tv_versionNum)
    TextView tvVersionNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        toolbarTitle.setText(R.string.setting_title);
        navigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The version text comes from the about screen's helper, so both screens show the same
        // string.
        tvVersionNum.setText(AboutUsActivity.getVersionText(this));
    }

    /**
     * menu_left_address_LL has no matching field here; ButterKnife finds that view in the layout
     * by its id for the click.
     */
    @OnClick({R.id.ll_edit_personaldata, R.id.ll_update_login_password, R.id.ll_suggestion, R.id.ll_about,
            R.id.logout, R.id.menu_left_address_LL})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_personaldata:
                if (PUtils.checkHaveUser(this)) {
                    // Read only after checkHaveUser returns true. Its mUrl, mUserCNName and
                    // mMobile are passed to the profile screen after true and an empty string.
                    UserData userData = PApplication.getApplication(this).getUserData();
                    PersonInfoActivity.startPersonInfoActivity(this, true, "", userData.mUrl,
                            userData.mUserCNName, userData.mMobile);
                }
                break;
            case R.id.menu_left_address_LL:
                if (PUtils.checkHaveUser(this)) {
                    Intent addressIntent = new Intent(this, ContainerActivity.class);
                    // The extra key is a bare string and the value is 1, so both must match what
                    // ContainerActivity reads.
                    addressIntent.putExtra("TAG_FRAGMENT", 1);
                    startActivity(addressIntent);
                }
                break;
            case R.id.ll_update_login_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.ll_suggestion:
                startActivity(new Intent(this, FeedBookActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.logout:
                LoginActivity.logout(this);
                // finish runs after logout, so the settings screen does not stay on the back stack
                // once the user is logged out.
                finish();
                break;
        }
    }
}
