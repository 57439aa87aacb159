/*
 * Waits on ZxDataProcessor for chair frames while the user is being checked, then opens
 * PhysicalStateActivity and closes itself. It registers as the data listener in onCreate and
 * removes itself in onDestroy. A close of the link also ends the screen. Subclasses change only
 * the text shown, through message().
 */
package com.melrirex.massagecenter.intelligentmode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.melrirex.massagecenter.PhysicalStateActivity;
import com.melrirex.massagecenter.bluetooth.IDataListener;
import com.melrirex.massagecenter.bluetooth.ZxDataProcessor;
import com.melrirex.utils.HexUtils;

/**
 * 自动扫描体型：按摩椅报告的人体检测（7BB2 第 15 字节第 6 位）结束后进入按摩状态界面。
 */
public class CheckingBodyActivity extends BaseActivity implements IDataListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checking_body);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.massage_checking_title);
        ((TextView) findViewById(R.id.checking_message)).setText(message());
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ZxDataProcessor.getInstance().setDataListener(this);
    }

    /**
     * Subclasses override this hook to supply the string resource shown while waiting.
     */
    protected int message() {
        return R.string.massage_checking_body;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZxDataProcessor.getInstance().removeDataListener(this);
    }

    @Override
    public void onRecivedData(String data) {
        // Shifting byte 15 right by 6 and masking with 1 isolates bit 6. A byte of 0x40 or 0xC0
        // means checking is still going on; 0x00 or 0x80 means it is done. The mask keeps the
        // result right for negative bytes. Frames arrive on a callback thread, so the screen
        // change is posted to the UI thread.
        if (data.startsWith("7BB2") && (HexUtils.hexStringToBytes(data)[15] >>> 6 & 1) == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(CheckingBodyActivity.this, PhysicalStateActivity.class));
                    finish();
                }
            });
        }
    }

    @Override
    public void onCloseListen(int status) {
        // status is not examined; any close ends the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Command replies are not needed here.
     */
    @Override
    public void onOrderRespone(String data) {
    }
}
