/*
 * Turns hex packets from the chair into listener callbacks and shared BleConstant state, and sends
 * orders through the BleService given by setServiceSource. receiveData runs each packet through a
 * fixed chain: prefix dispatch to the data listener, mode decoding into EXINGMODE and cancelling a
 * pending resend. For deviceType 1 it also handles missing-packet requests, keep-alive replies and
 * the A/C and voice bits. writeData sends at once and can track one order for timed resends on a
 * background thread. A custom program becomes an ordered packet array, kept for resending lost
 * packets by number.
 */
package com.melrirex.massagecenter.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.jaldavio.imchat.utils.Foreground;
import com.jaldavio.station.report.bean.CastomProgramBean;
import com.melrirex.massagecenter.PhysicalStateActivity;
import com.melrirex.massagecenter.event.EventChangeMode;
import com.melrirex.massagecenter.event.EventGetChairID;
import com.melrirex.utils.HexUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理发送数据
 */

public class ZxDataProcessor {
    private IDataListener iDataListener;
    private ConnStateListener connStateListener;
    private BleService bleService;
    /**
     * Both delayed resend messages use this what value, and cancleReapt removes them by it.
     */
    private final int REAPEATMSG = 15;
    private ReapeatHandler reapeatHandler;
    private HandlerThread reapeatThread;

    /**
     * Holds the single order being resent. Null means nothing is tracked, so writeData may start
     * tracking a new order.
     */
    private String willReaptOrder;
    private static final ZxDataProcessor zxDataProcessor;
    static {
        // The instance is created eagerly here, so getInstance never returns null and every caller
        // shares the same listeners and resend state.
        zxDataProcessor = new ZxDataProcessor();
    }

    private ZxDataProcessor() {

    }

    public static ZxDataProcessor getInstance() {
        return zxDataProcessor;
    }

    public ConnStateListener getConnStateListener() {
        return connStateListener;
    }

    public void setConnStateListener(ConnStateListener connStateListener) {
        this.connStateListener = connStateListener;
    }

    public void removeConnStateListener(ConnStateListener connStateListener) {
        // The slot is cleared only when the given listener is the current one, so removing a stale
        // listener cannot drop a newer one. removeDataListener and removeYuYinStateListener work
        // the same way.
        if (this.connStateListener == connStateListener) {
            this.connStateListener = null;
        }
    }

    public void setDataListener(IDataListener iDataListener) {
        this.iDataListener = iDataListener;
    }

    public void removeDataListener(IDataListener iDataListener) {
        if (this.iDataListener == iDataListener) {
            this.iDataListener = null;
        }
    }

    public void setServiceSource(BleService bleService) {
        this.bleService = bleService;
    }

    private YuYinStateListener yuYinStateListener;
    public void setYuYinStateListener(YuYinStateListener yuYinStateListener) {
        this.yuYinStateListener = yuYinStateListener;
    }
    public void removeYuYinStateListener(YuYinStateListener yuYinStateListener) {
        if (this.yuYinStateListener == yuYinStateListener) {
            this.yuYinStateListener = null;
        }
    }
    /**
     * 接收数据
     * @param data 数据字符串
     */
    public void receiveData(String data) {
        // The first three steps run for every device type; the last three run only for deviceType
        // 1. dealWithA_C reads the EXINGMODE left by the latest 7BB10C packet through
        // sureChairMode.
        fiterData(data);
        sureChairMode(data);
        cancleReapt(data);
        if (MassageDevice.deviceType == 1) {
            reSendListBag(data);
            pingPong(data);
            dealWithA_C(data);
        }
    }

