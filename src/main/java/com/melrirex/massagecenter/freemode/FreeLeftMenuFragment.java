/*
 * Free-mode side panel that turns taps and press-and-hold gestures into chair commands, written
 * through the ZxDataProcessor singleton. It also turns status frames coming back from the
 * processor into indicator images. onCreateView inflates the layout and wires the views in
 * initView, and only then registers this fragment as data and connection listener, so incoming
 * data finds the views ready. Parsed frames are posted to a Handler, which updates powerCount,
 * gasbagCount and the toggle. Taps update the same counters before sending. Raw data, close
 * notices and error notices are also passed on to an onDataReciver when one has been set.
 */
package com.melrirex.massagecenter.freemode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melrirex.massagecenter.MenuFragment;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.IDataListener;
import com.melrirex.massagecenter.bluetooth.ZxDataProcessor;
import com.melrirex.massagecenter.onDataReciver;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.togglebtn.ToggleButton;

import java.util.Timer;
import java.util.TimerTask;

@NBSInstrumented
public class FreeLeftMenuFragment extends MenuFragment  implements View.OnClickListener,View.OnTouchListener, ZxDataProcessor.YuYinStateListener, ZxDataProcessor.ConnStateListener, IDataListener{
	
	
	protected static final String TAG=FreeLeftMenuFragment.class.getCanonicalName();

	/**
	 * Registers this fragment again as data and connection listener. It needs initDataProcessor to
	 * have run first, or zxDataProcessor is still null.
	 */
	@Override
    public void reSetaccepter() {
		zxDataProcessor.setDataListener(this);
		zxDataProcessor.setConnStateListener(this);
	}

	/**
	 * Fetches the shared processor and subscribes to its data and connection callbacks. It is
	 * called from onCreateView after initView.
	 */
	public void initDataProcessor(){
		
		zxDataProcessor = ZxDataProcessor.getInstance();
		zxDataProcessor.setDataListener(this);
		zxDataProcessor.setConnStateListener(this);
	}
	
	View view ;
	ToggleButton toggleBtn;
	ImageView upMachine;
	ImageView upMachine2;
	ImageView downMachine;
	ImageView downMachine2;
	ImageView reducePower;
	ImageView reduceGasbag;
	ImageView addPower;
	ImageView addGasbag;
	
	ImageView power1;
	ImageView power2;
	ImageView power3;
	ImageView power4;
	ImageView power5;
	ImageView gasbag1;
	ImageView gasbag2;
	ImageView gasbag3;
	
	LinearLayout 	rollerLayout;

	private Timer longclickTimer;
	private ZxDataProcessor zxDataProcessor;


	// 双脖子，连续按，设备不工作，按一下可以工作，
	// 人话，就是让按的快的时候不要动直腿
    public static volatile boolean	flag = false; 
    
    
    /**
     * These are message codes for the handler. power and Gasbagpower carry the new level as an
     * Integer in msg.obj, while hot and nohot carry nothing. nohot is the negative of hot, so the
     * two codes never collide.
     */
    public final int power = 0x0a;
    public final int Gasbagpower = 0x14;
    public final int roller = 0x1e;
    public final int GasbagContoller = 0x28;
 
    public final int hot = 0x4d;
    public final int nohot = -0x4d;
    /**
     * Both start at 1 and hold the last level passed to showPowerLevel or showGasbagLevel, or
     * stepped in onClick.
     */
    int powerCount=1;
	int gasbagCount=1;
	
