/*
 * Shows the member's purchased massage programs in a grid and starts a chosen one on the connected
 * massage chair. A tap branches on MassageDevice.deviceType. Type 2 goes through expiry, free-use
 * and package-count checks before selectMassage writes the program, while other types ask for
 * confirmation and write directly in startMassageOn730. A program is sent either as one command
 * frame through the shared ZxDataProcessor or, when the item has no command, as a custom program
 * fetched from the server. Chair replies arrive through the IDataListener callbacks, which open
 * the execution or checking screens, and the handler carries the chair-closed alert and the start
 * of ExecuteActivity.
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
import android.widget.AdapterView;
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
import com.jaldavio.station.pay.PayActivity;
import com.jaldavio.station.report.bean.CastomProgramBean;
import com.jaldavio.station.report.onemachine.SuanTongEventApi;
import com.jaldavio.station.views.LHDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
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
import com.melrirex.physiotherapy.Event.HttpMassage_Event;
import com.melrirex.physiotherapy.adapter.TeacherProgramAdapter;
import com.melrirex.physiotherapy.bean.Master;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.dialog.AlertView;
import com.melrirex.widget.dialog.OnItemClickListener;
import com.winson.ui.widget.WidgetUtils;
import com.winson.ui.widget.listview.PageListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherFragment extends BaseFragment implements PageListView.OnPageLoadListener, ZxDataProcessor.ConnStateListener, IDataListener {


    /**
     * Backing list for the grid; each click position indexes into it, and getMyPrograme replaces
     * it wholesale with the server result.
     */
    private List<Master.ListItem> data = new ArrayList<Master.ListItem>() {
    };
    private TeacherProgramAdapter mAdapter;
    private GridView myProgram;
    /**
     * Last command sent by startMassageOn730 or selectMassage; onOrderRespone matches chair
     * replies against it, so it is set before the frame is written.
     */
    String command;
    /**
     * Set by startMassageOn730 and copied into BleConstant.CACHEID when message 77 starts
     * ExecuteActivity.
     */
    String programid;
    @BindView(R.id.img_nodata)
    ImageView img_no_data;
    @BindView(R.id.tv_nodata)
    TextView tv_no_data;
    private String mMemberId;
    ActivityFinishAccepter receiver;
    /**
     * Receives messages from the chair callbacks: 77 starts ExecuteActivity once a reply matches,
     * and -1 shows the closed-chair alert. A no-argument Handler runs on the looper of the thread
     * that created the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 77:
                    Intent in = new Intent(getActivity(), ExecuteActivity.class);
                    // The shared BleConstant flags are written before startActivity, marking this
                    // run with mode "MY" and the current programid.
                    BleConstant.isNormalFinish = false;
                    BleConstant.CACHEEVENTSORCE = "MY";
                    BleConstant.EXCUTED_MODE = "MY";
                    BleConstant.CACHEID = new String(programid);
                    startActivity(in);
                    getActivity().finish();
                    break;
                case -1:
                    new AlertView("提示", "按摩椅已经关闭！", null, new String[]{"确定"},
                            null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // The mode is reset to "NORMAL" before the host activity closes.
                            BleConstant.EXCUTED_MODE = "NORMAL";
                            getActivity().finish();
                        }
                    }).show();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher, container, false);
        ButterKnife.bind(this, root);
        // Each registration here is undone in onDestroy, so these calls and those removals must
        // stay paired.
        receiver = new ActivityFinishAccepter(getActivity(), 2);
        receiver.register(receiver);
        EventBus.getDefault().register(this);
        initView(root);
        return root;
    }

    private void initView(View root) {
        myProgram = (GridView) root.findViewById(R.id.MyProgramGrid);

        myProgram.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Device type 2 uses the checked purchase flow; every other type asks for
                // confirmation and writes straight to the chair.
                if (MassageDevice.deviceType == 2) {
                    startMassageOn528(position);
                } else {
                    startMassageOn730(position);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        initDataProcessor();
        getMyPrograme();
        // Stored member id, or an empty string when none is saved; it is passed as the MemberID of
        // the package deduction.
        mMemberId = SPUtils.get(getActivity(), "MemberId", "").toString();
    }

    ZxDataProcessor zxDataProcessor;

    public void initDataProcessor() {
        // The processor is a shared singleton; this fragment registers itself for data and
        // connection-state callbacks until onDestroy removes it.
        zxDataProcessor = ZxDataProcessor.getInstance();
        zxDataProcessor.setDataListener(this);
        zxDataProcessor.setConnStateListener(this);
    }

    /**
     * The checks run in this order. An item in state 2 goes to renewal. If free-use info is not
     * loaded yet, it is fetched and this method is called again with the same position. Free use
     * starts the program at once; otherwise the remaining package count is checked first.
     */
    private void startMassageOn528(final int position) {
        if (data.get(position).getState() == 2) {
            MassageRenewal(position);
        }else {
            if (!MassageFree.getInstance().isUpdated()){
                showDialog("正在加载中....");
                new HttpClient(getActivity(),new HttpMassage_Event.getIsFree(BleConstant.CHAIRID, "", new HttpListener<Master.IsFreeMassage>() {
                    @Override
                    public void onError(int code, String msg) {
                        disDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Master.IsFreeMassage isFreeMassage) {
                        disDialog();
                        // The same position is retried so the free-use branch is evaluated with
                        // the fetched data.
                        MassageFree.getInstance().update(isFreeMassage);
                        startMassageOn528(position);
                    }
                })).start();
            }else {
                if (MassageFree.getInstance().canUseWithFree()){
                    selectMassage(position);
                }else {
                    showDialog("正在查询套餐剩余次数....");
                    ResultCheckUserCount(position);
                }
            }


        }
    }

    /**
     * Asks for confirmation, then logs the order for the chosen item, remembers its id and either
     * writes its command frame or fetches its custom program. A clicked position of -1 is the
     * cancel button, which only refreshes the adapter.
     */
    private void startMassageOn730(final int position) {
        new AlertView("提示", "是否启动“" + data.get(position).getTEName() + "”该按摩程序？", "取消",
                new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int clickedPosition) {
                if (clickedPosition == -1) {
                    for (int i = 0; i < data.size(); i++) {
                    }
                    mAdapter.notifyChange(data);
                } else {
                    PainfulConversion.MassageOrder(getActivity(), "1002-2-" + data.get(position).getTEID(), BleConstant.CHAIRID, data.get(position).getTEName());
                    programid = data.get(position).getTEID();
                    // Both an empty and a null command fall through to the custom-program fetch.
                    if (!"".equals(data.get(position).getCommand()) && data.get(position).getCommand() != null) {
                        command = data.get(position).getCommand();
                        if (command != null) {
                            // The frame is the prefix 7BA001, the raw command, and the last two
                            // characters of the string HexUtils.addHexString returns for the
                            // prefix plus the command. The chair's reply is then matched in
                            // onOrderRespone.
                            String hexStr = HexUtils.addHexString("7BA001" + command);
                            String newHexStr = hexStr.substring(hexStr.length() - 2, hexStr.length());
                            String hexString = "7BA001" + command + newHexStr;
                            zxDataProcessor.writeData(hexString, true);
                        }
                    } else {
                        getCustomProgramById(data.get(position).getTEID());
                    }
                }
            }
        }).show();
    }

    /**
     * Starts an item on device type 2. Unlike startMassageOn730, the command is parsed as a
     * decimal integer and converted with HexUtils.algorismToHex before framing, so a non-numeric
     * command throws NumberFormatException. With a command, the frame is written and the screen
     * moves to PhysicalStateActivity at once; without one, navigation happens in
     * getCustomProgram's success callback.
     */
    private void selectMassage(int position) {
        PainfulConversion.MassageOrder(getActivity(), "1002-2-" + data.get(position).getTEID(), BleConstant.CHAIRID, data.get(position).getTEName());
        if (!"".equals(data.get(position).getCommand()) && data.get(position).getCommand() != null) {
            command = data.get(position).getCommand();
            BleConstant.modon = data.get(position).getTEName();
            if (command != null) {
                String shoufa = HexUtils.algorismToHex(Integer.parseInt(command), 1);
                String hexStr = HexUtils.addHexString("7BA001" + shoufa);
                String newHexStr = hexStr.substring(hexStr.length() - 2, hexStr.length());
                String hexString = "7BA001" + shoufa + newHexStr;
                zxDataProcessor.writeData(hexString, true);
            }

            BleConstant.EXCUTED_MODE = "MY";
            startActivity(new Intent(getActivity(), PhysicalStateActivity.class));
            getActivity().finish();
        } else {
            getCustomProgramById(data.get(position).getTEID());
            BleConstant.modon = data.get(position).getTEName();
        }
    }
    /**
     * Runs on the main thread when a RenewalFee event is posted and reloads the program list.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEvent(SuanTongEventApi.RenewalFee fee) {
        getMyPrograme();
    }
    /**
     * Offers to re-buy an expired item. Confirming creates an order for its TEID and opens
     * PayActivity with the returned order number and the item's price as a string; a failed order
     * only shows a toast.
     */
    public void MassageRenewal(final int position) {
        WidgetUtils.showCustomDialog(getActivity(),
                false, "该按摩手法已过期，是否再次购买",
                "取消", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        new HttpClient(getActivity(), new HttpMassage_Event.CreateTEOrder(
                                data.get(position).getTEID(), "jkfwz", new HttpListener<Master.OrderNo>() {
                            @Override
                            public void onError(int code, String msg) {
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void onSuccess(Master.OrderNo orderNo) {
                                PayActivity.startPayActivity(getActivity(), orderNo.getOrderNo(), String.valueOf(data.get(position)
                                        .getPrice()), 1559, true);
                            }
                        })).start();
                    }
                }, false);
    }

    /**
     * Loads the member's programs and rebuilds the adapter with them. The empty-state views are
     * hidden only when at least one item arrives; an empty result leaves their visibility as it
     * was.
     */
    public void getMyPrograme() {
        new HttpClient(getActivity(),
                new HttpMassage_Event.GetMasterTEOrders(1, 100, -1, new HttpListener<ArrayList<Master.ListItem>>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<Master.ListItem> item) {
                        if (item.size() > 0) {
                            img_no_data.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.GONE);
                            myProgram.setVisibility(View.VISIBLE);
                        }
                        // A new adapter is created on each load, so mAdapter always wraps the
                        // current list.
                        data = item;
                        mAdapter = new TeacherProgramAdapter(getActivity(), data);
                        myProgram.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    }
                })
        ).start();
    }


    public void getCustomProgramById(String id) {
        getCustomProgram(id);
    }


    /**
     * Fetches the step list of a custom program and passes it to ZxDataProcessor.writeArrayData.
     * On failure, device type 2 gets the fixed frame 7BA001031F written instead of a message,
     * while other types see the error as a toast. Only device type 2 navigates on success; for the
     * others, moving on depends on onOrderRespone.
     */
    public void getCustomProgram(String ProgramId) {
        new HttpClient(getActivity(),
                new HttpMassage_Event.GetCustomProgramById(ProgramId, new HttpListener<List<CastomProgramBean.DataBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (MassageDevice.deviceType == 2) {
                            zxDataProcessor.writeData("7BA001031F", true);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<CastomProgramBean.DataBean> dataBeen) {
                        zxDataProcessor.writeArrayData(dataBeen);

                        if (MassageDevice.deviceType == 2) {
                            startActivity(new Intent(getActivity(), PhysicalStateActivity.class));
                            getActivity().finish();
                            BleConstant.EXCUTED_MODE = "MY";
                        }
                    }
                })).start();
    }

    /**
     * Queries the member's remaining package uses and decides what to offer. The counts of all
     * returned packages are summed: for counts 0 and 2 the sum is 2 and a confirm dialog titled
     * with the item name appears, while an empty list or all zeros gives 0 and a store prompt. A
     * null list shows nothing, though the progress dialog is already closed.
     */
    public void ResultCheckUserCount(final int positon) {
        new HttpClient(getActivity(), new httpSetMeal.GetRemainingQuantityWithCategory("14", "", BleConstant.memberID, new HttpListener<List<PackageCountBean>>() {
            @Override
            public void onError(int code, String msg) {
                disDialog();

                // Error code 501 gets a dialog offering to open MainActivity on tab 4; any other
                // code is shown as a toast.
                if (code == 501) {
                    LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "")
                            .setTitle("提示")
                            .setContent("您套餐下人员数超过限制，\n请切换成员或购买")
                            .setLeftButton("取消", null)
                            .setRightButton("前往商城", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    Intent intent = new Intent(getContext(), MainActivity.class);
                                    intent.putExtra("tab", 4);
                                    startActivity(intent);
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                    builder.show();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSuccess(List<PackageCountBean> datas) {
                disDialog();
                if (datas != null) {
                    int num = 0;
                    for (PackageCountBean bean : datas) {
                        num += bean.getRemainingCount();
                    }
                    if (num > 0) {
                        WidgetUtils.showCustomDialog(getActivity(), true
                                , data.get(positon).getTEName(), "取消", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        showDialog("套餐次数扣减中...");
                                        // Confirming deducts from the package through
                                        // ResultReduceUserCount, using the stored mMemberId and
                                        // the chair id; the program starts only in its success
                                        // callback.
                                        ResultReduceUserCount("14", "5", null, ""
                                                , mMemberId, BleConstant.CHAIRID, "", "jkfwz", positon);
                                    }
                                }, false);
                    } else {
                        LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "")
                                .setTitle("提示")
                                .setContent("当前无可用次数，前往商城购买更优惠")
                                .setCenterButton("前往商城", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        NBSEventTraceEngine.onClickEventEnter(v, this);
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        intent.putExtra("tab", 4);
                                        startActivity(intent);
                                        NBSEventTraceEngine.onClickEventExit();
                                    }
                                });
                        builder.show();
                    }
                }
            }
        })).start();
    }

    /**
     * Records a package consumption with the given arguments. On success it starts the item at
     * positon through selectMassage; on failure it only closes the progress dialog and shows the
     * message.
     */
    public void ResultReduceUserCount(String ServiceType, String ServiceSubType, String UserPackageFlag
            , String OrderOutID, String MemberID, String ConsumerEquipmentID, String SalesChannelsID, String OrgID, final int positon) {
        new HttpClient(getActivity(), new httpSetMeal.UserPackageConsumes(ServiceType, ServiceSubType, UserPackageFlag
                , OrderOutID, MemberID, ConsumerEquipmentID, SalesChannelsID, OrgID, new HttpListener() {

            @Override
            public void onError(int code, String msg) {
                disDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(Object o) {
                disDialog();
                selectMassage(positon);
            }
        })).start();
    }

    /**
     * The paging callbacks are left empty; the list is loaded in one request of up to 100 items.
     */
    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadPageData() {

    }

    /**
     * Most recent frame starting with 7BB1, kept so a later 7BB2 frame can be checked against its
     * byte 13.
     */
    private byte[] dataBuffer1;

    /**
     * Only frames on device type 2 are examined. When bit 6 of byte 15 in a 7BB2 frame is set, bit
     * 6 of byte 14 sends the user to KMCheckPointActivity; failing that, bit 0 of byte 13 in the
     * last 7BB1 frame sends them to CheckingBodyActivity. For example, bytes of 0x40 or 0xC0 both
     * give 1 after the shift by 6 and the mask, because the mask drops the sign-extended bits.
     */
    @Override
    public void onRecivedData(String data) {
        if (MassageDevice.deviceType == 2) {
            if (data.startsWith("7BB1")) {
                dataBuffer1 = HexUtils.hexStringToBytes(data);
            }
            if (data.startsWith("7BB2")) {
                // The frame is ignored when there is no activity or it is finishing, since both
                // branches start an activity and finish the host.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                byte dataBuffer[] = HexUtils.hexStringToBytes(data);
                // 定位结束
                if (((dataBuffer[15] >>> 6) & 0x01) == 1) {
                    // 推拿结束
                    if ((((dataBuffer[14] >>> 6) & 0x01) == 1)) {
                        startActivity(new Intent(getActivity(), KMCheckPointActivity.class));
                        getActivity().finish();
                    } else if (dataBuffer1 != null && ((dataBuffer1[13] & 0x01) == 1)) {
                        startActivity(new Intent(getActivity(), CheckingBodyActivity.class));
                        getActivity().finish();
                    }

                }
            }
        }
    }

    @Override
    public void onCloseListen(int status) {
        // The alert is posted through the handler instead of being built inside this callback.
        handler.obtainMessage(-1).sendToTarget();
    }

    /**
     * On device types other than 2, a reply starting with 7BB001 plus the last command, or with
     * either of two fixed prefixes, posts message 77 to start ExecuteActivity. If no command has
     * been set yet, the first prefix becomes 7BB001null.
     */
    @Override
    public void onOrderRespone(String data) {
        if (!(MassageDevice.deviceType == 2)) {
            if (data.startsWith("7BB001" + command) || data.startsWith("7BB40188") || data.startsWith("7BB00103")) {
                handler.obtainMessage(77).sendToTarget();
            }
        }

    }

    @Override
    public void stateChange(int newState) {

    }

    /**
     * Undoes the registrations from onCreateView and initDataProcessor so the shared processor and
     * EventBus stop calling this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        receiver.unregister();
        EventBus.getDefault().unregister(this);
        zxDataProcessor.removeConnStateListener(this);
        zxDataProcessor.removeDataListener(this);
    }

    private ProgressDialog waittingDialog = null;

    /**
     * Closes any open dialog first, so only one progress dialog is tracked at a time; touching
     * outside it does not cancel it.
     */
    @Override
    public void showDialog(String msg) {
        disDialog();
        waittingDialog = new ProgressDialog(getActivity());
        waittingDialog.setCanceledOnTouchOutside(false);
        waittingDialog.setMessage(msg);
        waittingDialog.show();
    }

    /**
     * Can be called when no dialog exists or when it is already dismissed; the reference is
     * cleared in every case.
     */
    public void disDialog() {
        if (waittingDialog != null) {
            if (waittingDialog.isShowing()) {
                waittingDialog.dismiss();
            }
        }
        waittingDialog = null;
    }
}
