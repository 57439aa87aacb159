/*
 * Shows the member's master physiotherapy programs in a grid and starts a chosen one on the
 * massage chair through the shared ZxDataProcessor. A tap goes one of two ways, chosen by
 * MassageDevice.deviceType. Type 2 checks free use or the package count, may deduct a count, then
 * sends the command or custom program and moves to PhysicalStateActivity. Other types confirm,
 * send, and wait for onOrderRespone to post message 77 to the handler, which opens
 * ExecuteActivity. Incoming 7BB1/7BB2 packets on type 2 can also redirect to body-check screens.
 * The command and programid fields carry the last sent program from the send path to the response
 * handler, and the listeners attached in initView are removed in onDestroy.
 */
package com.melrirex.physiotherapy;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.PackageCountBean;
import com.jaldavio.core.setmeal.httpSetMeal;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.CastomProgramBean;
import com.jaldavio.station.report.event.Http_TechnicianMassage_Event;
import com.jaldavio.station.views.LHDialog;
import com.melrirex.massagecenter.ActivityFinishAccepter;
import com.melrirex.massagecenter.ExecuteActivity;
import com.melrirex.massagecenter.PhysicalStateActivity;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.IDataListener;
import com.melrirex.massagecenter.bluetooth.MassageDevice;
import com.melrirex.massagecenter.bluetooth.MassageFree;
import com.melrirex.massagecenter.bluetooth.ZxDataProcessor;
import com.melrirex.massagecenter.intelligentmode.CheckingBodyActivity;
import com.melrirex.massagecenter.intelligentmode.KMCheckPointActivity;
import com.melrirex.massagecenter.intelligentmode.PainfulConversion;
import com.melrirex.massagecenter.usermode.MyProgramAdapter;
import com.melrirex.physiotherapy.Event.HttpMassage_Event;
import com.melrirex.physiotherapy.adapter.MasterProgramAdapter;
import com.melrirex.physiotherapy.bean.Master;
import com.melrirex.physiotherapy.bean.MasterUserProgramBean;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.dialog.AlertView;
import com.melrirex.widget.dialog.OnItemClickListener;
import com.winson.ui.widget.WidgetUtils;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大师理疗
 */
