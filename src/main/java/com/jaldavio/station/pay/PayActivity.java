/*
 * Pays an existing order. The order number, amount and service type come from intent extras; an
 * empty order number shows a no-order state and disables confirm. pay sends the chosen pay type to
 * HttpOrders.Pay. If the returned order is already in state 1 it is shown as paid. Otherwise
 * Alipay runs PayTask on a worker thread, or WeChat sends a PayReq whose result comes back as a
 * PayEventApi.PayResult through EventBus. Every outcome passes through showResult, which posts
 * RenewalFee on success.
 */
package com.jaldavio.station.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Order;
import com.jaldavio.core.net.event.HttpOrders;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.onemachine.SuanTongEventApi;
import com.jaldavio.station.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

/**
 * 支付订单
 */
public class PayActivity extends BaseActivity {

    /**
     * Used both to create the IWXAPI and as appId in every PayReq.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    // serviceType：推拿手法续费、订单、处方药品
    public static final int SERVICE_MASSAGE = 1559;
    public static final int SERVICE_ORDER = 1560;
    public static final int SERVICE_PRESCRIPTION = 1561;

    LinearLayout mAlipayPay;
    LinearLayout mWechatPay;
    LinearLayout mKmWallet;
    LinearLayout mAssetsPay;
    Button mConfirm;
    TextView mServiceMoneyTxt;
    TextView mOrderNoTxt;
    TextView mMoneyTxt;

    private String mOrderNo;
    private View mPayWay;
    private TextView mPayStateTxt;

    /**
     * The extras are read under the same keys in onCreate.
     */
    public static void startPayActivity(Context context, String orderNo, String money, int serviceType, boolean isService) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("money", money);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("isService", isService);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // Needed so that onEvent receives WeChat results. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.pay_title);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPayStateTxt = (TextView) findViewById(R.id.tv_pay_state);

        // 没有订单（问诊页余额不足时直接打开）只显示支付方式，不能支付
        mOrderNo = getIntent().getStringExtra("orderNo");
        String money = getIntent().getStringExtra("money");
        int serviceType = getIntent().getIntExtra("serviceType", 0);
        mOrderNoTxt.setText(getString(R.string.pay_order_no, TextUtils.isEmpty(mOrderNo) ? "" : mOrderNo));
        // Any unknown type falls back to the order label. For example, 1561 shows the prescription
        // label.
        mServiceMoneyTxt.setText(serviceType == SERVICE_MASSAGE ? R.string.pay_service_massage
                : serviceType == SERVICE_PRESCRIPTION ? R.string.pay_service_prescription : R.string.pay_service_order);
        mMoneyTxt.setText(TextUtils.isEmpty(money) ? "" : "¥" + money);
        mPayStateTxt.setText(TextUtils.isEmpty(mOrderNo) ? R.string.pay_no_order : R.string.pay_unpaid);
        // Without an order number the pay options can still be chosen, but payment cannot start.
        mConfirm.setEnabled(!TextUtils.isEmpty(mOrderNo));

        // Every option goes to choose, so exactly one pay way is selected at a time.
        for (View way : new View[]{mAlipayPay, mWechatPay, mKmWallet, mAssetsPay})
            way.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(v);
                }
            });
        // Alipay is preselected, so payType() always has a choice.
        choose(mAlipayPay);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void choose(View way) {
        if (mPayWay != null)
            mPayWay.setSelected(false);
        mPayWay = way;
        way.setSelected(true);
    }

    // 1 支付宝 2 微信 3 钱包 4 资产
    private int payType() {
        // Maps the selected view to a type code. Anything other than the first three gives 4.
        return mPayWay == mAlipayPay ? 1 : mPayWay == mWechatPay ? 2 : mPayWay == mKmWallet ? 3 : 4;
    }

    private void pay() {
        // Stays disabled while the request is pending. onError re-enables it, and so does
        // showResult(false).
        mConfirm.setEnabled(false);
        new HttpClient(this, new HttpOrders.Pay(mOrderNo, payType(), new HttpListener<Order>() {
            @Override
            public void onSuccess(Order order) {
                // OrderState 1 is treated as already paid. For the wallet or assets options, any
                // other state is reported as unpaid.
                if (order.OrderState == 1)
                    showResult(true);
                else if (mPayWay == mAlipayPay)
                    alipay(order.OrderNo);
                else if (mPayWay == mWechatPay)
                    wechatPay(order.OrderNo);
                else
                    showResult(false);
            }

            @Override
            public void onError(int code, String message) {
                mConfirm.setEnabled(true);
                ToastUtil.show(PayActivity.this, message);
            }
        })).start();
    }

    private void alipay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until Alipay returns, so it runs off the UI thread and the result
                // is passed back with runOnUiThread.
                final Map<String, String> result = new PayTask(PayActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" counts as paid. Any other status, or a
                        // missing one, shows unpaid.
                        showResult("9000".equals(result.get("resultStatus")));
                    }
                });
            }
        }).start();
    }

    // 结果由 wxapi.WXPayEntryActivity 收到后发回
    private void wechatPay(String prepayId) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        // The order number returned by the server is sent as the prepay ID.
        req.prepayId = prepayId;
        api.sendReq(req);
    }

    @Subscribe
    public void onEvent(PayEventApi.PayResult result) {
        // The WeChat payment outcome arrives here through EventBus.
        showResult(result.mPaid);
    }

    private void showResult(boolean paid) {
        mPayStateTxt.setText(paid ? R.string.pay_success : R.string.pay_unpaid);
        // After success confirm stays disabled. After failure it is re-enabled so the user can
        // retry.
        mConfirm.setEnabled(!paid);
        ToastUtil.show(this, getString(paid ? R.string.pay_success : R.string.pay_unpaid));
        // RenewalFee is posted only on a successful payment.
        if (paid)
            EventBus.getDefault().post(new SuanTongEventApi.RenewalFee());
    }
}
