/*
 * Checkout for one or more prescriptions. onCreate reads the serialized list from the intent,
 * totals the prices, sums the drug counts and builds the detail text. The consignee arrives later
 * as an EventAddressApi.Select event on EventBus, registered in onCreate and unregistered in
 * onDestroy. Paying needs a consignee and chains two requests, creating the order and then
 * confirming it with that consignee, before it opens PayActivity and closes this screen.
 */
package com.jaldavio.station.myservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.address.EventAddressApi;
import com.jaldavio.core.net.bean.Consignee;
import com.jaldavio.core.net.bean.Order;
import com.jaldavio.core.net.event.HttpOrders;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.myservice.bean.PrescriptionBean;
import com.jaldavio.station.myservice.event.HttpMyService;
import com.jaldavio.station.pay.PayActivity;
import com.jaldavio.station.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 处方支付：选中的处方、收货地址（地址页选择后以 EventAddressApi.Select 发回），下单后去支付
 */
public class PrescriptionPayActivity extends BaseActivity {

    TextView mNoolbarTitle;
    TextView mInfo;
    RelativeLayout mllConsignee;
    RelativeLayout mAddress;
    TextView tv_name;
    TextView tv_phone;
    TextView tv_address;
    TextView tv_time;
    TextView tv_detail;
    TextView tv_drug_number;
    TextView tv_drug_amount;

    /**
     * Must be non-empty: onCreate reads its first element for the time, so an empty or missing
     * extra fails there.
     */
    private ArrayList<PrescriptionBean> mPrescriptions;
    /**
     * Null until an address selection event arrives; both the display and pay() depend on it.
     */
    private Consignee mConsignee;
    /**
     * The total as plain decimal text, computed once in onCreate and used for both the order
     * request and PayActivity.
     */
    private String mAmount;

    public static void startPrescriptionPayActivity(Context context, ArrayList<PrescriptionBean> prescriptions) {
        Intent intent = new Intent(context, PrescriptionPayActivity.class);
        intent.putExtra("prescriptions", prescriptions);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_pay);
        ButterKnife.bind(this);
        // Registered for this activity's whole life so an address picked on another screen still
        // reaches it; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mNoolbarTitle.setText(R.string.prescription_pay_title);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAddress.setOnClickListener(new SelectAddressClickListener(this));
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

        mPrescriptions = (ArrayList<PrescriptionBean>) getIntent().getSerializableExtra("prescriptions");
        // Prices are summed as BigDecimal, and toPlainString keeps the total text out of exponent
        // notation.
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        StringBuilder detail = new StringBuilder();
        for (PrescriptionBean p : mPrescriptions) {
            amount = amount.add(BigDecimal.valueOf(p.Price));
            count += p.DrugCount;
            // Each detail line is "name：detail", joined by newlines, with no newline before the
            // first.
            detail.append(detail.length() == 0 ? "" : "\n").append(p.Name).append("：").append(p.Detail);
        }
        mAmount = amount.toPlainString();
        // The first prescription's creation time stands for the whole batch.
        tv_time.setText(mPrescriptions.get(0).CreateTime);
        tv_detail.setText(detail);
        tv_drug_number.setText(getString(R.string.prescription_drug_number, count));
        tv_drug_amount.setText("¥" + mAmount);
        showConsignee();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EventAddressApi.Select select) {
        mConsignee = select.consignee;
        showConsignee();
    }

    private void showConsignee() {
        // With no consignee the prompt is shown and the address block hidden; once one is chosen
        // this reverses.
        mInfo.setVisibility(mConsignee == null ? View.VISIBLE : View.GONE);
        mllConsignee.setVisibility(mConsignee == null ? View.GONE : View.VISIBLE);
        if (mConsignee != null) {
            tv_name.setText(mConsignee.Name);
            tv_phone.setText(mConsignee.Mobile);
            tv_address.setText(mConsignee.Area + " " + mConsignee.Address);
        }
    }

    private void pay() {
        // No order is created until an address has been chosen.
        if (mConsignee == null) {
            ToastUtil.show(this, getString(R.string.prescription_no_address));
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (PrescriptionBean p : mPrescriptions)
            ids.append(ids.length() == 0 ? "" : ",").append(p.ID);
        new HttpClient(this, new HttpMyService.CreatePrescriptionOrder(ids.toString(), mAmount, new Listener() {
            @Override
            public void onSuccess(Order order) {
                // Confirmation runs only after creation succeeds, and passes the new OrderNo and
                // the chosen consignee along with fixed values for the other arguments.
                new HttpClient(PrescriptionPayActivity.this, new HttpOrders.Confirm(order.OrderNo, "", false, 0, mConsignee, new Listener() {
                    @Override
                    public void onSuccess(Order confirmed) {
                        // Payment gets the confirmed order's number together with the total
                        // computed in onCreate.
                        PayActivity.startPayActivity(PrescriptionPayActivity.this, confirmed.OrderNo, mAmount, PayActivity.SERVICE_PRESCRIPTION, true);
                        // Checkout closes once payment opens, so going back from payment does not
                        // return here.
                        finish();
                    }
                })).start();
            }
        })).start();
    }

    /**
     * Shared base for both requests: subclasses supply only onSuccess. Any failure shows the
     * server message, or prescription_order_failed when that message is empty. If confirmation
     * fails, the created order is left in place and the screen stays open.
     */
    private abstract class Listener implements HttpListener<Order> {
        @Override
        public void onError(int code, String message) {
            ToastUtil.show(PrescriptionPayActivity.this, TextUtils.isEmpty(message) ? getString(R.string.prescription_order_failed) : message);
        }
    }
}