public class MasterFragment extends BaseFragment implements PageListView.OnPageLoadListener,ZxDataProcessor.ConnStateListener,IDataListener{
    /**
     * Program list shown by the grid. It is replaced as a whole when getMyPrograme succeeds, and
     * every click path indexes it by the adapter's position.
     */
    private List<MasterUserProgramBean.DataBean> data=new ArrayList<MasterUserProgramBean.DataBean>(){};
    private GridView myProgram;//自定义程序列表
    /**
     * Command of the last program sent; onOrderRespone matches replies against "7BB001" plus this
     * value.
     */
    String command;
    @BindView(R.id.img_nodata)
    ImageView img_no_data;
    @BindView(R.id.tv_nodata)
    TextView tv_no_data;
    private MyProgramAdapter mAdapter;
    private MasterProgramAdapter masterProgramAdapter;
    /**
     * Member id read from SPUtils in initView (an empty string when unset); the package deduction
     * sends it.
     */
    private String mMemberId;
    /**
     * 数据收发处理器
     */
    ZxDataProcessor zxDataProcessor;
    /**
     * 广播接收器
     */
    ActivityFinishAccepter receiver;
    /**
     * 脚感按摩单椅反馈数据的缓冲区
     */
    private byte[] dataBuffer1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_master,container,false);
        ButterKnife.bind(this,root);
        // The receiver is registered here and unregistered in onDestroy, so the two calls must
        // stay paired.
        receiver = new ActivityFinishAccepter(getActivity(), 2);
        receiver.register(receiver);
        initView(root);
        return root;
    }
    /**
     * Builds the grid and its adapter over the current list and requests the program list. It then
     * wires tap and delete, attaches this fragment to the data processor and reads the member id.
     */
    private void initView(View root){
        myProgram=(GridView)root.findViewById(R.id.MyProgramGrid);
        getMyPrograme();
        masterProgramAdapter=new MasterProgramAdapter(getActivity(),data,false,myProgram);
        myProgram.setAdapter(masterProgramAdapter);
        masterProgramAdapter.notifyDataSetChanged();
        masterProgramAdapter.setListener(new MasterProgramAdapter.OnItemListener() {
            @Override
            public void onItemClick(int page, int position) {
                // Device type 2 takes the free-use/package-checked path; every other type takes
                // the confirm-then-send path.
                if (MassageDevice.deviceType== 2) {
                    startMassageOn528(position);
                } else {
                    startMassageOn730(position);
                }
            }
            @Override
            public void onItemDelete(int page, int positon) {
                // Removal only touches the local list and refreshes the grid; no request is sent
                // here.
                data.remove(positon);
                masterProgramAdapter.notifyDataSetChanged();
            }
        });
        initDataProcessor();
        mMemberId= SPUtils.get(getActivity(),"MemberId","").toString();
    }

    /**
     * 脚感出效果
     */
    private void startMassageOn528(final int position){
        // Until the free-use status has been fetched, it is requested first, and this method
        // re-enters on success to check the stored status; a failed request only closes the wait
        // dialog and toasts.
        if(!MassageFree.getInstance().isUpdated()) {
            showDialog("正在加载中....");
            new HttpClient(getActivity(), new HttpMassage_Event.getIsFree(BleConstant.CHAIRID, "", new HttpListener<Master.IsFreeMassage>() {
                @Override
                public void onError(int code, String msg) {
                    disDialog();
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onSuccess(Master.IsFreeMassage isFreeMassage) {
                    disDialog();
                    MassageFree.getInstance().update(isFreeMassage);
                    startMassageOn528(position);
                }
            })).start();
        } else {
            // Free use skips the package check; otherwise the remaining count is queried and may
            // be deducted before selectMaceet runs.
            if(MassageFree.getInstance().canUseWithFree()){
                selectMaceet(position);
            }else {
                showDialog("正在查询套餐剩余次数....");
                ResultCheckUserCount(position);
            }
        }
    }

    /**
     * 老款椅子效果
     */
    private void startMassageOn730(final int position){
        // Asks for confirmation. An index of -1 from the dialog clears every isSelect flag and
        // refreshes the grid; any other index records the order and starts the program.
        new AlertView("提示", "是否启动“" + data.get(position).getMassageProgramName() + "”该按摩程序？", "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position1) {
                if(position1 == -1){
                    for(int i=0; i<data.size(); i++){
                        data.get(i).isSelect = false;
                    }
                    masterProgramAdapter.notifyChange(data);
                }else {
                    PainfulConversion.MassageOrder(getActivity(),"1002-1-"+data.get(position).getMassageProgramId(), BleConstant.CHAIRID,data.get(position).getMassageProgramName());
                    if(!"".equals(data.get(position).getCommand())&&data.get(position).getCommand() != null){
                        command = data.get(position).getCommand();
                        BleConstant.CACHEID=data.get(position).getTechnicianId();
                        programid=data.get(position).getTechnicianId();
                        //发送控制命令
                        if (command != null) {
                            // The frame is "7BA001", then the stored command, then the last two
                            // characters of HexUtils.addHexString over that same prefix and
                            // command. For example, command "12" gives "7BA00112" followed by
                            // those two characters. Navigation then waits for onOrderRespone.
                            String shoufa=HexUtils.addHexString("7BA001" + command);
                            String jiaoyaHex=shoufa.substring(shoufa.length()-2,shoufa.length());
                            String commandCmd = "7BA001" + command + jiaoyaHex;
                            zxDataProcessor.writeData(commandCmd,true);
                        }
                    }else{
                        // Without a command, the program's steps are fetched by id and written by
                        // getCustomProgram; programid is set first so the handler can read it
                        // later.
                        programid=data.get(position).getTechnicianId();
                        BleConstant.CACHEID=data.get(position).getTechnicianId();
                        getCustomProgramById(data.get(position).getMassageProgramId());
                    }

                }

            }
        }).show();
    }
    /**
     * 初始化数据发送器
     */
    public void initDataProcessor(){
        // The processor is a shared instance, so this fragment adds itself as data and
        // connection-state listener and must remove both in onDestroy.
        zxDataProcessor = ZxDataProcessor.getInstance();
        zxDataProcessor.setDataListener(this);
        zxDataProcessor.setConnStateListener(this);
    }

    /**
     * Starts a program on the type 2 chair once the free or package check has passed; it is called
     * directly from startMassageOn528 or after a successful deduction.
     */
    private void selectMaceet(int position){
        PainfulConversion.MassageOrder(getActivity(),"1002-1-"+data.get(position).getMassageProgramId(),BleConstant.CHAIRID,data.get(position).getMassageProgramName());
        if(!"".equals(data.get(position).getCommand())&&data.get(position).getCommand() != null){
            command=data.get(position).getCommand();
            programid=data.get(position).getTechnicianId();
            BleConstant.modon = data.get(position).getMassageProgramName();
            //发送控制命令
            if(command!=null){
                // Unlike startMassageOn730, the command is read as a decimal integer and turned
                // into hex by HexUtils.algorismToHex with width 1 before framing; a non-decimal
                // command makes Integer.parseInt throw.
                String shoufa=HexUtils.algorismToHex(Integer.parseInt(command),1);
                String shoufahex=HexUtils.addHexString("7BA001" + shoufa);
                String jiaoyaHex=shoufahex.substring(shoufahex.length()-2,shoufahex.length());
                String commandCmd = "7BA001" + shoufa+jiaoyaHex;
                zxDataProcessor.writeData(commandCmd,true);
            }
            BleConstant.EXCUTED_MODE = "MY";
            // The next screen opens right after sending, without waiting for a reply, and the host
            // activity is finished.
            startActivity(new Intent(getActivity(),PhysicalStateActivity.class));
            getActivity().finish();
        }else{
            programid=data.get(position).getTechnicianId();
            getCustomProgramById(data.get(position).getMassageProgramId());
            BleConstant.modon = data.get(position).getMassageProgramName();
        }
    }

    /**
     * 获得自定义程序
     */
    public void getMyPrograme(){

        // Only a non-empty result changes anything. The no-data image and text are hidden, the
        // field is replaced (the callback's parameter shadows it, hence MasterFragment.this) and
        // the adapter is reset. An empty list keeps the current state.
        new HttpClient(getActivity(), new HttpMassage_Event.GetMpOrderList(new HttpListener<List<MasterUserProgramBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(List<MasterUserProgramBean.DataBean> data) {
                if(data.size()>0){
                    img_no_data.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.GONE);
                    myProgram.setVisibility(View.VISIBLE);
                    MasterFragment.this.data=data;
                    masterProgramAdapter.setData(MasterFragment.this.data);
                    myProgram.setAdapter(masterProgramAdapter);
                    masterProgramAdapter.notifyDataSetChanged();
                }

            }
        })).start();
    }

    /**
     * 根据id找到发送的命令
     * @param id
     */
    public void getCustomProgramById(String id){
        getCustomProgram(id);
    }

    /**
     * Id of the program being started; it is set before any command is written and copied in the
     * handler's case 77, where it must not be null.
     */
    String programid;

    /**
     * 获得自定义程序
     *
     */
    void getCustomProgram(String id) {
        // On success the returned steps are written through writeArrayData. Type 2 then moves on
        // to PhysicalStateActivity and finishes the host; other types open ExecuteActivity without
        // finishing it.
        new HttpClient(getActivity(), new Http_TechnicianMassage_Event.GetCustomProgramById(id, new HttpListener<List<CastomProgramBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                // On failure a fixed program id and a fixed frame are used instead, so the chair
                // still receives a command.
                programid="20910fa4-3fec-4130-91fd-4b211176080c";
                zxDataProcessor.writeData("7BA001031F",true);
            }

            @Override
            public void onSuccess(List<CastomProgramBean.DataBean> data) {
                zxDataProcessor.writeArrayData(data);
                if(MassageDevice.deviceType== 2) {//单椅
                    startActivity(new Intent(getActivity(), PhysicalStateActivity.class));
                    getActivity().finish();
                    // finish() does not stop this method, so the mode is still set after it.
                    BleConstant.EXCUTED_MODE = "MY";
                }else
                    startActivity(new Intent(getActivity(),ExecuteActivity.class));

            }
        })).start();
    }

    /**
     * 查询服务使用剩余次数
     * @param positon
     */
    public void ResultCheckUserCount(int positon) {
        // Queries remaining counts with the member id from BleConstant, while the later deduction
        // passes mMemberId.
        new HttpClient(getActivity(), new httpSetMeal.GetRemainingQuantityWithCategory("14","",BleConstant.memberID, new HttpListener<List<PackageCountBean>>() {
            @Override
            public void onError(int code, String msg) {
                disDialog();
                // Error code 501 shows a dialog offering the store (MainActivity opened with tab
                // 4); any other error is only toasted.
                if(code == 501){
                    new LHDialog.Builder(getChildFragmentManager(),"")
                            .setTitle("提示")
                            .setContent("您套餐下人员数超过限制，\n请切换成员或购买")
                            .setLeftButton("取消",null)
                            .setRightButton("前往商城", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent=new Intent(getContext(),MainActivity.class);
                                    intent.putExtra("tab",4);
                                    startActivity(intent);
                                }
                            }).show();
                }else
                    ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(List<PackageCountBean> datas) {
                disDialog();
                // A null list only closes the wait dialog. Counts from all beans are summed: for
                // example, 2 and 0 give 2, which opens the confirm dialog. A total of 0, or an
                // empty list, offers the store instead.
                if(datas != null) {
                    int num = 0;
                    for(PackageCountBean bean : datas){
                        num += bean.getRemainingCount();
                    }
                    if(num >0) {
                        WidgetUtils.showCustomDialog(getActivity(),true,data.get(positon).getMassageProgramName(),"取消","确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showDialog("套餐次数扣减中...");
                                // Confirming runs the deduction with these fixed arguments; the
                                // program starts only from that call's success callback.
                                ResultReduceUserCount("14", "4",null, "",mMemberId, BleConstant.CHAIRID,"", "jkfwz",positon);
                            }
                        },false);
                    }else {
                        LHDialog.Builder builder= new LHDialog.Builder(getChildFragmentManager(), "")
                                .setTitle("提示")
                                .setContent("当前无可用次数，前往商城购买更优惠")
                                .setCenterButton("前往商城", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        intent.putExtra("tab", 4);
                                        startActivity(intent);
                                    }
                                });
                        builder.show();
                    }
                }

            }
        })).start();
    }
    /**
     * 扣减套餐次数
     */
    public void ResultReduceUserCount(String ServiceType,String ServiceSubType,String UserPackageFlag,String OrderOutID,String MemberID,String ConsumerEquipmentID,String SalesChannelsID,String OrgID,int positon) {
        new HttpClient(getActivity(), new httpSetMeal.UserPackageConsumes(ServiceType,ServiceSubType,UserPackageFlag,OrderOutID,MemberID,ConsumerEquipmentID,SalesChannelsID,OrgID, new HttpListener() {
            @Override
            public void onError(int code, String msg) {
                disDialog();
                ToastUtils.showShort(msg);
            }
            @Override
            public void onSuccess(Object str) {
                disDialog();
                // Only a successful deduction starts the program; on error nothing is sent to the
                // chair.
                selectMaceet(positon);
            }
        })).start();
    }
    /**
     * Paging callbacks are left empty; the list is loaded once from initView.
     */
    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadPageData() {

    }

    @Override
    public void onRecivedData(String data) {
        // Only type 2 chairs are handled here. A "7BB1" packet is cached in dataBuffer1, and a
        // later "7BB2" packet reads that cache for the seated check.
        if(MassageDevice.deviceType== 2){
            if(data.startsWith("7BB1")){
                dataBuffer1 = HexUtils.hexStringToBytes(data);
            }
            if(data.startsWith("7BB2")){
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                byte[] dataBuffer = HexUtils.hexStringToBytes(data);
                //判断是否上报人体检测状态
                int bodycheck;
                // The byte widens to int before >>>, yet & 1 still yields bit 6 of the byte: 0x40
                // gives 1 and 0xBF gives 0. The 7BB2 packet needs at least 16 bytes.
                bodycheck=(dataBuffer[15] >>> 6) & 1;
                if (bodycheck==1){
                    int kmOrZuoyao=(dataBuffer[14]>>>6)&1;
                    //判断座椅按摩至膝盖或则坐姿初始化
                    if(kmOrZuoyao==1){//按摩到至膝盖
                        // Bit 6 of byte 14 set opens KMCheckPointActivity. Otherwise, if a 7BB1
                        // packet was cached and the low bit of its byte 13 is 1,
                        // CheckingBodyActivity opens.
                        startActivity(new Intent(getActivity(),KMCheckPointActivity.class));
                        getActivity().finish();
                    }else if(dataBuffer1 != null){//坐姿
                        int zuozhao = dataBuffer1[13] & 0x01;
                        if (zuozhao == 1) {
                            startActivity(new Intent(getActivity(),CheckingBodyActivity.class));
                            getActivity().finish();
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onCloseListen(int status) {
        // Posts to the handler so the closed-chair dialog is shown from the handler's thread
        // instead of the caller's.
        handler.obtainMessage(-1).sendToTarget();
    }

    @Override
    public void onOrderRespone(String data) {
        // Only non-type-2 chairs navigate on a reply. A reply echoing the sent command, or
        // starting with one of two fixed prefixes, posts message 77.
        if(MassageDevice.deviceType != 2)
            if(data.startsWith("7BB001"+command) || data.startsWith("7BB40188") || data.startsWith("7BB00103")){
                handler.obtainMessage(77).sendToTarget();
            }
    }

    @Override
    public void stateChange(int newState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        receiver.unregister();
        // Without removal, the shared processor would keep calling this destroyed fragment.
        zxDataProcessor.removeDataListener(this);
        zxDataProcessor.removeConnStateListener(this);
    }

    /**
     * Message -1 (connection closed) asks the user to confirm, then resets the mode to NORMAL and
     * finishes. Message 77 sets the run flags, copies programid into BleConstant.CACHEID and opens
     * ExecuteActivity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case -1://断开连接
                    new AlertView("提示", "按摩椅已经关闭！", null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            BleConstant.EXCUTED_MODE ="NORMAL";
                            getActivity().finish();
                        }
                    }).show();
                    break;
                case 77:
                    Intent in=new Intent(getActivity(),ExecuteActivity.class);
                    BleConstant.isNormalFinish = false;
                    BleConstant.CACHEEVENTSORCE = "MY";
                    BleConstant.EXCUTED_MODE = "MY";
                    BleConstant.CACHEID=new String(programid);
                    startActivity(in);
                    getActivity().finish();
                    break;

            }
        }
    };

    /**
     * 等待窗
     */
    private ProgressDialog waittingDialog = null;
    /**
     * 显示等待窗
     */
    @Override
    public void showDialog(String message) {
        // Any earlier wait dialog is closed first, so at most one exists; disDialog clears the
        // reference even when nothing was showing.
        disDialog();
        waittingDialog = new ProgressDialog(getActivity());
        waittingDialog.setCanceledOnTouchOutside(false);
        waittingDialog.setMessage(message);
        waittingDialog.show();

    }

    /**
     * 关闭等待窗
     */
    public void disDialog() {
        if (waittingDialog != null && waittingDialog.isShowing()) {
            waittingDialog.dismiss();
        }
        waittingDialog = null;

    }
}