	/**
	 * @desc 处理回传数据
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == power ){
				powerCount = (Integer) msg.obj;
				showPowerLevel((Integer) msg.obj);
			}
			if(msg.what ==Gasbagpower){
				gasbagCount = (Integer) msg.obj;
				showGasbagLevel((Integer) msg.obj);
			}
			if(msg.what == hot){
				toggleBtn.setToggleOn();
			}else if(msg.what == nohot){
				toggleBtn.setToggleOff();
			}
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragemnt_free_leftmenu, null);
		initView();
		initDataProcessor();		
		return view;
	}

	private void initView() {
		upMachine = (ImageView) view.findViewById(R.id.imageView_body_up1);
		upMachine2 = (ImageView) view.findViewById(R.id.imageView_body_up2);
		downMachine = (ImageView) view.findViewById(R.id.imageView_body_down1);
		downMachine2 = (ImageView) view.findViewById(R.id.imageView_body_down2);
		reducePower = (ImageView) view.findViewById(R.id.reduce_power);
		reduceGasbag = (ImageView) view.findViewById(R.id.reduce_gasbag);
		addPower = (ImageView) view.findViewById(R.id.add_power);
		addGasbag = (ImageView) view.findViewById(R.id.add_gasbag);

		power1 = (ImageView) view.findViewById(R.id.the_power_index1);
		power2 = (ImageView) view.findViewById(R.id.the_power_index2);
		power3 = (ImageView) view.findViewById(R.id.the_power_index3);
		power4 = (ImageView) view.findViewById(R.id.the_power_index4);
		power5 = (ImageView) view.findViewById(R.id.the_power_index5);
		
		gasbag1 = (ImageView) view.findViewById(R.id.the_gasbag_index1);
		gasbag2 = (ImageView) view.findViewById(R.id.the_gasbag_index2);
		gasbag3 = (ImageView) view.findViewById(R.id.the_gasbag_index3);
		
		toggleBtn = (ToggleButton) view.findViewById(R.id.toggle_btn);
		// Each change of the toggle goes straight to toggle(on), which writes one of two commands.
		toggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {

			@Override
			public void onToggle(boolean on) {
				toggle(on);
			}
		});

		 // The four adjust images use touch rather than click, so that press and release can start
		 // and stop the repeating command.
		 upMachine.setOnTouchListener(this);
	     upMachine2.setOnTouchListener(this);
		 downMachine.setOnTouchListener(this);
		 downMachine2.setOnTouchListener(this);
		 reducePower.setOnClickListener(this);
		 reduceGasbag.setOnClickListener(this);
		 addGasbag.setOnClickListener(this);
		 addPower.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		// The local count moves only within 1..5. At exactly 1 nothing is redrawn, and below 1 the
		// display is reset to 1. The reduce command is sent in every case, e.g. count 3 becomes 2
		// and one reduce command goes out.
		case R.id.reduce_power:
			if(powerCount>1){
				powerCount -- ;
				showPowerLevel(powerCount);
			}
			else if(powerCount<1){
				showPowerLevel(1);
			}
			reduce(0);
			break;
		case R.id.add_power:
			if(powerCount<5){
				powerCount ++ ;
				showPowerLevel(powerCount);
			}
			else if(powerCount>5){
				showPowerLevel(5);
			}
			add(0);
			break;
		case R.id.reduce_gasbag:
			if(gasbagCount>1){
				gasbagCount -- ;
				showGasbagLevel(gasbagCount);
			}
			else if(gasbagCount<1){
				showGasbagLevel(1);
			}
			reduce(1);
			break;
		// The gasbag range is 1..3. As with power, add(1) is sent even when the count is already
		// 3.
		case R.id.add_gasbag:
			if(gasbagCount <3){
				gasbagCount ++ ;
				showGasbagLevel(gasbagCount);
			}
			else if(gasbagCount >3){
				showGasbagLevel(3);
			}
			add(1);
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	public void showPowerLevel(int level) {
		// Stores level before drawing. Levels 1..5 light that many indicators. Any other value
		// keeps the count but leaves the images unchanged, e.g. 0 sets powerCount to 0 with no
		// redraw.
		powerCount = level; 
		switch (level) {
		case 1:
			power1.setImageResource(R.drawable.massage_vigor_yes);
			power2.setImageResource(R.drawable.massage_vigor_no);
			power3.setImageResource(R.drawable.massage_vigor_no);
			power4.setImageResource(R.drawable.massage_vigor_no);
			power5.setImageResource(R.drawable.massage_vigor_no);
			break;
		case 2:
			power1.setImageResource(R.drawable.massage_vigor_yes);
			power2.setImageResource(R.drawable.massage_vigor_yes);
			power3.setImageResource(R.drawable.massage_vigor_no);
			power4.setImageResource(R.drawable.massage_vigor_no);
			power5.setImageResource(R.drawable.massage_vigor_no);
			break;
		case 3:
			power1.setImageResource(R.drawable.massage_vigor_yes);
			power2.setImageResource(R.drawable.massage_vigor_yes);
			power3.setImageResource(R.drawable.massage_vigor_yes);
			power4.setImageResource(R.drawable.massage_vigor_no);
			power5.setImageResource(R.drawable.massage_vigor_no);
			break;
		case 4:
			power1.setImageResource(R.drawable.massage_vigor_yes);
			power4.setImageResource(R.drawable.massage_vigor_yes);
			power2.setImageResource(R.drawable.massage_vigor_yes);
			power3.setImageResource(R.drawable.massage_vigor_yes);
			power5.setImageResource(R.drawable.massage_vigor_no);
			break;
		case 5:
			power1.setImageResource(R.drawable.massage_vigor_yes);
			power4.setImageResource(R.drawable.massage_vigor_yes);
			power2.setImageResource(R.drawable.massage_vigor_yes);
			power3.setImageResource(R.drawable.massage_vigor_yes);
			power5.setImageResource(R.drawable.massage_vigor_yes);
			break;
		default:
			break;
		}
	}

	public void showGasbagLevel(int level) {
		// Same scheme as showPowerLevel with three indicators: 1..3 light that many, and other
		// values only set gasbagCount.
		gasbagCount = level; 
		switch (level) {
		case 1:
			gasbag1.setImageResource(R.drawable.massage_vigor_yes);
			gasbag2.setImageResource(R.drawable.massage_vigor_no);
			gasbag3.setImageResource(R.drawable.massage_vigor_no);
			break;
		case 2:
			gasbag1.setImageResource(R.drawable.massage_vigor_yes);
			gasbag2.setImageResource(R.drawable.massage_vigor_yes);
			gasbag3.setImageResource(R.drawable.massage_vigor_no);
			break;
		case 3:
			gasbag1.setImageResource(R.drawable.massage_vigor_yes);
			gasbag2.setImageResource(R.drawable.massage_vigor_yes);
			gasbag3.setImageResource(R.drawable.massage_vigor_yes);
			
			break;
		default:
			break;
		}
	}
	/**
	 * 
	 * @Description 调用接口
	 */
	public void toggle(boolean on) {
		// on selects the BleConstant command and off a fixed frame. Both are written with the
		// second argument true.
		if (on) {
			zxDataProcessor.writeData(BleConstant.HOTOPEN(), true);
		} else {
			zxDataProcessor.writeData("7BA001102C", true);
		}
	}

