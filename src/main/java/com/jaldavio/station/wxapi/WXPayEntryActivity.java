/*
 * Screen that the payment SDK opens with the outcome of a payment. onCreate binds the layout,
 * wires the back button and passes the launch intent to the SDK, which calls onResp. onNewIntent
 * does the same for an intent delivered to an existing instance. onResp shows paid or unpaid and
 * posts the result on the default EventBus.
 */
package com.jaldavio.station.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.pay.PayActivity;
import com.jaldavio.station.pay.PayEventApi;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付的结果页：微信支付完成后打开，显示结果并告诉支付页
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Package-private so the binding class can assign it; set by ButterKnife.bind and used in
     * onResp.
     */
    TextView mPayResultTxt;

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        // Must follow setContentView so the bound view exists.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.pay_result_title);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onNewIntent uses mApi too, so it relies on onCreate having run first.
        mApi = WXAPIFactory.createWXAPI(this, PayActivity.WX_APP_ID);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any code other than ERR_OK, a cancel included, counts as not paid.
        boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
        mPayResultTxt.setText(paid ? R.string.pay_success : R.string.pay_unpaid);
        // Subscribers on the default bus get the flag whether or not the payment went through.
        EventBus.getDefault().post(new PayEventApi.PayResult(paid));
    }
}