    /**
     * 过滤接收到的数据做各种过滤
     * @param data 数据字符串
     */
    private boolean isClosing;
    /**
     * Without a data listener only the chair id is taken.
     */
    private void fiterData(String data) {
        // The branches are exclusive by prefix. A 7BB1 fault sets isClosing, which blocks 7BB2
        // packets from being forwarded until a 7BB1 packet without a fault byte clears it.
        if (iDataListener != null || data.startsWith("7BB6")) {
            if (data.startsWith("7BB0")) {     // 正常机型执行成功之后是7BB0
                this.iDataListener.onOrderRespone(data);;
                // For deviceType 2, a reply equal to one of six fixed program replies sets
                // BleConstant.modon to its label and calls toxecuting.
                if (MassageDevice.deviceType == 2) {
                    if (HexUtils.checkOrder(7).equals(data)) {
                        BleConstant.modon = "大师精选";
                        toxecuting();
                    }
                    if (data.equals("7BB0010C38")) {
                        BleConstant.modon = "低头族";
                        toxecuting();
                    }
                    if (data.equals("7BB0010E3A")) {
                        BleConstant.modon = "运动派";
                        toxecuting();
                    }
                    if (HexUtils.checkOrder(21).equals(data)) {
                        BleConstant.modon = "活血循环";
                        toxecuting();
                    }
                    if (HexUtils.checkOrder(23).equals(data)) {
                        BleConstant.modon = "美臀塑形";
                        toxecuting();
                    }
                    if (HexUtils.checkOrder(86).equals(data)) {
                        BleConstant.modon = "颈肩4D";
                        toxecuting();
                    }
                }

            } else if (data.startsWith("7BB1")) {
                byte[] ss = HexUtils.hexStringToBytes(data);
                // A packet that fails to parse, or is too short to have ss[3], is treated as
                // having no fault and is forwarded.
                if (ss != null && ss.length > 3
                        && ((ss[3] & 0xFF) == 0x20 || (ss[3] & 0xFF) == 0x23 || (ss[3] & 0xFF) == 0x24)) {
                    // 根据机械故障字节，如果是20,23,24出现故障,直接关闭部件
                    BleConstant.EXINGMODE = -1;
                    iDataListener.onCloseListen(0);
                    isClosing = true;
                } else {
                    isClosing = false;
                    iDataListener.onRecivedData(data);
                }
            } else if (data.startsWith("7BB2")) {                 // 自检 开始按摩
                if (!isClosing) {
                    iDataListener.onRecivedData(data);
                }
                if (MassageDevice.deviceType == 2) {
                    byte[] datas = HexUtils.hexStringToBytes(data);
                    if (datas != null && datas.length > 17) {
                        // Only the low six bits are kept, so the minutes range from 0 to 63
                        // whatever the top bits hold; for example, 0xC5 gives 5.
                        int minutes = datas[17] & 0b00111111;
                        BleConstant.anmo_min = minutes;
                    }
                }
            } else if (data.startsWith("7BB3")) {           // 关闭按摩

                iDataListener.onRecivedData(data);
            } else if (data.startsWith("7BB4")) {           // 自定义项目

                this.iDataListener.onOrderRespone(data);;
            } else if (data.startsWith("7BB6")) {           // 查询智能椅id
                // The packet needs 38 hex chars. The id is the 32 chars after the first three
                // bytes, decoded as text.
                if (data.length() < 38) {
                    return;
                }
                String origin = data.substring(6, 38);
                String chairId = HexUtils.convertHexToString(origin);
                // A repeated id is ignored, so saving the device and posting EventGetChairID
                // happen only when the id changes.
                if (!chairId.equals(BleConstant.CHAIRID)) {
                    BleConstant.CHAIRID = chairId;
                    BleManager.getInstance().saveDevice();
                    EventBus.getDefault().post(new EventGetChairID(chairId));
                }
            } else if (data.startsWith("7BB8")) {          // 只关闭气泵
            }
        }
    }

    private void sendAOrC(int order) {
        Intent intent = new Intent("GETAC");
        intent.putExtra("ORDER",order);
        // The broadcast is dropped while no service is set.
        if (bleService != null) bleService.sendBroadcast(intent);
    }

