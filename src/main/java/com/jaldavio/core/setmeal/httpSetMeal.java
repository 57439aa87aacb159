/*
 * Builds the requests for package (set meal) queries and consumption as HttpEvent subclasses
 * grouped in one interface. Each constructor hands its listener to the HttpEvent superclass, then
 * fills the inherited mReqMethod, mReqAction and mReqParams fields; the listener's type argument
 * names the result each request is bound to. Parameters are fixed at construction, so one object
 * describes one call. Some keys are always put, even with a null value, while optional ones are
 * added only when non-empty, so the key is left out of the map rather than stored blank.
 */
package com.jaldavio.core.setmeal;

import android.text.TextUtils;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.PackageCountBean;

import java.util.HashMap;
import java.util.List;

public interface httpSetMeal {

    /**
     * Method value 1; the OPDType parameter is stored under the lowercase key opdType.
     */
    class GetCurrentOPDRegister extends HttpEvent<GetCurOPDRBean> {
        public GetCurrentOPDRegister(String memberId, String doctorId, String OPDType, HttpListener<GetCurOPDRBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters/GetCurrentOPDRegister";
            mReqParams = new HashMap<String, String>();
            mReqParams.put("memberId", memberId);
            mReqParams.put("opdType", OPDType);
            // TextUtils.isEmpty is true for null and for "", so either one leaves doctorId out of
            // the map entirely.
            if (!TextUtils.isEmpty(doctorId)) {
                mReqParams.put("doctorId", doctorId);
            }
        }
    }

    /**
     * 套餐消耗
     */
    class UserPackageConsumes extends HttpEvent {
        /**
         * Uses the raw HttpEvent and HttpListener types, so no result type is fixed for the
         * listener.
         */
        public UserPackageConsumes(String ServiceType, String ServiceSubType, String UserPackageFlag, String OrderOutID, String MemberID, String ConsumerEquipmentID, String SalesChannelsID, String OrgID, String packageId, HttpListener mListener) {
            super(mListener);
            mReqMethod = 0;
            mReqAction = "/api/App/PackageConsume";
            mReqParams = new HashMap<String, String>();
            mReqParams.put("ServiceType", ServiceType);
            mReqParams.put("ServiceSubType", ServiceSubType);
            // Only null is filtered: an empty UserPackageFlag is still put, unlike packageId
            // below, which is skipped when null or empty.
            if (UserPackageFlag != null) {
                mReqParams.put("UserPackageFlag", UserPackageFlag);
            }
            mReqParams.put("OrderOutID", OrderOutID);
            mReqParams.put("MemberID", MemberID);
            mReqParams.put("ConsumerEquipmentID", ConsumerEquipmentID);
            mReqParams.put("SalesChannelsID", SalesChannelsID);
            mReqParams.put("OrgID", OrgID);
            // The caller's packageId is stored under the key UserPackageID.
            if (!TextUtils.isEmpty(packageId)) {
                mReqParams.put("UserPackageID", packageId);
            }
        }

        /**
         * Convenience overload that delegates with packageId null, so the UserPackageID key is
         * never added.
         */
        public UserPackageConsumes(String ServiceType, String ServiceSubType, String UserPackageFlag, String OrderOutID, String MemberID, String ConsumerEquipmentID, String SalesChannelsID, String OrgID, HttpListener mListener) {
            this(ServiceType, ServiceSubType, UserPackageFlag, OrderOutID, MemberID, ConsumerEquipmentID, SalesChannelsID, OrgID, null, mListener);
        }
    }

    /**
     * 查询续费需要升级的套餐
     * OrderNo 订单号
     */
    class RenewUpgradeConsumes extends HttpEvent<RenewUpgradeBean.RenewUpgradeDataBean> {
        /**
         * OrderNo is put unconditionally, so a null order number lands in the map as a null value,
         * which HashMap allows.
         */
        public RenewUpgradeConsumes(String OrderNo, HttpListener<RenewUpgradeBean.RenewUpgradeDataBean> mListener) {
            super(mListener);
            mReqMethod = 0;
            mReqAction = "/Orders/RenewUpgrade";
            mReqParams = new HashMap<String, String>();
            mReqParams.put("OrderNo", OrderNo);
        }
    }

