package com.jaldavio.address.page;

import android.os.Bundle;
import android.widget.TextView;

import com.jaldavio.address.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 地址页的容器。TAG_FRAGMENT 为 1 时是收货地址列表，TAG_SELECT 为 true 时是选择地址。
 * 地址接口还没有（后台不提供），列表和编辑页（AddressListFragment、AddressFragment）先不放，只显示暂无收货地址。
 */
public class ContainerActivity extends BaseActivity {

    public static final String TAG_SELECT = "TAG_SELECT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_empty);

        boolean select = getIntent().getBooleanExtra(TAG_SELECT, false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(select ? R.string.address_select_title : R.string.address_title);
        findViewById(R.id.navigation_icon).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.empty_text)).setText(R.string.address_nodata);
    }
}