    /**
     * A,C模式通信
     * @param data
     */
    private void dealWithA_C(String data) {
        if (data.startsWith("7BB20C")) {
            byte[] resArray = HexUtils.hexStringToBytes(data);
            if (resArray == null || resArray.length <= 7) {
                return;
            }
            // The bits of resArray[7] are checked in priority order: bit 1, then bit 2, then bit
            // 0. For example, 0x03 takes this branch, and only values with bits 1 and 2 clear,
            // such as 0x01, reach the voice toggle. This branch sends 20 when EXINGMODE is -1,
            // else 10.
            if (((resArray[7] & 0b00000011) >>> 1) == 1) {
                if (BleConstant.EXINGMODE == -1) {
                    sendAOrC(20);
                } else {
                    sendAOrC(10);
                }
            } else if (((resArray[7] & 0b00000111) >>> 2) == 1) {
                // Reached only with bit 2 set and bit 1 clear, e.g. 0x04 or 0x05; 40 when
                // EXINGMODE is -1, else 30.
                if (BleConstant.EXINGMODE == -1) {
                    sendAOrC(40);
                } else {
                    sendAOrC(30);
                }
            } else if ((resArray[7] & 0b00000001) == 1) {
                // Each packet that reaches here flips the voice state. It sends the opposite order
                // with repeat tracking, stores the new state in ControllYUYIN and tells the
                // listener.
                if (BleConstant.ControllYUYIN) {
                    writeData(StringConstant.VOICECLOSE, true);
                    BleConstant.ControllYUYIN = false;
                    if (yuYinStateListener != null) {
                        Log.e("ZX", "-------yun  close-->");
                        yuYinStateListener.change(false);
                    }
                } else {
                    writeData(StringConstant.VOICEOPEN, true);
                    BleConstant.ControllYUYIN = true;
                    if (yuYinStateListener != null) {
                        Log.e("ZX", "-------yun  open-->");
                        yuYinStateListener.change(true);
                    }
                }
            }
        }
    }

    /**
     * Sends at once. Only one order is tracked for repeating; while another is unconfirmed, this
     * one goes out once. A tracked order is resent after 200 ms and 400 ms unless cancleReapt sees
     * its reply first; after the last resend it is no longer tracked.
     */
    public synchronized void writeData(String data, boolean isNeedRepeat) {
        sendOrder(data);
        // The thread and handler are created on first use and then reused, so resends run on that
        // thread's looper rather than the caller's.
        if (reapeatThread == null) {
            reapeatThread = new HandlerThread("reapeat_thread");
            reapeatThread.start();
        }
        if (reapeatHandler == null) {
            reapeatHandler = new ReapeatHandler(reapeatThread.getLooper(), ZxDataProcessor.this);
        }
        if (willReaptOrder == null && isNeedRepeat) {
            willReaptOrder = data;
            // isExecute lets handleMessage post resends; cancleReapt resets it when the matching
            // reply arrives.
            isExecute = true;
            /**200毫秒和400毫秒后各重复发送一次*/
            reapeatHandler.sendEmptyMessageDelayed(REAPEATMSG, 200);
            reapeatHandler.sendEmptyMessageDelayed(REAPEATMSG, 400);
        }
    }
    /**
     * 发送指令
     * @param data 数据字符串
     */
    private void sendOrder(String data) {
        // Does nothing until setServiceSource has supplied a service.
        if (bleService != null) bleService.writeData(HexUtils.hexStringToBytes(data));
    }