	/**
	 * 0 selects power and any other value the gasbag; add uses the same rule.
	 */
	public void  reduce(int i){
		if(i==0){
			zxDataProcessor.writeData(BleConstant.POWERREDUCE(), true);
		}
		else{
			zxDataProcessor.writeData(BleConstant.GASBAGREDUCE(), true);
		}
	}
	public void  add(int i){
		if(i==0){
			zxDataProcessor.writeData(BleConstant.POWERADD(), true);
		}
		else{
			zxDataProcessor.writeData(BleConstant.GASBAGADD(), true);
		}
	}
	
	/**
	 * longClickFlag ends the worker loops on release, and pressId counts presses so that each
	 * worker stops when a newer press starts. Both are volatile because the UI thread writes them
	 * while worker threads read them.
	 */
	private volatile boolean longClickFlag=true;
	private volatile int pressId;
	public void oprateChair(final int which) {
		// Captures the press number at start, so the loop can compare it with pressId to detect a
		// newer press.
		final int id = pressId;
		new Thread(){
			@Override
			public void run() {
			// Runs until ACTION_UP or ACTION_CANCEL clears longClickFlag, or a new press begins.
			// Once the timer sets flag, one command is sent every 200 ms.
			while (longClickFlag && id == pressId) {
				if(flag){
					// 0 and 1 are the two up images and 2 is the first down image. Any other
					// value, including 3, sends the second down command.
					if(which == 0){
						zxDataProcessor.writeData(BleConstant.UPTOP(), false);
					}else if(which == 1){
						zxDataProcessor.writeData(BleConstant.UPBOTTOM(), false);
					}else if(which == 2){
						zxDataProcessor.writeData(BleConstant.DOWNTOP(),false);
					}else{
						zxDataProcessor.writeData(BleConstant.DOWNBOTTOM(), false);
					}
					
					// The sleep comes only after a send, giving one command per 200 ms. E.g. a
					// 1000 ms hold sends at about 400, 600 and 800 ms, and possibly once more near
					// release.
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			}
		}.start();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Each press gets a fresh timer and a new pressId. flag is cleared so the new worker
			// waits the full 400 ms before sending.
			longclickTimer = new Timer();
			pressId++;
			longClickFlag = true;
			flag=false;
			// Fires once after 400 ms. A tap released sooner cancels it, so flag stays false and
			// the worker exits without sending anything.
			longclickTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					flag=true;
				}
			}, 400);
			// Highlights the pressed image and starts its worker. An id outside these four starts
			// no worker.
			switch (v.getId()) {
			case R.id.imageView_body_up2:
				upMachine2.setImageResource(R.drawable.massage_adjust_up_click);
				oprateChair(1);
				break;
			case R.id.imageView_body_up1:
				upMachine.setImageResource(R.drawable.massage_adjust_up_click);
				oprateChair( 0);
				break;
			case R.id.imageView_body_down1:
				downMachine.setImageResource(R.drawable.massage_adjust_down_click);
				oprateChair( 2);
				break;
			case R.id.imageView_body_down2:
				downMachine2.setImageResource(R.drawable.massage_adjust_down_click);
				oprateChair(3);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Clearing longClickFlag stops the current worker at its next check. Cancelling the
			// timer keeps it from setting flag after release.
			longClickFlag=false;
			if (longclickTimer != null) {
				longclickTimer.cancel();
				longclickTimer = null;
			}
			// All four images are reset, not just the one that was pressed.
			upMachine.setImageResource(R.drawable.massage_adjust_up);
			upMachine2.setImageResource(R.drawable.massage_adjust_up);
			downMachine.setImageResource(R.drawable.massage_adjust_down);
			downMachine2.setImageResource(R.drawable.massage_adjust_down);
			break;
		}
		// Consuming every event keeps ACTION_UP and ACTION_CANCEL coming to this listener after
		// ACTION_DOWN.
		return true;
	}
	@Override
	public void close() {
		// Sends the turn-off command only; the local counters and images are left as they are.
		zxDataProcessor.writeData(BleConstant.TURNOFF(), true);
	}

	private onDataReciver reciver;
	@Override
	public void setDataReciver(onDataReciver reciver) {
		this.reciver = reciver;
		
	}

	@Override
	public void changePower(int power) {
		// 1 lowers the power and any other value raises it.
		if(power ==1){
			reduce(0);
		}else{
			add(0);
		}
	}

	@Override
	public void changeHight(int state) {
		// Only 0 and 1 send a fixed frame; other states are ignored.
		switch (state) {
		case 0:
			zxDataProcessor.writeData("7BA00186A2", false);
			break;
		case 1:
			zxDataProcessor.writeData("7BA00187A3", false);
			break;
		}
	}

	@Override
	public void changeYuYinState(boolean flag) {
		if( flag ){
			zxDataProcessor.writeData("7BA00188A4", true);
		}else{
			zxDataProcessor.writeData("7BA00189A5", true);
		}
	}
	/**
	 * 急停
	 */
	@Override
	public void stopUrgent() {		
		zxDataProcessor.writeData(BleConstant.STOP_URGENT(), true);
	}

	@Override
	public void onRecivedData(String data) {
		// Every incoming string is forwarded raw before parsing, so the receiver also sees frames
		// this method ignores.
		if(reciver !=null){
			reciver.recieveData(data);
		}
		// Two frame types are recognised by prefix; anything else is only forwarded.
		if(data.startsWith("7BB10C")){
			byte[] buffer = HexUtils.hexStringToBytes(data);
			// The low three bits of byte 6 give the power level, and only 1..5 are posted. E.g.
			// byte 0x23 gives 3, so level 3 is shown, while 0x20 gives 0 and is dropped.
			switch (buffer[6] & 0x07) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				handler.obtainMessage(power, buffer[6] & 0x07).sendToTarget();
				break;

			default:
				break;
			}
		}
		else if(data.startsWith("7BB20C")){
			byte[] buffer = HexUtils.hexStringToBytes(data);
			// hot is posted only when both bit 0 and bit 3 of byte 3 are set, and nohot otherwise.
			// The top two bits give the gasbag level. E.g. 0xC9 has both bits set, so hot is
			// posted, and (0xC9 & 0xC0)>>>6 = 3. A value of 0 in those bits is posted too.
			int bit1 = buffer[3] & 0x01;
			int bit3 = buffer[3] & 0x08;
			if (bit1 == 1 &&  bit3 == 8) {
				handler.obtainMessage(hot).sendToTarget();
			}	else{
				handler.obtainMessage(nohot).sendToTarget();
			}			
			handler.obtainMessage(Gasbagpower, (buffer[3] & 0xc0)>>>6).sendToTarget();
		}
	}

	@Override
	public void onCloseListen(int status) {
		// status is not examined; any close notice is forwarded as CLOSECHAIR.
		if(reciver != null){
			reciver.recieveData("CLOSECHAIR");
		}
		
	}
	/** 收到命令回复*/
	@Override
	public void onOrderRespone(String data) {
		
	}
	@Override
	public void stateChange(int newState) {
		// Only state 12 is reported, as the string error, and only when a receiver is set.
		if(newState == 12 && reciver != null){
			reciver.recieveData("error");
		}
		
	}
	@Override
	public void change(boolean flag) {
		// Passes the flag on to changeYuYinListener when one is set; nothing is written to the
		// chair here.
		if(changeYuYinListener!=null){
			changeYuYinListener.changeTo(flag);
		}
	}

	


}
