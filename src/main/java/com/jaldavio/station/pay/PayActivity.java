package com.jaldavio.station.pay;

import android.content.Context;
import android.content.Intent;

import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 支付订单
 */
public class PayActivity extends BaseActivity {

    public static void startPayActivity(Context context, String orderNo, String money, int serviceType, boolean isService) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("money", money);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("isService", isService);
        context.startActivity(intent);
    }
}