    /**
     * 能量控制板执行模式
     * @param data 数据
     */
    private void sureChairMode(String data) {
        if (data.startsWith("7BB10C")) {
            byte[] datas = HexUtils.hexStringToBytes(data);
            if (datas == null || datas.length <= 3) {
                return;
            }
            // datas[3] is compared as a signed byte, so only 0x26 to 0x7F pass. Values from 0x80
            // up, like those up to 0x25, set EXINGMODE to -1.
            if (datas[3] > 0x25) {
                if (datas.length <= 12) {
                    return;
                }
                // For example, datas[3] = 0x2C keeps the low bits 0x0C and goes to the A/C checks,
                // while 0x30 keeps 0x10 and goes to the else branch. If neither the A bit nor the
                // C bit is set, EXINGMODE keeps its old value.
                if ((datas[3] & 0xff & 0b00011111) == 0b00001100) {
                    if ((datas[10] & 0b00000001) == 1) {
                        BleConstant.EXINGMODE = 0; // A模式
                    } else if (((datas[12] & 0b11000000) >>> 6) == 1) {
                        BleConstant.EXINGMODE = 1; // C模式
                    }
                } else {
                    if ((datas[10] & 0b00000001) == 1) {
                        BleConstant.EXINGMODE = 3; // 能量控制
                    } else {
                        BleConstant.EXINGMODE = 2; // 能量控制+背部设置
                    }
                }
            } else {
                BleConstant.EXINGMODE = -1;
            }
        }
    }

    private int closePong = 1;
    private int openPong = 1;
    /**
     * 连接智能椅时保持联系的方法
     * @param data 数据
     */
    private void pingPong(String data) {
        // Both counters start at 1, so the first PONG is sent after nine matching packets and then
        // after every tenth. Status packets take this branch first, so they never count toward
        // closePong.
        if (data.startsWith("7BB20C") || data.startsWith("7BB10C")) {
            openPong++;
            if (openPong == 10) {
                openPong = 0;
                writeData(StringConstant.PONG, false);
            }
        } else {
            if (data.startsWith(BleConstant.PING())) {
                closePong++;
                if (closePong == 10) {
                    writeData(StringConstant.PONG, false);
                    closePong = 0;
                }
            }
        }
    }

    /**
     * 取消定时发送指令的方法
     */
    private synchronized void cancleReapt(String data) {
        // The comparison drops the first three bytes and the last byte, which lets a reply match
        // its order: TURNING 7BA001011D and TURNINGRCV 7BB001012D both leave 01. An eight-char
        // order such as SEARCHID leaves nothing to compare, so a 7BA6 order is matched by the 7BB6
        // prefix instead.
        if (data.length() >= 8 && willReaptOrder != null) {
            String partOfSend = data.substring(6, data.length() - 2);
            String partOfGet = willReaptOrder.substring(6, willReaptOrder.length() - 2);
            if (partOfSend.equals(partOfGet)) {
                willReaptOrder = null;
                // Removing the queued messages stops both pending resends. This method locks the
                // same object as writeData and the resend runnable.
                reapeatHandler.removeMessages(REAPEATMSG);
                isExecute = false;
            } else if (data.startsWith("7BB6") && willReaptOrder.startsWith("7BA6")) {
                willReaptOrder = null;
                reapeatHandler.removeMessages(REAPEATMSG);
                isExecute = false;
            }
        }
    }

    private String[] arrayData;
    /**
     * 写入要执行的数据流
     * @param dataBeen 经过json数据和Gson解析得到的类模型集合
     */
    public void writeArrayData(List<CastomProgramBean.DataBean> dataBeen) {
        String[] dataArray = dataToArray(dataBeen);
        if (dataArray == null) {
            // When the program cannot be built, this fixed order is sent with repeat tracking
            // instead of the packet array.
            writeData("7BA001031F", true);
        } else {
            // A copy is kept so toReSend can pick lost packets by their 1-based number.
            arrayData = new String[dataArray.length];
            for (int h = 0; h < dataArray.length; h++) {
                arrayData[h] = dataArray[h];
            }
            if (bleService != null) bleService.writeArrayData(dataArray);
        }
    }

