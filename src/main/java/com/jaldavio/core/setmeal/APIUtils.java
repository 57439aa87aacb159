/*
 * Wraps package-quota and order requests. Each request method builds one event from the caller's
 * arguments and listener, hands it to a new HttpClient and calls start. ReduceUserCount reports
 * its outcome only through toasts; the other request methods pass the caller's listener into the
 * event. checkSetMealNumUtil does no networking and only turns PackageCountBean entries into
 * selector dialog items. The two static methods need no instance, while the rest are instance
 * methods.
 */
package com.jaldavio.core.setmeal;

import android.content.Context;
import android.text.TextUtils;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Consignee;
import com.jaldavio.core.net.bean.Order;
import com.jaldavio.core.net.bean.PackageCountBean;
import com.jaldavio.core.net.event.HttpOrders;
import com.jaldavio.core.util.ToastUtils;
import com.winson.ui.widget.MealSelectorDialog;

import java.util.ArrayList;
import java.util.List;

public class APIUtils {
    public static final String TAG = APIUtils.class.getSimpleName();


    /**
     * 扣减用户套餐次数，结果以 Toast 提示
     * <p>
     * 参数：ServiceType 服务类型；ServiceSubType 服务子类型；UserPackageFlag 用户套餐标志；
     * OrderOutID 订单ID；MemberID 会员ID；ConsumerEquipmentID 终端设备ID；
     * SalesChannelsID 销售渠道ID；OrgID 机构ID
     */
    public static void ReduceUserCount(Context mContext, String ServiceType, String ServiceSubType,
                                       String UserPackageFlag, String OrderOutID, String MemberID,
                                       String ConsumerEquipmentID, String SalesChannelsID, String OrgID) {
        // The listener is raw and ignores the payload, so the caller gets no result, only the
        // toast.
        httpSetMeal.UserPackageConsumes consumes = new httpSetMeal.UserPackageConsumes(ServiceType,
                ServiceSubType, UserPackageFlag, OrderOutID, MemberID, ConsumerEquipmentID, SalesChannelsID, OrgID, new HttpListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtils.showShort("扣减失败");
            }

            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("扣减成功");

            }
        });
        new HttpClient(mContext, consumes).start();

    }


    /**
     * @param beans
     * @return 下面是 判断 是否有这个套餐  需要输出套餐和有效期，需要时调用
     */
    public static ArrayList<MealSelectorDialog.Item> checkSetMealNumUtil(List<PackageCountBean> beans) {
        // Stays null when beans is null, so a null input gives a null result.
        ArrayList<MealSelectorDialog.Item> mDatasBeans = null;
        // Set by any bean with a positive consume count, even one that adds no item.
        boolean isHasPackage = false;

        if (beans != null) {
            mDatasBeans = new ArrayList<>();
            for (PackageCountBean bean : beans) {
                int PackageConsumeCount = bean.getPackageConsumeCount();
                int count = bean.getRemainingCount();
                String packageId = bean.getUserPackageID();

                if (PackageConsumeCount > 0) {
                    isHasPackage = true;
                    // Only beans with remaining uses and a non-empty package id become items; a
                    // bean with consume count 2 but remaining 0 sets isHasPackage yet adds
                    // nothing.
                    if (count > 0 && !TextUtils.isEmpty(packageId)) {
                        //只保留日期部分（前10个字符）
                        String date = bean.getExpireDate();

                        // A remaining count of 3 gives the name plus " (剩3次)"; a null name becomes
                        // the text "null" through string concatenation.
                        String packageName = bean.getUserPackageName() + String.format(" (剩%d次)", count);

                        // A 19-character expiry string is cut to its first 10 characters; shorter
                        // or null values pass through unchanged.
                        if (date != null && date.length() >= 10) {
                            date = date.substring(0, 10);
                        }

                        mDatasBeans.add(new MealSelectorDialog.Item(packageName, date, packageId));
                    }
                }
            }
        }
        // Returns null when no bean had a positive consume count, and otherwise the list, which is
        // empty if no bean qualified.
        return isHasPackage ? mDatasBeans : null;
    }


    /**
     * 查询套餐剩余次数
     *
     * @return List 《PackageCountBean》
     */

    public void checkRemainderNum(String mMemberID, Context mContext, String ServiceType, String DoctorID, HttpListener<List<PackageCountBean>> HttpListener) {
        // ServiceType, DoctorID, the member id and the caller's listener go into the event
        // unchanged.
        httpSetMeal.GetRemainingQuantityWithCategory quantity = new httpSetMeal.GetRemainingQuantityWithCategory(ServiceType, DoctorID, mMemberID,
                HttpListener);
        new HttpClient(mContext, quantity).start();
    }

    /**
     * 续费、升级
     *
     * @param OrderNo
     */
    public void RenewUpgradeConsumes(Context mContext, String OrderNo, HttpListener<RenewUpgradeBean.RenewUpgradeDataBean> HttpListener) {
        httpSetMeal.RenewUpgradeConsumes consumes = new httpSetMeal.RenewUpgradeConsumes(OrderNo, HttpListener);
        new HttpClient(mContext, consumes).start();
    }


    /**
     * 下单
     */

    public void ConfirOrder(Context mContext, String mUserPackageID, boolean isUsePackage, String orderNo, int privilege, Consignee Consignee, HttpListener<Order> httpListener) {
        HttpOrders.Confirm confirm = new HttpOrders.Confirm(orderNo, mUserPackageID, isUsePackage, privilege, Consignee, httpListener);
        new HttpClient(mContext, confirm).start();
    }


    /**
     * 查询订单详情
     *
     * @param ordernumberid
     */

    public void CheckOrder(Context context, String ordernumberid, HttpListener<Order> httpListener) {
        HttpOrders.GetDetail detail = new HttpOrders.GetDetail(ordernumberid, httpListener);
        new HttpClient(context, detail).start();
    }

}
