/*
 * Groups four request classes, implicitly public and static as interface members, each passing the
 * listener up and then setting the inherited method code, action path and any parameters. Three of
 * them use method code 1: the order list, custom programs for one MpId, and the allotted
 * technician. GetTechnicianOrder uses method code 0 and sends five caller values to
 * /api/App/MpOrderAdd.
 */
package com.jaldavio.station.report.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.CastomProgramBean;
import com.jaldavio.station.report.bean.TechnicianIDBean;
import com.jaldavio.station.report.bean.UserProgramBean;

import java.util.HashMap;
import java.util.List;

/**
 * 获取装备拥有的推拿程序和，被分配的技师
 */
public interface Http_TechnicianMassage_Event {
    /**
     * 用户获取自己推拿程序列表
     */
    public class GetMpOrderList extends HttpEvent<List<UserProgramBean.DataBean>> {
        public GetMpOrderList(HttpListener<List<UserProgramBean.DataBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/MpOrderList";
            mReqParams = new HashMap<>();
            // The productTypeID value is a fixed literal, so every GetMpOrderList request sends
            // the same value whoever calls it.
            mReqParams.put("productTypeID","c3f89fda-2a4f-4762-8d2d-ad5a93536f91");
        }

    }

    /**
     * 自定义推拿程序查询
     */
    public class GetCustomProgramById extends HttpEvent<List<CastomProgramBean.DataBean>> {
        public GetCustomProgramById(String MpId,HttpListener listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetCustomProgramById";
            mReqParams = new HashMap<>();
            mReqParams.put("MpId",MpId);
        }

    }


    /**
     * 获取用户分配的技师
     */
    public class GetAllotTechnician extends HttpEvent<TechnicianIDBean.DataBean> {
        public GetAllotTechnician(HttpListener<TechnicianIDBean.DataBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetAllotTechnician";
        }

    }

    /**
     * 技师服务下单
     */
    public class GetTechnicianOrder extends HttpEvent {
        public GetTechnicianOrder(String MassageProgramId,String TechnicianId,String MassageProgramName,String ProductTypeID,String Command,HttpListener listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/MpOrderAdd";
            // Each key repeats its constructor argument's name, and any null argument is still put
            // into the map as a null value.
            mReqParams = new HashMap<>();
            mReqParams.put("MassageProgramId",MassageProgramId);
            mReqParams.put("MassageProgramName",MassageProgramName);
            mReqParams.put("ProductTypeID",ProductTypeID);
            mReqParams.put("TechnicianId",TechnicianId);
            mReqParams.put("Command",Command);
        }

    }
}