    /**
     * 将经json解析得到的集合组成要发送的数组
     * @param dataBeen 经过json数据和Gson解析得到的类模型集合
     * @return 数据数组
     */
    private String[] dataToArray(List<CastomProgramBean.DataBean> dataBeen) {
        String[] strings = null;
        Gson gson = new Gson();
        String ll = "";
        // StringConstant.count grows with every non-empty list and is written into each packet, so
        // all packets of one build share one sequence number.
        if (dataBeen != null && !dataBeen.isEmpty()) {
            StringConstant.count++;
            // The array size, and the total written into every packet, come from the first
            // DataBean only. Each detail's orders value is its 1-based slot, and any slot no
            // detail names stays null.
            strings = new String[dataBeen.get(0).getDetailList().size()];
            int sum = dataBeen.get(0).getDetailList().size();
            for (int j = 0; j < dataBeen.size(); j++) {
                for (int z = 0; z < dataBeen.get(j).getDetailList().size(); z++) {
                    String hhh = HexUtils.algorismToHex(Integer.parseInt(dataBeen.get(j).getDetailList().get(z).getOrders()), 1);
                    if (hhh == null || hhh.equals("")) {
                        Log.e("ZX", "------------------the order is null or 空");
                    }
                    String a = HexUtils.algorismToHex(dataBeen.get(j).getDetailList().get(z).getStartTime(), 2);
                    String b = HexUtils.algorismToHex(dataBeen.get(j).getDetailList().get(z).getEndTime(), 2);
                    String s = dataBeen.get(j).getDetailList().get(z).getOffsetOrigin();
                    int lll = 7;
                    if (s != null && !s.equals("")) {
                        // The offset text loses its first and last characters, is split on commas,
                        // and each value is raised by 100. So "[0,5,-3]" becomes 100, 105 and 97,
                        // framed by 5B, 5C and 5D. At least three values are needed.
                        String[] c = s.substring(1, s.length() - 1).split(",");
                        for (int k = 0; k < c.length; k++) {
                            int uu = Integer.valueOf(c[k]);
                            c[k] = uu + 100 + "";
                        }
                        s = "5B" + HexUtils.algorismToHex(Integer.valueOf(c[0]), 1) + "5C"
                                + HexUtils.algorismToHex(Integer.valueOf(c[1]), 1) + "5D"
                                + HexUtils.algorismToHex(Integer.valueOf(c[2]), 1);
                        // The length byte starts at 7, or 13 with the offset block, plus one per
                        // unit detail. For example, no offset and two units give 9.
                        lll = 13;
                    } else {
                        s = "";
                    }
                    // A detail whose orders value exceeds the total aborts the whole array.
                    if (Integer.parseInt(dataBeen.get(j).getDetailList().get(z).getOrders()) > sum) {
                        return null;
                    } else {
                        lll += dataBeen.get(j).getDetailList().get(z).getUnitDetailList().size();
                        for (int l = 0; l < dataBeen.get(j).getDetailList().get(z).getUnitDetailList().size(); l++) {
                            String paramId = dataBeen.get(j).getDetailList().get(z).getUnitDetailList().get(l).getParamValue();

                            String uu = paramId;
                            // ll takes the valueCode of the last unit whose paramValue is not
                            // "325". It is declared outside the loops, so a detail with no such
                            // unit reuses the previous detail's value.
                            if (!uu.equals("325")) {
                                ll = dataBeen.get(j).getDetailList().get(z).getUnitDetailList().get(l).getValueCode();
                            }
                        }
                        // Each packet is laid out as 7BA4, length, sequence count, total, order,
                        // start and end times (width 2), value code, then the offset block.
                        strings[Integer.parseInt(dataBeen.get(j).getDetailList().get(z).getOrders()) - 1] =
                                "7BA4" + HexUtils.algorismToHex(lll, 1) + HexUtils.algorismToHex(StringConstant.count, 1)
                                        + HexUtils.algorismToHex(sum, 1) + hhh + a + b + ll + s;
                    }
                }
            }
        } else {
            return null;
        }
        return strings;
    }

