/*
 * Lists the user's bound chair, taken from the application object, and switches between the list
 * and an empty-state panel. The list is rebuilt on every onResume and whenever an EventGetChairID
 * event arrives on the main thread. A chair that reports its ID while this screen is open
 * therefore shows up without leaving the screen. The add button sets up the BLE manager with this
 * activity and starts a scan. The EventBus registration lasts from onCreate to onDestroy.
 */
package com.jaldavio.station.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.personalcenter.personaladapter.EquipementAdapter;
import com.melrirex.massagecenter.bluetooth.BleManager;
import com.melrirex.massagecenter.bluetooth.BtDevice;
import com.melrirex.massagecenter.event.EventGetChairID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设备：列出已绑定的按摩椅（BleManager 连接成功后存进 PApplication），没有时显示暂无设备；添加按钮搜索并连接按摩椅。
 */
public class MyEquipementActivity extends BaseActivity {

    @BindView(R.id.equipement_Listview)
    SwipeMenuListView equipementListview;
    @BindView(R.id.myequipement_nodata_RL)
    RelativeLayout myequipementNodataRL;

    /**
     * Backing list for the adapter. It is only cleared and refilled in place and is never
     * replaced, so the adapter always reads this same list.
     */
    private List<BtDevice> mDevices = new ArrayList<>();
    private EquipementAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_equipement);
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.equipement_title);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new EquipementAdapter(this, mDevices);
        equipementListview.setAdapter(mAdapter);
        // Registered after the adapter exists, because an event calls showDevices, which uses
        // mAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDevices();
    }

    // 连上的椅子报出编号后由 BleManager.saveDevice 存下
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventGetChairID event) {
        showDevices();
    }

    /**
     * getUserDevice gives one device or null, so the list holds zero or one entry. An empty list
     * hides the list view and shows the no-data panel. Otherwise the list view is shown and the
     * panel is hidden.
     */
    private void showDevices() {
        mDevices.clear();
        BtDevice device = PApplication.getApplication(this).getUserDevice();
        if (device != null) {
            mDevices.add(device);
        }
        mAdapter.notifyDataSetChanged();
        equipementListview.setVisibility(mDevices.isEmpty() ? View.GONE : View.VISIBLE);
        myequipementNodataRL.setVisibility(mDevices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.add_equipement_item)
    void onClick() {
        // The manager is set up with this activity before the scan starts.
        BleManager.getInstance().initBleManagerSetting(this);
        BleManager.getInstance().scanDevice();
    }
}
