/*
 * Shows a static about screen with a toolbar title and a back control. It also shows the app's
 * version name, read from the package manager, and a fixed introduction text.
 */
package com.jaldavio.station.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.winson.ui.widget.RateLayout;

/**
 * 关于我们：版本号和软件介绍。
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.navigation_icon)
    ImageView mNavigationIcon;
    @BindView(R.id.navigation_btn)
    RateLayout mNavigationBtn;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.soft_introduce)
    TextView mSoftIntroduce;
    @BindView(R.id.tv_versionNum)
    TextView tvVersionNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.about_title);
        // The back action sits on the RateLayout button, not on the icon view.
        mNavigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvVersionNum.setText(getVersionText(this));
        mSoftIntroduce.setText(R.string.about_introduce);
    }

    // 清单里的 versionName，如 "V2.3.1"；清单没写版本时为空串
    public static String getVersionText(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // The name is formatted into the personal_version_format string resource, so any
            // prefix comes from that resource.
            return versionName != null ? context.getString(R.string.personal_version_format, versionName) : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