    private boolean isMiss = false;
    public String numOfPackage;
    public String[] missPackageDataArray;                                                 // 存储要补发的数组条目数据
    /**
     * 准备补发丢包
     */
    private void toReSend() {
        // Runs only after reSendListBag has reported missing packets. Any number outside 1 to
        // arrayData.length cancels the whole resend. The packets are sent in the order listed.
        if (isMiss && !numOfPackage.equals("")) {
            int[] listOfMIss = HexUtils.hexStringToAlgorism(numOfPackage);
            if (listOfMIss == null || arrayData == null) {
                return;
            }
            for (int index : listOfMIss) {
                if (index < 1 || index > arrayData.length) {
                    return;
                }
            }
            missPackageDataArray = new String[listOfMIss.length];
            for (int j = 0; j < listOfMIss.length; j++) {
                missPackageDataArray[j] = arrayData[listOfMIss[j] - 1];
            }

            if (bleService != null) bleService.writeArrayData(missPackageDataArray);
        }
    }
    private boolean sendOnce = false;
    /**
     * 丢包重新发送
     */
    private void reSendListBag(String data) {
        // A 7BB4 packet with AA after its first three bytes lists the missing numbers, from char 8
        // up to the last byte. 7BB40188 ends the missing state.
        if (data.startsWith("7BB4") && data.length() >= 10 && data.substring(6, 8).equals("AA")) {
            numOfPackage = data.substring(8, data.length() - 2);
            isMiss = true;
            toReSend();
        } else if (data.startsWith("7BB40188")){
            isMiss = false;
            numOfPackage = "";
        }
    }

    public interface ConnStateListener {
        void stateChange(int state);
    }
    public interface YuYinStateListener {
        /**
         * The argument is true after the open-voice order was sent and false after the close
         * order.
         */
        void change(boolean closeOrOpen);
    }

    /**
     * Runs on the reapeat_thread looper. handleMessage copies the processor from the weak
     * reference into mZxDataProcessor before posting reaptRunnable, and the runnable relies on
     * that field already being set.
     */
    static class ReapeatHandler extends Handler {
        ZxDataProcessor mZxDataProcessor;
        private WeakReference<ZxDataProcessor> weakReference;
        private Runnable reaptRunnable;
        public ReapeatHandler(Looper looper, ZxDataProcessor zxDataProcessor) {
            super(looper);
            this.weakReference = new WeakReference<>(zxDataProcessor);
            reaptRunnable = new Runnable() {
                @Override
                public void run() {
                    // Resends the tracked order. Once no resend message is left in the queue,
                    // which happens after the 400 ms one, tracking ends, but isExecute stays true
                    // until cancleReapt runs.
                    synchronized (mZxDataProcessor) {
                        if (mZxDataProcessor.willReaptOrder != null) mZxDataProcessor.sendOrder(mZxDataProcessor.willReaptOrder);
                        if (!hasMessages(mZxDataProcessor.REAPEATMSG)) mZxDataProcessor.willReaptOrder = null;
                    }
                }
            };
        }

        @Override
        public void handleMessage(Message msg) {
            mZxDataProcessor = weakReference.get();
            // Nothing is posted while isExecute is false.
            if (mZxDataProcessor.isExecute) mZxDataProcessor.reapeatHandler.post(reaptRunnable);
        }
    }

    /**
     * Set when writeData starts tracking an order and cleared only by cancleReapt.
     */
    private boolean isExecute = false;
    public void toxecuting() {
        // If the top activity is already PhysicalStateActivity, it is notified through
        // EventChangeMode. Otherwise PhysicalStateActivity is started from whichever activity is
        // on top.
        Activity activity = Foreground.get().getTopActity();
        if (activity instanceof PhysicalStateActivity) {
            EventBus.getDefault().post(new EventChangeMode());
        } else {
            Intent intent = new Intent(Foreground.get().getTopActity(), PhysicalStateActivity.class);
            Foreground.get().getTopActity().startActivity(intent);
        }
    }

}
