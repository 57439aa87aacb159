/*
 * Sends massage-chair commands through the ZxDataProcessor singleton and passes the chair's
 * replies on. Pressing one of four up/down images starts a worker thread that writes one adjust
 * command over and over while the finger stays down. The toggle and the overridden MenuFragment
 * actions each write a single command. Incoming frames go to the registered onDataReciver and can
 * also set the toggle's state. A press is tracked by three fields shared between the UI thread, a
 * Timer thread and the sender thread: longclickTimer, longClickFlag and the static flag.
 */
package com.melrirex.massagecenter.intelligentmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldavio.station.R;
import com.melrirex.massagecenter.MenuFragment;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.IDataListener;
import com.melrirex.massagecenter.bluetooth.ZxDataProcessor;
import com.melrirex.massagecenter.onDataReciver;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.togglebtn.ToggleButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送按摩椅指令，接收指令回调
 */
public class IntelligentMenuFragment extends MenuFragment implements View.OnTouchListener,ZxDataProcessor.ConnStateListener,ZxDataProcessor.YuYinStateListener,IDataListener {
	View view;
	ImageView upMachine,upMachine2,downMachine, downMachine2;
	/**
	 * Timer of the current press. oprateChair's thread keeps its own copy and compares it with
	 * this field, so replacing or nulling the field ends the older sender loop.
	 */
	private volatile Timer longclickTimer;
	/**
	 * Cleared on release or cancel, and the sender loop runs only while it is true.
	 */
	private volatile boolean longClickFlag=true;
	/**
	 * Set by the timer task 400 ms after a press, and the sender loop writes nothing before then.
	 * It is static, so every instance shares it.
	 */
	public static volatile boolean flag = false;
	ToggleButton toggleBtn;
	private ZxDataProcessor zxDataProcessor;
	private onDataReciver reciver;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDataProcessor();
	}

	/*------------------------------数据接收部分---------------------------------*/
	public void initDataProcessor(){
		// Registration happens in onCreate, before the view exists; reSetaccepter repeats the same
		// two calls.
		zxDataProcessor=ZxDataProcessor.getInstance();
		zxDataProcessor.setDataListener(this);
		zxDataProcessor.setConnStateListener(this);
	}
	@Override
	public void reSetaccepter() {
		zxDataProcessor.setDataListener(this);
		zxDataProcessor.setConnStateListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_intelligentmenu, container,
				false);
		initView();
		return view;
	}

	private void initView() {
		upMachine = (ImageView) view.findViewById(R.id.imageView_body_up1);
		upMachine2 = (ImageView) view.findViewById(R.id.imageView_body_up2);
		downMachine = (ImageView) view.findViewById(R.id.imageView_body_down1);
		downMachine2 = (ImageView) view.findViewById(R.id.imageView_body_down2);
		upMachine.setOnTouchListener(this);
		upMachine2.setOnTouchListener(this);
		downMachine.setOnTouchListener(this);
		downMachine2.setOnTouchListener(this);
		toggleBtn = (ToggleButton) view.findViewById(R.id.toggle_btn);
		toggleBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {	
			@Override
			public void onToggle(boolean on) {
				toggle(on);
			}
		});
	}

	@Override
	public boolean onTouch(View v, MotionEvent paramMotionEvent) {
		switch (paramMotionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Each press gets a new Timer, and its identity marks this press for the sender thread
			// started below.
			longclickTimer=new Timer();
			longClickFlag=true;
			// Reset here so a new press cannot start sending at once on a flag left set by the
			// previous press.
			flag = false;
			// 按住超过400ms后才开始连续发送指令
			longclickTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					flag=true;
				}
			}, 400);
			// Command index per image: up1 is 0, up2 is 1, down1 is 2, down2 is 3. oprateChair
			// turns that index into a BleConstant command.
			switch (v.getId()) {
			case R.id.imageView_body_up2:
				upMachine2.setImageResource(R.drawable.massage_adjust_up_click);
				oprateChair(1);
				break;
			case R.id.imageView_body_up1:
				upMachine.setImageResource(R.drawable.massage_adjust_up_click);
				oprateChair(0);
				break;
			case R.id.imageView_body_down1:
				downMachine
						.setImageResource(R.drawable.massage_adjust_down_click);
				oprateChair(2);
				break;
			case R.id.imageView_body_down2:
				downMachine2
						.setImageResource(R.drawable.massage_adjust_down_click);
				oprateChair(3);
				break;
			default:
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Clearing the flag and nulling the timer each stop the sender loop; the timer is
			// cancelled first so its pending task cannot set flag again.
			longClickFlag=false;
			if (longclickTimer != null) {
				longclickTimer.cancel();
				longclickTimer = null;
			}
			upMachine.setImageResource(R.drawable.massage_adjust_up);
			upMachine2.setImageResource(R.drawable.massage_adjust_up);
			downMachine.setImageResource(R.drawable.massage_adjust_down);
			downMachine2.setImageResource(R.drawable.massage_adjust_down);
			break;

		default:
			break;
		}
		// Returning true consumes the event, so this view goes on receiving the ACTION_UP or
		// ACTION_CANCEL of the same press.
		return true;
	}

	public void toggle(boolean on) {
		if (on) {
			zxDataProcessor.writeData(BleConstant.HOTOPEN(), true);
		} else {
			zxDataProcessor.writeData("7BA001102C", true);
		}
	}

	/**
	 * The worker thread polls until the press ends. Once flag is set, it writes the command and
	 * then sleeps 200 ms. Example: a 1 s hold sends at roughly 400, 600 and 800 ms, and maybe once
	 * near 1000 ms.
	 */
	public void oprateChair(final int which) {
		final Timer pressTimer = longclickTimer;
		new Thread(){
			public void run() {
				// The identity check ends this thread when a newer press replaces longclickTimer,
				// even though that press sets longClickFlag back to true.
				while (longClickFlag && pressTimer == longclickTimer) {
				if(flag){
				if (which == 0) {
					zxDataProcessor.writeData(BleConstant.UPTOP(),false);
				} else if (which == 1) {
					zxDataProcessor.writeData(BleConstant.UPBOTTOM(),false);
				} else if (which == 2) {
					zxDataProcessor.writeData(BleConstant.DOWNTOP(),false);
				} else {
					zxDataProcessor.writeData(BleConstant.DOWNBOTTOM(),false);
				}
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}}}
			};
		}.start();
	}

	@Override
	public void close() {
		// Besides the TURNOFF write, the shared EXCUTED_MODE is reset to "NORMAL".
		zxDataProcessor.writeData(BleConstant.TURNOFF(), true);
		BleConstant.EXCUTED_MODE = "NORMAL";
	}

	@Override
	public void changeHight(int state) {
		// Only states 0 and 1 write a fixed command string; any other value does nothing.
		switch (state) {
		case 0:
			zxDataProcessor.writeData("7BA00186A2", false);
			break;
		case 1:
			zxDataProcessor.writeData("7BA00187A3", false);
			break;
		default:
			break;
		}
	}
	@Override
	public void changePower(int state) {
		// State 0 writes POWERADD and state 1 writes POWERREDUCE; other values are ignored.
		switch (state) {
		case 0:
			zxDataProcessor.writeData(BleConstant.POWERADD(),true);
			break;
		case 1:
			zxDataProcessor.writeData(BleConstant.POWERREDUCE(),true);
			break;
		default:
			break;
		}
	}

	//=====================接收返回数据部分==============
	@Override
	public void setDataReciver(onDataReciver reciver){
		this.reciver=reciver;
	}
	@Override
	public void changeYuYinState(boolean flag) {
		if(flag){
			zxDataProcessor.writeData("7BA00188A4",true);
		}else{ 
			zxDataProcessor.writeData("7BA00189A5", true);
		}
	}
	@Override
	public void stopUrgent() {
		zxDataProcessor.writeData(BleConstant.STOP_URGENT(),true);
	}
	@Override
	public void onCloseListen(int status) {
		// The status is ignored; any close event reaches the receiver as "CLOSECHAIR".
		if(reciver!=null){
			reciver.recieveData("CLOSECHAIR");
		}
	}
	@Override
	public void onOrderRespone(String data) {
		
	}
	@Override
	public void onRecivedData(String data) {
		// Every frame is forwarded first, and only then checked for a toggle update.
		if(reciver!=null){
		reciver.recieveData(data);
		}
		// For frames with this prefix, the fourth byte decides the toggle: it goes on only if bits
		// 0x01 and 0x08 are both set. Example: 0x09 turns it on, while 0x01 or 0x08 alone turns it
		// off.
		if(data.startsWith("7BB20C")){
			byte[] dataBuffer2=HexUtils.hexStringToBytes(data);
			int bit1=dataBuffer2[3]&0x01;
			int bit3=dataBuffer2[3]&0x08;
			if(bit1==0x01&&bit3==0x08){
				// Posting runs the change on the UI thread, as Android views require, whatever
				// thread delivered the frame.
				toggleBtn.post(new Runnable() {
					@Override
					public void run() {
						toggleBtn.setToggleOn();
					}
				});
			}else{
				toggleBtn.post(new Runnable() {
					@Override
					public void run() {
						toggleBtn.setToggleOff();
					}
				});
			}
		}
	}
	@Override
	public void stateChange(int newState) {
		// Only state value 12 is reported, and it reaches the receiver as "error".
		if(newState==12){
			if(reciver!=null){
				reciver.recieveData("error");
			}
		}
	}

	@Override
	public void change(boolean flag) {
		if(changeYuYinListener!=null){
			changeYuYinListener.changeTo(flag);
		}
	}
}
