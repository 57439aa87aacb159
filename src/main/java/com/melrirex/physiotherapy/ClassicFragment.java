/*
 * Shows a grid of massage programs and starts the chosen one on the chair over Bluetooth. initView
 * builds the program list, either from six fixed entries when MassageDevice.deviceType is 2 or
 * from the bundled cacheprogram.txt JSON, and registers this fragment with the ZxDataProcessor
 * singleton. A click sends a frame made of "7BA001", the program's Command and a two-character
 * suffix, then opens the next activity and finishes the host. For non-2 devices, paid starts first
 * ask the server whether the chair is free or how many package uses remain, and deduct one.
 * Callbacks from the processor are passed to a Handler as message codes -1 and 77 so that dialogs
 * and activity changes run there.
 */
package com.melrirex.physiotherapy;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.PackageCountBean;
import com.jaldavio.core.setmeal.httpSetMeal;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.views.LHDialog;
import com.melrirex.adapter.ProgramAdapter;
import com.melrirex.massagecenter.ActivityFinishAccepter;
import com.melrirex.massagecenter.ExecuteActivity;
import com.melrirex.massagecenter.PhysicalStateActivity;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.IDataListener;
import com.melrirex.massagecenter.bluetooth.MassageDevice;
import com.melrirex.massagecenter.bluetooth.MassageFree;
import com.melrirex.massagecenter.bluetooth.StringConstant;
import com.melrirex.massagecenter.bluetooth.ZxDataProcessor;
import com.melrirex.massagecenter.intelligentmode.CheckingBodyActivity;
import com.melrirex.massagecenter.intelligentmode.KMCheckPointActivity;
import com.melrirex.massagecenter.intelligentmode.PainfulConversion;
import com.melrirex.massagecenter.usermode.Program;
import com.melrirex.model.UserProgramGson;
import com.melrirex.physiotherapy.Event.HttpMassage_Event;
import com.melrirex.physiotherapy.bean.Master;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.dialog.AlertView;
import com.melrirex.widget.dialog.OnItemClickListener;
import com.winson.ui.widget.WidgetUtils;
import com.winson.ui.widget.listview.PageListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ClassicFragment extends BaseFragment implements PageListView.OnPageLoadListener, IDataListener, ZxDataProcessor.ConnStateListener {

    /**
     * Backing list for the adapter, filled once in initView; click positions index straight into
     * it, so its order is the grid order.
     */
    List<Program> programPage1 = new ArrayList<Program>();

    GridView cacheProgram;
    private ProgramAdapter myAdpter;

    ActivityFinishAccepter receiver;
    private LinearLayout ll_no_data;
    /**
     * Command of the last program sent; onOrderRespone compares the chair's reply prefix against
     * it.
     */
    String command;
    String programid;
    ZxDataProcessor zxDataProcessor;//数据处理类
    private String mMemberId;

    /**
     * Latest frame whose hex text began with 7BB1, kept so that a later 7BB2 frame can be checked
     * against it; null until one arrives.
     */
    private byte[] dataBuffer1;

    /**
     * Called from initView, so the processor exists before any click can write to it; onDestroy
     * removes both listeners registered here.
     */
    public void initDataProcessor() {
        zxDataProcessor = ZxDataProcessor.getInstance();
        zxDataProcessor.setDataListener(this);//注册数据回调对象
        zxDataProcessor.setConnStateListener(this);//注册蓝牙状态监听对象
    }

    /**
     * Handler bound to the looper of the thread that creates the fragment; code -1 comes from
     * onCloseListen and code 77 from onOrderRespone.
     */
    private Handler handler = new Handler() {

        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    // The single button resets EXCUTED_MODE to NORMAL and finishes the host
                    // activity.
                    new AlertView("提示", "按摩椅已经关闭！", null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            BleConstant.EXCUTED_MODE = "NORMAL";
                            getActivity().finish();
                        }
                    }).show();
                    break;
                case 77:
                    // The message can be handled after the fragment has left its activity, so
                    // nothing is started then.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        break;
                    }
                    // Sets the shared BleConstant flags before ExecuteActivity starts, so that
                    // activity can read the source, mode and program id of this run.
                    Intent in = new Intent(getActivity(), ExecuteActivity.class);
                    BleConstant.isNormalFinish = false;
                    BleConstant.CACHEEVENTSORCE = "MY";
                    BleConstant.EXCUTED_MODE = "MY";
                    BleConstant.CACHEID = new String(programid);
                    startActivity(in);
                    getActivity().finish();

                    break;
            }
        }
    };

    @SuppressLint("InvalidWakeLockTag") @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView does all setup, including registering Bluetooth listeners, each time the view
        // is created.
        View root = inflater.inflate(R.layout.activity_ulg, container, false);
        initView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadPageData() {

    }

    @Override
    public void onRecivedData(String data) {
        // Frames are only inspected for device type 2; other types react through onOrderRespone
        // instead.
        if (MassageDevice.deviceType == 2) {
            if (data.startsWith("7BB1")) {
                dataBuffer1 = HexUtils.hexStringToBytes(data);
            }
            if (data.startsWith("7BB2")) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                byte[] dataBuffer = HexUtils.hexStringToBytes(data);
                // Shift binds tighter than the mask, so this tests bit 6 of byte 15; for example a
                // byte of 0x40 gives 64 >>> 6 = 1, and 1 & 1 = 1.
                if ((dataBuffer[15] >>> 6 & 1) == 1) {
                    // 精准点腰椎
                    if ((dataBuffer[14] >>> 6 & 1) == 1) {
                        // Bit 6 of byte 14 takes precedence; the automatic-scan screen opens only
                        // when it is clear and bit 0 of byte 13 in the stored 7BB1 frame is set.
                        startActivity(new Intent(getActivity(), KMCheckPointActivity.class));
                        getActivity().finish();
                    } else if (dataBuffer1 != null && (dataBuffer1[13] & 0x01) == 1) {
                        // 自动扫描
                        startActivity(new Intent(getActivity(), CheckingBodyActivity.class));
                        getActivity().finish();
                    }
                }
            }
        }

    }

    @Override
    public void onCloseListen(int status) {
        // The status value is ignored; every close report shows the same alert.
        handler.obtainMessage(-1).sendToTarget();
    }

    @Override
    public void onOrderRespone(String data) {
        // Matches only replies whose text starts with "7BB001" plus the command last written, then
        // moves on through message 77.
        if (MassageDevice.deviceType != 2) {
            if (data.startsWith("7BB001" + command)) {
                handler.obtainMessage(77).sendToTarget();
            }
        }
    }

    @Override
    public void stateChange(int newState) {

    }

    public void initView(View view) {
        // Read through SPUtils under key MemberId with an empty default and turned into a string;
        // it is passed as the member when a use is deducted.
        mMemberId = SPUtils.get(getActivity(), "MemberId", "").toString();
        initDataProcessor();
        cacheProgram = (GridView) view.findViewById(R.id.cacheMyProgram);
        ll_no_data = (LinearLayout) view.findViewById(R.id.ll_no_data);
        cacheProgram.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);

        // Type 2 uses six fixed programs whose programId and id stay empty, so only the name and
        // the command code from HexUtils.algorismToHex are filled.
        if (MassageDevice.deviceType == 2) {
            Program528[] p = {
                    new Program528("大师精选", "", "", HexUtils.algorismToHex(7, 1)),
                    new Program528("肩颈4D", "", "", HexUtils.algorismToHex(86, 1)),
                    new Program528("活血循环", "", "", HexUtils.algorismToHex(21, 1)),
                    new Program528("美臀塑形", "", "", HexUtils.algorismToHex(23, 1)),
                    new Program528("运动派", "", "", HexUtils.algorismToHex(14, 1)),
                    new Program528("低头族", "", "", HexUtils.algorismToHex(12, 1))
            };
            for (int j = 0; j < p.length; j++) {
                Program program1 = new Program();
                program1.programName = p[j].programName;
                program1.programId = p[j].programId;
                program1.id = p[j].id;
                program1.Command = p[j].Command;
                programPage1.add(program1);
            }

        } else {
            // Each entry of Data in the parsed asset JSON becomes one Program with the same four
            // fields the fixed list sets.
            String jason = getUnLogMyProgram();
            Gson gson = new Gson();
            UserProgramGson userProgramGson = gson.fromJson(jason, UserProgramGson.class);
            for (int i = 0; i < userProgramGson.Data.size(); i++) {
                Program program1 = new Program();
                program1.programName = userProgramGson.Data.get(i).MassageProgramName;
                program1.programId = userProgramGson.Data.get(i).MassageProgramId;
                program1.id = userProgramGson.Data.get(i).Id;
                program1.Command = userProgramGson.Data.get(i).Command;
                programPage1.add(program1);
            }
        }

        myAdpter = new ProgramAdapter(getActivity(), programPage1, false, cacheProgram);
        cacheProgram.setAdapter(myAdpter);
        myAdpter.setListener(new ProgramAdapter.OnItemListener() {

            @Override
            public void onItemDelete(int page, int positon) {

            }


            @Override
            public void onItemClick(int page, final int programPosition) {

                // Type 1 confirms in an AlertView and starts directly; every other type goes
                // through the free-use or package checks in startMassageOn528.
                if (MassageDevice.deviceType == 1) {
                    new AlertView("提示", "是否启动该按摩程序？", "取消", new String[]{"确定"}, null, getActivity(),
                            AlertView.Style.Alert, new OnItemClickListener() {

                        @Override
                        public void onItemClick(Object o, int position) {
                            // 取消

                            AlertView alerView = (AlertView) o;
                            // Position -1 is treated as the cancel choice: all selection marks are
                            // cleared and the adapter redrawn before the dialog closes.
                            if (position == -1) {
                                for (int i = 0; i < programPage1.size(); i++) {
                                    programPage1.get(i).isSelect = false;
                                }
                                myAdpter.notifyChange(programPage1);
                                alerView.dismiss();
                            } else {
                                // programid and BleConstant.CACHEID are both set from the clicked
                                // item, since ExecuteActivity and the order report read shared
                                // state rather than intent extras.
                                command = programPage1.get(programPosition).Command;
                                BleConstant.CACHEID = programPage1.get(programPosition).programId;
                                programid = programPage1.get(programPosition).programId;
                                if (command != null) {
                                    // The last two characters of what HexUtils.addHexString
                                    // returns for the frame are appended as the suffix; if it
                                    // returned six characters, substring(4, 6) keeps the final
                                    // two.
                                    String hexStr = HexUtils.addHexString("7BA001" + command);
                                    String newHexStr = hexStr.substring(hexStr.length() - 2, hexStr.length());
                                    String hexString = "7BA001" + command + newHexStr;
                                    zxDataProcessor.writeData(hexString, true);
                                }
                                // Nothing is written when Command is null, yet the mode is still
                                // set and ExecuteActivity still opens.
                                BleConstant.EXCUTED_MODE = "ZIZHEN";
                                startActivity(new Intent(getActivity(), ExecuteActivity.class));
                                getActivity().finish();
                                //启动按摩之后向服务器发送成功操作
                                //按摩开始则发送数据
                                PainfulConversion.MassageOrder(getActivity(), "1000-" + String.valueOf((programPosition + 1)), BleConstant.CHAIRID, programPage1.get(programPosition).programName);

                            }
                        }
                    }).show();
                } else {
                    startMassageOn528(programPosition);
                }
            }

        });
    }

    /**
     * 选择5-2S按摩程序是查询用户是否可以使用
     *
     * @param position
     */
    private void startMassageOn528(final int position) {
        // When MassageFree has not been updated, the free state is fetched first and this method
        // calls itself again with the same position after update.
        if (!MassageFree.getInstance().isUpdated()) {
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
            // A free use skips the package check; otherwise the remaining package count is queried
            // and the progress dialog stays up until that call returns.
            if (MassageFree.getInstance().canUseWithFree()) {
                selectMaceet528(position);
            } else {
                showDialog("正在查询套餐剩余次数....");
                ResultCheckUserCount(position);
            }
        }

    }

    /**
     * 查询用户尅用次数接口
     */
    public void ResultCheckUserCount(final int positon) {
        // Queries remaining uses for BleConstant.memberID; on success the counts of all returned
        // beans are summed, e.g. beans with 2 and 3 give 5.
        new HttpClient(getActivity(), new httpSetMeal.GetRemainingQuantityWithCategory("14", "", BleConstant.memberID, new HttpListener<List<PackageCountBean>>() {
            @Override
            public void onError(int code, String msg) {
                disDialog();
                // Code 501 gets a dialog whose right button opens MainActivity with extra tab = 4;
                // any other error is only shown as a toast.
                if (code == 501) {
                    LHDialog.Builder builder = new LHDialog.Builder(
                            getChildFragmentManager(), "")
                            .setTitle("提示")
                            .setContent("您套餐下人员数超过限制，\n请切换成员或购买").setLeftButton(
                                    "取消", null)
                            .setRightButton("前往商城",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(
                                                    getContext(),
                                                    MainActivity.class);
                                            intent.putExtra("tab", 4);
                                            startActivity(intent);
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
                int leftCount = 0;
                // A null list just dismisses the progress dialog and shows nothing more.
                if (datas != null) {
                    for (PackageCountBean bean : datas) {
                        leftCount += bean.getRemainingCount();
                    }
                    // Any positive total asks the user to confirm the program by name; confirming
                    // deducts one use before the program starts.
                    if (leftCount > 0) {
                        WidgetUtils.showCustomDialog(getActivity(), true,
                                programPage1.get(positon).programName,
                                "取消", "确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        showDialog("套餐次数扣减中...");
                                        ResultReduceUserCount("14", "2", null, "", mMemberId, BleConstant.CHAIRID, "", "jkfwz",positon);
                                    }
                                }, false);
                    } else {
                        // A total of zero or less offers only the button that opens MainActivity
                        // on tab 4.
                        LHDialog.Builder builder = new LHDialog.Builder(
                                getChildFragmentManager(), "")
                                .setTitle("提示")
                                .setContent("当前无可用次数，前往商城购买更优惠")
                                .setCenterButton("前往商城",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(
                                                        getContext(),
                                                        MainActivity.class);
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
     * 扣减用户尅用次数接口
     *
     * @param ServiceType
     * @param ServiceSubType
     * @param UserPackageFlag
     * @param OrderOutID
     * @param MemberID
     * @param ConsumerEquipmentID
     * @param SalesChannelsID
     * @param OrgID
     */
    public void ResultReduceUserCount(String ServiceType,
                                      String ServiceSubType, String UserPackageFlag, String OrderOutID,
                                      String MemberID, String ConsumerEquipmentID, String SalesChannelsID,
                                      String OrgID, final int positon) {

        // The deduction result is not read; any success starts the program and any error only
        // shows a toast, leaving the chair idle.
        new HttpClient(getActivity(), new httpSetMeal.UserPackageConsumes(ServiceType,
                ServiceSubType, UserPackageFlag, OrderOutID, MemberID,
                ConsumerEquipmentID, SalesChannelsID, OrgID,
                new HttpListener() {

                    @Override
                    public void onError(int code, String msg) {
                        disDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        disDialog();
                        selectMaceet528(positon);
                    }
                })).start();
    }


    /**
     * 向电机对应指令
     *
     * @param positon
     */
    private void selectMaceet528(int positon) {

        //选择按摩程序时需要向电机写数据
        command = programPage1.get(positon).Command;
        // Same frame building and null Command rule as the type 1 path, but the mode becomes
        // CLASIC and PhysicalStateActivity opens instead of ExecuteActivity.
        BleConstant.CACHEID = programPage1.get(positon).programId;
        programid = programPage1.get(positon).programId;
        if (command != null) {
            String hexStr = HexUtils.addHexString("7BA001" + command);
            String newHexStr = hexStr.substring(hexStr.length() - 2, hexStr.length());
            String hexString = "7BA001" + command + newHexStr;
            zxDataProcessor.writeData(hexString, true);

        }

        // BleConstant.modon receives the program name so that the next screen can read it.
        BleConstant.modon = programPage1.get(positon).programName;
        BleConstant.EXCUTED_MODE = "CLASIC";
        startActivity(new Intent(getActivity(), PhysicalStateActivity.class));
        // The host finishes before the order report is sent; the report code is "1000-" plus the
        // one-based position, so position 2 reports "1000-3".
        getActivity().finish();
        //启动按摩之后向服务器发送成功操作
        //按摩开始则发送数据
        PainfulConversion.MassageOrder(getActivity(), "1000-" + String.valueOf((positon + 1)), BleConstant.CHAIRID, programPage1.get(positon).programName);

    }

    /**
     * 得到程序列表
     *
     * @return
     */
    public String getUnLogMyProgram() {
        // Returns null if opening or reading the asset throws, since the exception is only
        // printed.
        String Result = null;
        try {
            InputStream is = getResources().getAssets().open("cacheprogram.txt");
            // The buffer is sized from available() and filled by a single read call, so the string
            // holds whatever that one read returned, decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            Result = new String(buffer, 0, buffer.length, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters both listeners added in initDataProcessor so the singleton stops calling
        // into a destroyed fragment.
        zxDataProcessor.removeDataListener(this);
        zxDataProcessor.removeConnStateListener(this);
    }

    private ProgressDialog waittingDialog = null;

    @Override
    public void showDialog(String message) {
        // Any earlier dialog is dismissed first, so at most one progress dialog is held in
        // waittingDialog at a time.
        disDialog();
        waittingDialog = new ProgressDialog(getActivity());
        waittingDialog.setCanceledOnTouchOutside(false);
        waittingDialog.setMessage(message);
        waittingDialog.show();
    }

    public void disDialog() {
        // Safe to call when nothing is showing; the field is cleared either way so showDialog
        // always starts fresh.
        if (waittingDialog != null && waittingDialog.isShowing()) {
            waittingDialog.dismiss();

        }
        waittingDialog = null;
    }

    /**
     * Plain holder for the fixed type 2 entries; initView copies its four fields into Program
     * objects.
     */
    static class Program528 {
        public String programName = "";
        public String programId = "";
        public String id = "";
        public String Command = "";

        public Program528(String programName, String programId, String id, String command) {
            this.programName = programName;
            this.programId = programId;
            this.id = id;
            this.Command = command;
        }
    }
}
