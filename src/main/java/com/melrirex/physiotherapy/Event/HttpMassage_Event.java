/*
 * Describes each server request used by the massage screens as a nested HttpEvent subclass whose
 * constructor does all the work. It passes the listener to HttpEvent, then sets the inherited
 * mReqMethod code and mReqAction path, and for most requests also a fresh mReqParams map. Nothing
 * is sent here; each object only carries its request description. Three requests read the static
 * MassageDevice.deviceType while being constructed, so the product type they send is fixed at that
 * moment, and a later change to deviceType does not alter an event already built.
 */
package com.melrirex.physiotherapy.Event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.report.bean.CastomProgramBean;
import com.jaldavio.station.report.bean.TechnicianIDBean;
import com.melrirex.massagecenter.bluetooth.MassageDevice;
import com.melrirex.physiotherapy.bean.Master;
import com.melrirex.physiotherapy.bean.MasterUserProgramBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface HttpMassage_Event {
    /**
     * 查询接口
     */
    class GetCustomProgramById extends HttpEvent<List<CastomProgramBean.DataBean>> {
        public GetCustomProgramById(String MpId,HttpListener listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetCustomProgramById";
            mReqParams = new HashMap<>();
            mReqParams.put("MpId", MpId);
        }
    }
    /**
     * 查询接口
     */
    class GetMpOrderList extends HttpEvent<List<MasterUserProgramBean.DataBean>> {
        public GetMpOrderList(HttpListener<List<MasterUserProgramBean.DataBean>> listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/MpOrderList";
            mReqParams = new HashMap<>();
            // deviceType 2 picks the first fixed product type identifier, and every other value,
            // including 0 or an unknown type, picks the second.
            if (MassageDevice.deviceType == 2) {
                mReqParams.put("productTypeID", "1c67cb69-9b16-455f-8235-c24f625a92e7");
            }else {
                mReqParams.put("productTypeID", "c3f89fda-2a4f-4762-8d2d-ad5a93536f91");
            }
        }
    }
    /**
     * 添加技师程序订单
     */
    class GetTechnicianOrder extends HttpEvent {
        /**
         * All five arguments are put under the keys spelled as shown, with no null check, so a
         * null argument is stored as a null value in the HashMap.
         */
        public GetTechnicianOrder(String MassageProgramId,String TechnicianId,String MassageProgramName,String ProductTypeID,String Command,HttpListener mListener){
            super(mListener);
            mReqMethod = 0;
            mReqAction = "/api/App/MpOrderAdd";
            mReqParams = new HashMap<>();
            mReqParams.put("MassageProgramId", MassageProgramId);
            mReqParams.put("MassageProgramName", MassageProgramName);
            mReqParams.put("ProductTypeID", ProductTypeID);
            mReqParams.put("TechnicianId", TechnicianId);
            mReqParams.put("Command", Command);
        }
    }
    // 获取分配的技师
    class GetAllotTechnician extends HttpEvent<TechnicianIDBean.DataBean> {
        public GetAllotTechnician(HttpListener<TechnicianIDBean.DataBean> listener){
            super(listener);
            mReqMethod = 1;
            // No parameter map is built for this request.
            mReqAction = "/api/App/GetAllotTechnician";
        }
    }
    /**
     * 获取老师创建的订单
     */
    class GetMasterTEOrders extends HttpEvent<ArrayList<Master.ListItem>> {
        public GetMasterTEOrders(int currentPage,int pageSize, int state,HttpListener<ArrayList<Master.ListItem>> listener){
            super(listener);
            mReqMethod = 0;
            mReqAction = "/Master/GetMasterTEOrders";
            mReqParams = new HashMap<>();
            // The int arguments are turned into decimal strings, so page 1 with size 20 and state
            // 0 go out as "1", "20" and "0".
            mReqParams.put("CurrentPage", currentPage+"");//获取所有创建的订单
            mReqParams.put("PageSize", pageSize+"");
            mReqParams.put("State", state+"");
        }
    }
    /**
     * 创建老师订单
     */
    class CreateTEOrder extends HttpEvent<Master.OrderNo> {
        public CreateTEOrder(String TEID,String OrgID,HttpListener<Master.OrderNo> listener){
            super(listener);
            mReqMethod = 0;
            mReqAction = "/Master/CreateTEOrder";
            mReqParams = new HashMap<>();
            mReqParams.put("TEID",TEID);
            mReqParams.put("OrgID", OrgID);
        }
    }
    /**
     * Sends the strain data and the product serial, together with a product type chosen from
     * deviceType in the same way as the order list request.
     */
    class AddPaint extends HttpEvent{
        public AddPaint(String Strains,String ProductSn,HttpListener mListener){
            super(mListener);
            mReqMethod = 0;
            mReqAction = "/api/App/AddPainTest";
            mReqParams = new HashMap<>();
            mReqParams.put("Strains", Strains);
            mReqParams.put("ProductSn", ProductSn);
            if (MassageDevice.deviceType == 2) {
                mReqParams.put("ProductTypeID", "1c67cb69-9b16-455f-8235-c24f625a92e7");
            }else {
                mReqParams.put("ProductTypeID", "c3f89fda-2a4f-4762-8d2d-ad5a93536f91");
            }
        }
    }
    /**
     * The keys here begin in lower case (mpType, productNo, productTypeID, mpName), while AddPaint
     * uses ProductTypeID; keys are sent exactly as spelled.
     */
    class OrderCount extends HttpEvent{
        public OrderCount(String PType,String ProductNo,String mpName,HttpListener mListener){
            super(mListener);
            mReqMethod = 0;
            mReqAction = "/api/App/AddMpCounter";
            mReqParams = new HashMap<>();
            mReqParams.put("mpType", PType);
            mReqParams.put("productNo", ProductNo);
            if (MassageDevice.deviceType == 2) {
                mReqParams.put("productTypeID", "1c67cb69-9b16-455f-8235-c24f625a92e7");
            }else {
                mReqParams.put("productTypeID", "c3f89fda-2a4f-4762-8d2d-ad5a93536f91");
            }
            mReqParams.put("mpName", mpName);
        }
    }
    /**
     * The Blue argument is sent under the key bluetoothSn, next to the product serial under
     * productSN.
     */
    class getIsFree  extends HttpEvent <Master.IsFreeMassage>{
        public getIsFree(String ProductSN,String Blue,HttpListener<Master.IsFreeMassage> listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/IsFreePainTest";
            mReqParams = new HashMap<>();
            mReqParams.put("productSN",ProductSN);
            mReqParams.put("bluetoothSn", Blue);
        }
    }

}
