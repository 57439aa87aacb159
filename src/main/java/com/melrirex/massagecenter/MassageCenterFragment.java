/*
 * Shows whether a chair is linked, judged by BleConstant.CHAIRID being non-empty. The text is
 * refreshed on resume and on each EventGetChairID posted on EventBus. Both buttons may start a
 * scan through BleManager; the start button opens physiotherapy only once a chair ID is known. The
 * fragment registers with EventBus in onCreateView and unregisters in onDestroyView, so the
 * subscription lasts exactly as long as the view.
 */
package com.melrirex.massagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.R;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.BleManager;
import com.melrirex.massagecenter.event.EventGetChairID;
import com.melrirex.physiotherapy.MyPhysiotherpyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 理疗标签页：按摩椅的连接状态，连接按摩椅（和我的设备一样），进入理疗。
 */
public class MassageCenterFragment extends Fragment {

    private TextView mLinkState;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_massage_center, container, false);
        mLinkState = (TextView) root.findViewById(R.id.massage_link_state);
        root.findViewById(R.id.massage_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connect();
            }
        });
        root.findViewById(R.id.massage_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CHAIRID must not be null here; an empty string means no chair is linked yet.
                if (BleConstant.CHAIRID.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.massage_connect_first));
                    connect();
                } else {
                    startActivity(new Intent(getActivity(), MyPhysiotherpyActivity.class));
                }
            }
        });
        // Registering happens after mLinkState is set, so onChairId never touches a missing view.
        EventBus.getDefault().register(this);
        return root;
    }

    private void connect() {
        // The manager is set up again with the current activity before every scan.
        BleManager.getInstance().initBleManagerSetting(getActivity());
        BleManager.getInstance().scanDevice();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLinkState();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the TextView can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChairId(EventGetChairID event) {
        showLinkState();
    }

    private void showLinkState() {
        mLinkState.setText(BleConstant.CHAIRID.isEmpty() ? getString(R.string.massage_unlinked)
                : getString(R.string.massage_linked, BleConstant.CHAIRID));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in onCreateView. Without it, a second onCreateView would
        // register again and EventBus would throw for a subscriber that is already registered.
        EventBus.getDefault().unregister(this);
    }
}
