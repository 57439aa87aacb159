/*
 * Drives the member-service screens against the backend: the two record lists, a video consult
 * through prescription choice, address and order to PayActivity, a diagnose record's PDF, and the
 * pay screen's result for each payment way. The private helpers chain screens in order.
 * openService logs in and stores the member id before ServiceActivity is built. prescriptionPay
 * walks the consult detail and prescription choice, order posts an address pick on EventBus and
 * clicks pay, and payForPrescriptions builds PayActivity from that order's intent. What was
 * ordered or paid is checked on the backend's side through stored on the ORDERS path, matched by
 * OrderNo.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.github.barteksc.pdfviewer.PDFView;
import com.jaldavio.address.page.ContainerActivity;
import com.jaldavio.address.EventAddressApi;
import com.jaldavio.core.net.bean.Consignee;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.station.myservice.MyDiagnoseFragment;
import com.jaldavio.station.myservice.PDFActivity;
import com.jaldavio.station.myservice.PrescriptionPayActivity;
import com.jaldavio.station.myservice.SelectDiagnoseActivity;
import com.jaldavio.station.myservice.ServiceActivity;
import com.jaldavio.station.myservice.VVConsultDetailActivity;
import com.jaldavio.station.myservice.VVConsultFragment;
import com.jaldavio.station.pay.PayActivity;
import com.jaldavio.station.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ServiceTest extends BackendTestBase {

    /**
     * Backend path whose records hold orders; the tests look one up by its "OrderNo" field.
     */
    private static final String ORDERS = "/Orders/GetDetail";

    @Test
    public void bothServiceTabsShowTheMembersRecords() throws Exception {
        ServiceActivity service = openService();
        ListView diagnose = list(service, MyDiagnoseFragment.class);
        ListView vv = list(service, VVConsultFragment.class);

        // Each tab is expected to list two records for member "m1001", checked through freshly
        // built row views.
        assertEquals(2, rows(diagnose));
        assertEquals("王建国", rowText(diagnose, 0, R.id.tv_doctor));
        assertEquals("李秀兰", rowText(diagnose, 1, R.id.tv_doctor));
        assertEquals(2, rows(vv));
        assertEquals("赵明", rowText(vv, 0, R.id.tv_doctor));
        assertEquals("待就诊", rowText(vv, 0, R.id.tv_state));

        // 发起视频咨询 leads to the 问诊 tab
        service.findViewById(R.id.vv_tv).performClick();
        // The consult button starts MainActivity with a "tab" extra of 3 instead of opening a
        // screen of its own.
        Intent diagnoseTab = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), diagnoseTab.getComponent().getClassName());
        assertEquals(3, diagnoseTab.getIntExtra("tab", -1));
    }

    @Test
    public void aVideoConsultLeadsThroughItsPrescriptionsAndAddressToPayment() throws Exception {
        PrescriptionPayActivity pay = prescriptionPay();
        // The two chosen prescriptions sum to ¥37.8 over 3 items.
        assertEquals("¥37.8", text(pay, R.id.tv_drug_amount));
        assertEquals("共 3 件药品", text(pay, R.id.tv_drug_number));

        // no address yet: nothing is ordered
        pay.findViewById(R.id.tv_pay).performClick();
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.ll_consignee_address).performClick();
        Intent picker = shadowOf(pay).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra(ContainerActivity.TAG_SELECT, false));

        // The order intent carries money as the string "37.8", and the backend keeps Area and
        // Address joined by one space, "北京市" + " " + "朝阳区建国路1号".
        Intent order = order(pay);
        assertEquals(PayActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("37.8", order.getStringExtra("money"));
        assertEquals("北京市 朝阳区建国路1号",
                stored(ORDERS, "OrderNo", order.getStringExtra("orderNo")).get("ConsigneeAddress").getAsString());
    }

    @Test
    public void aDiagnoseRecordShowsItsPdfAndOnlyUnboughtPrescriptionsAreBought() throws Exception {
        ServiceActivity service = openService();
        ListView diagnose = list(service, MyDiagnoseFragment.class);
        // The item is clicked with a null view, so only the position (0, the first diagnose
        // record) matters here.
        diagnose.performItemClick(null, 0, 0);
        PDFActivity pdf = next(service, PDFActivity.class);
        // A non-null source on the PDFView is taken as the sign that the record's PDF was handed
        // to the viewer.
        waitFor(() -> ((PDFView) pdf.findViewById(R.id.pdf_view)).getSource() != null);

        pdf.findViewById(R.id.btn_right).performClick();
        SelectDiagnoseActivity select = next(pdf, SelectDiagnoseActivity.class);
        ListView prescriptions = (ListView) select.findViewById(R.id.select_diagnose_list);
        waitFor(() -> prescriptions.getCount() == 2);
        // Only the already bought prescription is picked, so buying finds nothing to buy: a toast
        // and no next screen.
        prescriptions.performItemClick(null, 1, 1);// 已购买
        select.findViewById(R.id.tv_buy).performClick();
        assertEquals("请选择要购买的处方", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void payingAnOrderAnyWayLeavesItUnpaid() throws Exception {
        // Each call builds the whole chain again, login included, and creates a new order.
        PayActivity pay = payForPrescriptions();
        String orderNo = pay.getIntent().getStringExtra("orderNo");
        assertEquals("订单号：" + orderNo, text(pay, R.id.tv_order_no));
        assertEquals("处方药品", text(pay, R.id.tv_service_money));

        // Alipay (chosen first), then the wallet, which only the backend answers
        for (int way : new int[]{R.id.alipay_pay, R.id.km_wallet}) {
            pay.findViewById(way).performClick();
            pay.findViewById(R.id.confirm).performClick();
            assertFalse(pay.findViewById(R.id.confirm).isEnabled());
            waitFor(() -> pay.findViewById(R.id.confirm).isEnabled());
            assertEquals("未支付", text(pay, R.id.tv_pay_state));
        }

        // WeChat pay opens WXPayEntryActivity; both screens read 未支付 and the backend order keeps
        // OrderState 0.
        pay.findViewById(R.id.wechat_pay).performClick();
        pay.findViewById(R.id.confirm).performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        WXPayEntryActivity wx = next(pay, WXPayEntryActivity.class);
        assertEquals("未支付", text(wx, R.id.tv_pay_result));
        assertEquals("未支付", text(pay, R.id.tv_pay_state));
        assertEquals(0, stored(ORDERS, "OrderNo", orderNo).get("OrderState").getAsInt());
    }

    @Test
    public void aPaidAnswerFromTheStandInShowsTheOrderPaid() throws Exception {
        PayActivity pay = payForPrescriptions();
        // sResultStatus is static, so the finally block puts back "6001" even when an assertion
        // fails; otherwise later tests would see "9000".
        PayTask.sResultStatus = "9000";
        try {
            pay.findViewById(R.id.confirm).performClick();
            waitFor(() -> "支付成功".equals(text(pay, R.id.tv_pay_state)));
            assertFalse(pay.findViewById(R.id.confirm).isEnabled());
        } finally {
            PayTask.sResultStatus = "6001";
        }
    }

    @Test
    public void payOpenedWithoutAnOrderCannotPay() {
        // Built with no intent extras: no order number, so the screen says so and confirm stays
        // disabled.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertEquals("没有待支付的订单", text(pay, R.id.tv_pay_state));
        assertFalse(pay.findViewById(R.id.confirm).isEnabled());
    }

    private ServiceActivity openService() throws Exception {
        login();
        // The member id goes into SPUtils before the activity is built, as the lists are expected
        // to load that member's records.
        SPUtils.put(PApplication.instance, "mMemberID", "m1001");
        return Robolectric.buildActivity(ServiceActivity.class).setup().get();
    }

    // 陈静's video consult, its two prescriptions picked for 购买
    private PrescriptionPayActivity prescriptionPay() throws Exception {
        ServiceActivity service = openService();
        ListView vv = list(service, VVConsultFragment.class);
        // Unlike the other item clicks, this one passes the row view the adapter builds for
        // position 1 (陈静's consult).
        vv.performItemClick(vv.getAdapter().getView(1, null, vv), 1, 1);
        VVConsultDetailActivity detail = next(service, VVConsultDetailActivity.class);
        // The detail loads asynchronously; once the doctor is shown, the diagnose row is visible
        // and the room button hidden.
        waitFor(() -> text(detail, R.id.tv_doctor).contains("陈静"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_show_diagnose).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.goto_room).getVisibility());

        detail.findViewById(R.id.btn_right).performClick();
        SelectDiagnoseActivity select = next(detail, SelectDiagnoseActivity.class);
        ListView prescriptions = (ListView) select.findViewById(R.id.select_diagnose_list);
        waitFor(() -> prescriptions.getCount() == 2);
        // Both prescriptions (positions 0 and 1) are picked before 购买.
        prescriptions.performItemClick(null, 0, 0);
        prescriptions.performItemClick(null, 1, 1);
        select.findViewById(R.id.tv_buy).performClick();
        return next(select, PrescriptionPayActivity.class);
    }

    // the address picker's pick, then 去支付: the screen that pays the order
    private static Intent order(PrescriptionPayActivity pay) throws Exception {
        Consignee consignee = new Consignee();
        consignee.Name = "张三";
        consignee.Mobile = "13800000000";
        consignee.Area = "北京市";
        consignee.Address = "朝阳区建国路1号";
        EventAddressApi.Select picked = new EventAddressApi.Select();
        // Posting Select on EventBus takes the place of the picker screen's answer; tv_name is
        // checked right after the post, with no wait.
        picked.consignee = consignee;
        EventBus.getDefault().post(picked);
        assertEquals("张三", text(pay, R.id.tv_name));
        pay.findViewById(R.id.tv_pay).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it after the wait.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return shadowOf(pay).getNextStartedActivity();
    }

    private PayActivity payForPrescriptions() throws Exception {
        return Robolectric.buildActivity(PayActivity.class, order(prescriptionPay())).setup().get();
    }

    private static ListView list(ServiceActivity service, Class<? extends Fragment> page) throws Exception {
        // Finds the tab's fragment by class and waits until its list has at least one data row; a
        // tab that is not shown fails with AssertionError.
        for (Fragment f : service.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                ListView list = (ListView) f.getView().findViewById(R.id.doctor_page_listview);
                waitFor(() -> rows(list) > 0);
                return list;
            }
        }
        throw new AssertionError(page + " not shown");
    }

    private static int rows(ListView list) {
        // Footer views are left out: a list with 2 records and one footer has getCount 3 and gives
        // 2.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String rowText(ListView list, int position, int id) {
        // Builds a new row view with no recycled view and reads the given TextView from it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Drains the main looper first so a start posted to it is recorded, then checks the
        // screen's class before building it from the same intent.
        drainMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
