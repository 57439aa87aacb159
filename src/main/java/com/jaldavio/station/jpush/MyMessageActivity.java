/*
 * Shows the message screen as a fixed empty state on the shared empty layout, with a back icon
 * that closes it.
 */
package com.jaldavio.station.jpush;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 我的消息。推送消息还没有来源，只显示暂无消息。
 */
public class MyMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_empty);

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.message_title);
        // The toolbar's navigation icon is the only control, and it just finishes the activity.
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.empty_text)).setText(R.string.message_nodata);
    }
}
