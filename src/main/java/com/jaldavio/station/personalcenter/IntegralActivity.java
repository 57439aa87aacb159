/*
 * Points screen that shows only an empty-state message. It reuses the shared empty personal-center
 * layout, sets its toolbar title and empty text from string resources, and makes the navigation
 * icon close the screen. No points data is loaded.
 */
package com.jaldavio.station.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 我的积分。积分记录还没有接口，只显示暂无积分记录。
 */
public class IntegralActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_empty);

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.integral_title);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.empty_text)).setText(R.string.integral_nodata);
    }
}