    class AddRemainingQuantity extends HttpEvent {
        /**
         * Uses a subset of the UserPackageConsumes keys (ServiceType, OrderOutID,
         * ConsumerEquipmentID, SalesChannelsID), all put unconditionally; the raw types again
         * leave the result untyped.
         */
        public AddRemainingQuantity(String ServiceType, String OrderOutID, String ConsumerEquipmentID, String SalesChannelsID, HttpListener mListener) {
            super(mListener);
            mReqMethod = 0;
            mReqAction = "/UserPackageConsumes/RemainingQuantity";
            mReqParams = new HashMap<String, String>();
            mReqParams.put("ServiceType", ServiceType);
            mReqParams.put("OrderOutID", OrderOutID);
            mReqParams.put("ConsumerEquipmentID", ConsumerEquipmentID);
            mReqParams.put("SalesChannelsID", SalesChannelsID);
        }
    }

    /**
     * 获取用户当前套餐信息
     */
    class GetCurrentUserPackageConsumes extends HttpEvent<List<SetMealDataBean>> {
        public GetCurrentUserPackageConsumes(int CurrentPage, int pageSize, String status, String orgID, HttpListener<List<SetMealDataBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/UserPackageConsumes/CurrentUserPackageConsumes";
            mReqParams = new HashMap<String, String>();
            mReqParams.put("status", status);
            mReqParams.put("orgID", orgID);
            // Page values go in as strings by concatenation; for example, pageSize 20 becomes
            // "20". PageSize and CurrentPage start uppercase, while status and orgID start
            // lowercase.
            mReqParams.put("PageSize", "" + pageSize);
            mReqParams.put("CurrentPage", "" + CurrentPage);
        }


        /**
         * Declared without static inside a class, so it is an inner class: creating one needs an
         * enclosing GetCurrentUserPackageConsumes instance, e.g. outer.new
         * GetSetMealDetail(listener). It assigns no mReqParams, leaving that field as the
         * superclass constructor set it.
         */
        public class GetSetMealDetail extends HttpEvent<SetMealDetail> {

            public GetSetMealDetail(HttpListener<SetMealDetail> mListener) {
                super(mListener);
                mReqMethod = 1;
                mReqAction = "/UserPackages/JK666TC";
            }
        }
    }

    class GetRemainingQuantityWithCategory extends HttpEvent<List<PackageCountBean>> {

        /**
         * The parameter order is ServiceType, DoctorID, mMemberID, while the keys are serviceType,
         * memberID, doctorId; all three are put even when null or empty, unlike in
         * GetRemainingQuantity.
         */
        public GetRemainingQuantityWithCategory(String ServiceType, String DoctorID,String mMemberID, HttpListener<List<PackageCountBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetUserPackageServiceCnt";
            mReqParams = new HashMap<String, String>();
            mReqParams.put("serviceType", ServiceType);
            mReqParams.put("memberID", mMemberID);
            mReqParams.put("doctorId", DoctorID);
        }
    }

    class GetRemainingQuantity extends HttpEvent<RemainingQuaAndCount.DataBean> {

        public GetRemainingQuantity(String ServiceType, String orgID, String DoctorID,
                                    HttpListener<RemainingQuaAndCount.DataBean> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/UserPackageConsumes/RemainingQuaAndCount";
            mReqParams = new HashMap<String, String>();
            mReqParams.put("ServiceType", ServiceType);
            mReqParams.put("orgID", orgID);
            // Spells out the TextUtils.isEmpty test: DoctorID is added only when it is neither
            // null nor "".
            if (DoctorID != null && !"".equals(DoctorID)) {
                mReqParams.put("DoctorID", DoctorID);
            }
        }


    }

}
