/*
 * Hosts the address pages in fl_container and routes between them. onCreate reads whether the page
 * was opened to pick an address, sets the toolbar title to match, and adds the list on first
 * creation. onAddressClick then either opens the edit form or posts the chosen address as an
 * EventAddressApi.Select and closes. edit swaps the list for an AddressFragment on the back stack,
 * so Back returns to the list.
 */
package com.jaldavio.address.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.address.EventAddressApi;
import com.jaldavio.address.R;
import com.jaldavio.core.net.bean.Consignee;
import com.jaldavio.station.helper.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址页的容器。TAG_FRAGMENT 为 1 时是收货地址列表，TAG_SELECT 为 true 时是选择地址：
 * 选中的地址以 EventAddressApi.Select 交回（调用的页面用 startActivity 打开这里）。
 */
public class ContainerActivity extends BaseActivity {

    public static final String TAG_SELECT = "TAG_SELECT";
    public static final String TAG_FRAGMENT = "TAG_FRAGMENT";

    /**
     * Set once in onCreate from TAG_SELECT and read on every row tap.
     */
    private boolean mSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_container);

        mSelect = getIntent().getBooleanExtra(TAG_SELECT, false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(mSelect ? R.string.address_select_title : R.string.address_title);
        // The toolbar icon acts as the Back key: inside the form it pops back to the list, and on
        // the list it closes the page.
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // savedInstanceState is null only on first creation. After recreation the fragment manager
        // restores the page itself, and adding again would stack a second list. A missing
        // TAG_FRAGMENT counts as 1.
        if (savedInstanceState == null && getIntent().getIntExtra(TAG_FRAGMENT, 1) == 1)
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new AddressListFragment()).commit();
    }

    /**
     * In normal mode the tapped address opens in the edit form. In select mode it is posted and
     * the page finishes, so no editing happens.
     */
    void onAddressClick(Consignee consignee) {
        if (!mSelect) {
            edit(consignee);
            return;
        }
        EventAddressApi.Select select = new EventAddressApi.Select();
        select.consignee = consignee;
        EventBus.getDefault().post(select);
        finish();
    }

    // 编辑一个地址，null 为新增
    void edit(Consignee consignee) {
        AddressFragment fragment = new AddressFragment();
        Bundle args = new Bundle();
        // A null consignee is stored as well, and AddressFragment reads it as a new address.
        args.putSerializable(AddressFragment.ADDRESS, consignee);
        fragment.setArguments(args);
        // The back stack entry lets popBackStack after a save, or the Back key, bring the list
        // back.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).addToBackStack(null).commit();
    }
}
