/*
 * Groups the request events for the service screens. Each class is an HttpEvent whose constructor
 * passes the listener for the typed reply to HttpEvent. It then sets the method code, the action
 * path and a map of string parameters. Callers wrap an event in HttpClient and call start.
 */
package com.jaldavio.station.myservice.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Order;
import com.jaldavio.station.myservice.bean.PrescriptionBean;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;

import java.util.HashMap;
import java.util.List;

/**
 * 我的服务：问诊 / 视频咨询记录、处方、处方下单
 */
public interface HttpMyService {

    /**
     * OPD type codes sent as opdType. They match ServiceRecordBean.OPDType: 1 for consultation and
     * 2 for video.
     */
    int OPD_DIAGNOSE = 1;
    int OPD_VIDEO = 2;

    class GetOPDRegisters extends HttpEvent<List<ServiceRecordBean>> {
        public GetOPDRegisters(String memberId, int opdType, int CurrentPage, int PageSize, HttpListener<List<ServiceRecordBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters/GetOPDRegisters";
            mReqParams = new HashMap<>();
            mReqParams.put("memberId", memberId);
            // All parameters are strings, so numbers are concatenated in, e.g. opdType 2 becomes
            // "2".
            mReqParams.put("opdType", "" + opdType);
            mReqParams.put("CurrentPage", "" + CurrentPage);
            mReqParams.put("PageSize", "" + PageSize);
        }
    }

    class GetOPDRegisterDetail extends HttpEvent<ServiceRecordBean> {
        public GetOPDRegisterDetail(String id, HttpListener<ServiceRecordBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserOPDRegisters/GetOPDRegisterDetail";
            mReqParams = new HashMap<>();
            mReqParams.put("id", id);
        }
    }

    class GetPrescriptions extends HttpEvent<List<PrescriptionBean>> {
        public GetPrescriptions(String opdRegisterId, HttpListener<List<PrescriptionBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/Prescriptions/GetList";
            mReqParams = new HashMap<>();
            mReqParams.put("opdRegisterId", opdRegisterId);
        }
    }

    /**
     * 选中的处方下一个订单，PrescriptionIDs 逗号分隔
     */
    class CreatePrescriptionOrder extends HttpEvent<Order> {
        public CreatePrescriptionOrder(String PrescriptionIDs, String Amount, HttpListener<Order> listener) {
            super(listener);
            // Order creation uses method 0, while the list and detail requests above use method 1.
            mReqMethod = 0;
            mReqAction = "/Prescriptions/CreateOrder";
            mReqParams = new HashMap<>();
            mReqParams.put("PrescriptionIDs", PrescriptionIDs);
            mReqParams.put("Amount", Amount);
        }
    }
}
