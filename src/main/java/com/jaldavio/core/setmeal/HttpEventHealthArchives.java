/*
 * Groups three request events as classes nested in an interface, which makes them implicitly
 * public and static. Each is therefore built as HttpEventHealthArchives.Name without any instance.
 * Each constructor sets a method code and an action path, and only the transfer event carries
 * parameters.
 */
package com.jaldavio.core.setmeal;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.NHWaitStrategies;
import com.jaldavio.core.net.bean.TransferTreatmentBean;

import java.util.HashMap;
import java.util.List;

public interface HttpEventHealthArchives {
    /**
     * 转问诊
     */
    public class httpEventTransferTreatment extends HttpEvent<TransferTreatmentBean.DataBean> {
        public httpEventTransferTreatment(String OpdRegisterID, String ToOPDType, HttpListener<TransferTreatmentBean.DataBean> mListener) {
            super(mListener);
            // Uses method code 0, unlike the other two events here, which use 1.
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            // Both values go into the map as given, so null arguments are stored as null values.
            mReqParams.put("OpdRegisterID", OpdRegisterID);
            mReqParams.put("ToOPDType", ToOPDType);
            mReqAction = "/UserOPDRegisters/TransferTreatment";
        }
    }


    /**
     * 获取候诊策略
     */
    public class httpEventNHWaitStrategies extends HttpEvent<List<NHWaitStrategies.DataBean>> {
        public httpEventNHWaitStrategies(HttpListener<List<NHWaitStrategies.DataBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetNHWaitStrategies";
        }
    }

    /**
     * 检查健康档案
     */
    public class GetHealthArchives extends HttpEvent<HealthArchives.DataBean> {

        public GetHealthArchives(HttpListener<HealthArchives.DataBean> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/CheckHealthArchives";
        }
    }
}
