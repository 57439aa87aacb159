/*
 * Bound Android service that runs the phone side of a Bluetooth link to a massage chair through
 * BluetoothConnector. Clients get the instance from MyBinder, register an IDataAccept receiver and
 * call readData to start a reader thread. Writes go out on short-lived threads: single frames
 * through writeData, which can also schedule a repeat through a MyTimer, and frame lists through
 * writeArrayData, which keeps a copy so toReSend can replay the frames the chair reports missing.
 * The reader thread sorts each incoming hex string by prefix, updates static fields on
 * StringConstant and this class, forwards frames to the receiver and broadcasts GETAC intents.
 * When the link drops it notifies disconnListener.
 */
package com.melrirex.massagecenter.bluetooth;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.jaldavio.station.MainActivity;
import com.melrirex.massagecenter.ExecuteActivity;
import com.melrirex.utils.BaiDuYuYinUtil;
import com.melrirex.utils.HexUtils;
import com.melrirex.utils.MyHttpUtil;

import java.util.Arrays;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class BluetoothService extends Service {
	@SuppressWarnings("unused")
	private static final String TAG = null;

	/**
	 * Handed out by onBind; getService returns the enclosing service so a bound client can call it
	 * directly.
	 */
	private MyBinder myBinder = new MyBinder();
	/**
	 * Hex text of the last frame sent by writeData; the reader compares replies against it to stop
	 * the repeat timer.
	 */
	public String ORDERHEX;
	private YuYinState state;
	public class MyBinder extends Binder {
		public BluetoothService getService() {
			return BluetoothService.this;
		}
	}

	public static BluetoothDisConnListener disconnListener;
	public static int MODE;
	public static final int one = 1;
	public static final int two = 2;
	/**
	 * Stays false until a 7BB610 reply is parsed, and while false every reader pass resends the
	 * query frames. Being static, it stays true for the rest of the process.
	 */
	public static boolean ISGET = false;
	public static Timer timer1;
	public static boolean openTime = false;

	public interface BluetoothDisConnListener {
		public void disconn();
	}

	IDataAccept dataReciver;

	private int ONGOING_NOTIFICATION_ID;
	MyTimer timer;

	public String[] missPackageDataArray;
	String[] wanzhengde;
	public String numOfPackage;

	public boolean isMiss = false;
	Intent notificationIntent;

	/**
	 * Runs StringConstant.SubmitMassageDataEnd(5) at once and then every 180000 ms (3 minutes) on
	 * a new Timer; endTime cancels it, so endTime needs a prior startTime to find timer1 set.
	 */
	public static void startTime() {
		timer1 = new Timer();
		timer1.schedule(new TimerTask() {
			@Override
			public void run() {
				StringConstant.SubmitMassageDataEnd(5);

			}
		}, 0, 180000);
	}

	public static void endTime() {
		timer1.cancel();
	}

	/**
	 * Each call starts another AcceptThread, which loops until BluetoothConnector reports no
	 * connection.
	 */
	public void readData() {
		AcceptThread accept = new AcceptThread();
		accept.start();
	}



	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// START_STICKY asks the system to recreate the service after it is killed.
		return Service.START_STICKY;
	}

	public void stopForce() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(ONGOING_NOTIFICATION_ID);
		stopForeground(true);
	}

	/**
	 * Builds a back stack with MainActivity underneath and ExecuteActivity on top.
	 */
	Intent[] makeIntentStack(Context context) {
		Intent[] intents = new Intent[2];
		intents[0] = new Intent(context, MainActivity.class);
		intents[1] = new Intent(context, ExecuteActivity.class);
		return intents;
	}

	public void writeData(byte[] data, boolean isNeedRepeat) {
		// ORDERHEX is set before the thread starts, so the reader can already match a reply to
		// this frame.
		ORDERHEX = HexUtils.getHexString(data, 0, data.length, false);
		WriteThread writeThread = new WriteThread(data, isNeedRepeat);
		writeThread.start();
	}

	public void writeArrayData(String[] dataArray) {
		// The array is copied so that later changes to the caller's array slots don't change what
		// toReSend replays.
		wanzhengde = new String[dataArray.length];
		for (int h = 0; h < dataArray.length; h++) {
			wanzhengde[h] = dataArray[h];
		}
		WriteListThread writeList = new WriteListThread(dataArray);
		writeList.start();
	}

	/**
	 * Each number from hexStringToAlgorism is a 1-based package number, so number 1 picks
	 * wanzhengde[0]. Numbers outside the stored list are dropped, and Arrays.copyOf trims the
	 * result to the frames found.
	 */
	public void toReSend() {

		if (isMiss) {
			// An empty numOfPackage means no missing list, so nothing is sent.
			if (!numOfPackage.equals("")) {
				int[] nums = HexUtils.hexStringToAlgorism(numOfPackage);
				String[] missing = new String[nums.length];
				int count = 0;
				for (int j = 0; j < nums.length; j++) {
					int index = nums[j] - 1;
					if (wanzhengde != null && index >= 0 && index < wanzhengde.length) {
						missing[count++] = wanzhengde[index];
					}
				}
				missPackageDataArray = Arrays.copyOf(missing, count);
				for (int k = 0; k < missPackageDataArray.length; k++) {

				}
				WriteListThread write = new WriteListThread(
						missPackageDataArray);
				write.start();
			}
		}
	}

	class WriteThread extends Thread {
		byte[] buffer;
		boolean isNeedRepeat;

		public WriteThread(byte[] data, boolean isNeedRepeat) {
			this.buffer = data;
			this.isNeedRepeat = isNeedRepeat;
		}

		@Override
		public void run() {
			if (BluetoothConnector.checkConnect()) {
				BluetoothConnector.write(buffer, 0, buffer.length);
			}
			// The repeat is set up whether or not the first write went out.
			if (isNeedRepeat) {
				rePeat(buffer);
			}
		}
	}

	/**
	 * Each frame string gets the last two hex digits of HexUtils.addHexString appended as its
	 * final byte. It is then uppercased, turned into bytes and written, with a 60 ms pause between
	 * frames.
	 */
	class WriteListThread extends Thread {
		String[] dataArray;

		public WriteListThread(String[] data) {
			this.dataArray = data;
		}

		@Override
		public void run() {
			if (BluetoothConnector.checkConnect()) {
				for (int i = 0; i < dataArray.length; i++) {
					String xuliehao = HexUtils.addHexString(dataArray[i]);
					String hex = dataArray[i]
							+ xuliehao.substring(xuliehao.length() - 2,
									xuliehao.length());
					byte[] data = HexUtils.hexStringToBytes(hex.toUpperCase(Locale.CHINA));
					BluetoothConnector.write(data, 0, data.length);
					try {
						Thread.sleep(60);
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				}

			}
		}
	}

	public void setDataReciver(IDataAccept dataReciver) {
		this.dataReciver = dataReciver;

	}

	/**
	 * Replaces the timer field with a new MyTimer whose first and second callbacks both rewrite
	 * the same bytes; the reader stops it with isContinue(false).
	 */
	public void rePeat(final byte[] data) {
		timer = new MyTimer();
		timer.start();
		timer.setIresend(new MyTimer.Iresend() {
			@Override
			public void second() {
				BluetoothConnector.write(data, 0, data.length);
			}

			@Override
			public void first() {
				BluetoothConnector.write(data, 0, data.length);
			}
		});
	}

	class AcceptThread extends Thread {
		@Override
		public void run() {
			// BluetoothConnector.read fills this 20-byte buffer and returns a hex string, "error"
			// or null.
			byte[] data = new byte[20];
			int czicn = 0;
			int czicn2 = 0;
			while (BluetoothConnector.checkConnect()) {
				// Until ISGET is set, every pass resends the device query 7BA60021 and a voice
				// frame chosen by BaiDuYuYinUtil.ControllYUYIN.
				if (!ISGET) {


					writeData(HexUtils.hexStringToBytes("7BA60021"), true);
					rePeat(HexUtils.hexStringToBytes("7BA60021"));//查询设备机身码
					if (BaiDuYuYinUtil.ControllYUYIN)
						writeData(HexUtils.hexStringToBytes("7BA00188A4"), true);
					else
						writeData(HexUtils.hexStringToBytes("7BA00189A5 "), true);

				}

				String readString = BluetoothConnector.read(data, 0);
				// On "error" the receiver is told and the thread ends at once, without calling
				// disconnListener.
				if ("error".equals(readString)) {
					if (dataReciver != null) {
						dataReciver.onRecivedData(readString);
					}
					return;
				}
				if (readString != null) {
					// Missing-package report: characters from index 8 up to the last two become
					// numOfPackage; for "7BB402AA0305CC" that is "0305".
					if (readString.startsWith("7BB4")
							&& readString.substring(6, 8).equals("AA")) {
						numOfPackage = readString.substring(8,
								readString.length() - 2);

						isMiss = true;

						toReSend();

					} else if (readString.startsWith("7BB40188")) {

						isMiss = false;
						numOfPackage = "";
						if (dataReciver != null) {
							dataReciver.onRecivedData(readString);
						}
					}
					// Characters 6 to 37 (32 hex digits, 16 bytes) are turned into text for
					// StringConstant.CHAIRID and posted to the server. ISGET then ends the query
					// loop.
					if (readString.startsWith("7BB610")) {


						timer.isContinue(false);
						String target = readString.substring(6, 38);
						StringConstant.CHAIRID = HexUtils
								.convertHexToString(target);
						SubmitProductUser(StringConstant.CHAIRID);
						ISGET = true;
					}
				}
				if (readString != null) {
					if (readString.startsWith("7BB10C")	//椅子主动上传
							|| readString.startsWith("7BB20C")) {
						if (readString.startsWith("7BB10C")) {
							byte[] buff = HexUtils.hexStringToBytes(readString);
							// Java bytes are signed, so byte 3 values of 0x80 and above count as
							// negative and give mode -1. For 0x2C (44): 44 > 37 and 44 & 31 = 12,
							// so bit 0 of byte 10 gives mode 0, or else top bits 01 in byte 12
							// give mode 1.
							if (buff[3] > 37) {
								if ((buff[3] & 31) == 12) {
									if (StringConstant.flag.equals("")) {
										StringConstant.flag = "1";
									}

									if ((buff[10] & 1) == 1) {

										StringConstant.CURRENTCHAIRMODE = 0;

									} else if (((buff[12] & 0xc0) >>> 6) == 1) {

										StringConstant.CURRENTCHAIRMODE = 1;

									}


								} else {
									StringConstant.CURRENTCHAIRMODE = 2;
									if (StringConstant.flag.equals("")) {
										StringConstant.flag = "8";
										StringConstant.CACHEEVENTSORCE = "8";
									}

								}


							} else {
								StringConstant.CURRENTCHAIRMODE = -1;
							}

							// Byte 3 equal to 0x20, 0x23 or 0x24 is reported as a close and resets
							// the mode; any other value is forwarded as data.
							if (buff[3] == (byte) 0x20 || buff[3] == (byte) 0x23
									|| buff[3] == (byte) 0x24) {

								if (dataReciver != null) {
									dataReciver.onCloseListen();
								}
								if(StringConstant.CURRENTCHAIRMODE!=-1){
									StringConstant.CURRENTCHAIRMODE=-1;
								}
							} else {
								if (dataReciver != null) {
									dataReciver.onRecivedData(readString);
								}
							}
						} else {
							byte[] buff = HexUtils.hexStringToBytes(readString);
							// Bit 1 of byte 7 broadcasts 20 or 10 and bit 2 broadcasts 40 or 30,
							// the higher value when the mode is -1. Bit 0 flips voice control,
							// sends the matching frame and notifies state.
							if (((buff[7] & 3) >>> 1) == 1) {
								if (StringConstant.CURRENTCHAIRMODE == -1) {

									sendAOrC(20);
								} else {

									sendAOrC(10);
								}
							} else if (((buff[7] & 7) >>> 2) == 1) {
								if (StringConstant.CURRENTCHAIRMODE == -1) {

									sendAOrC(40);
								} else {

									sendAOrC(30);
								}
							} else if ((buff[7] & 1) == 1) {

								if (BaiDuYuYinUtil.ControllYUYIN) {
									writeData(
											HexUtils.hexStringToBytes("7BA00189A5 "),
											true);
									BaiDuYuYinUtil.ControllYUYIN = false;
									if (state != null) {
										state.change(false);
									}
								} else {
									writeData(HexUtils.hexStringToBytes("7BA00188A4"),
											true);
									BaiDuYuYinUtil.ControllYUYIN = true;
									if (state != null) {
										state.change(true);
									}
								}
							}
							if (dataReciver != null) {
								dataReciver.onRecivedData(readString);
							}
						}
						// Every 10th status frame sends 7BA3001E with no repeat; czicn counts
						// 7BB3002E frames separately.
						czicn2++;
						if (czicn2 == 10) {
							writeData(HexUtils.hexStringToBytes("7BA3001E"),
									false);
							czicn2 = 0;
						}
					} else if (readString.equals("7BB3002E")) {

						if(StringConstant.CURRENTCHAIRMODE!=-1){
							StringConstant.CURRENTCHAIRMODE=-1;
						}
						czicn++;
						if (czicn == 10) {
							writeData(HexUtils.hexStringToBytes("7BA3001E"),
									false);
							czicn = 0;
						}
						if (dataReciver != null) {
							dataReciver.onCloseListen();
						}

					} else {

						// Compares the text between index 6 and the last two characters: for
						// ORDERHEX "7BA00188A4" that is "88". A reply with the same span stops the
						// repeat timer.
						if (readString.length() > 6
								&& ORDERHEX != null
								&& readString.substring(6,
										readString.length() - 2).equals(
										ORDERHEX.substring(6,
												ORDERHEX.length() - 2))) {
							timer.isContinue(false);
						}
						// 7BB40188 is skipped here because the branch above already forwarded it.
						if (dataReciver != null && !readString.startsWith("7BB40188")) {
							dataReciver.onRecivedData(readString);
						}
					}
				}
			}
			// Reached only when checkConnect returns false.
			if (disconnListener != null) {
				disconnListener.disconn();
			}
		}
	}

	/**
	 * Broadcasts action GETAC with the int extra ORDER.
	 */
	public void sendAOrC(int order) {
		Intent myIntent = new Intent("GETAC");
		myIntent.putExtra("ORDER", order);
		sendBroadcast(myIntent);
	}

	@Override
	public IBinder onBind(Intent intent) {

		return myBinder;
	}
	/**
	 * Posts ProductSn through MyHttpUtil; both callbacks ignore the result.
	 */
	public void SubmitProductUser(String ProductSn) {
		String url = "http://api.chair-service.example/api/prouser/add?token=";
		TreeMap<String, String> maps = new TreeMap<>();
		maps.put("ProductSn", ProductSn);
		MyHttpUtil.sendPostRequest(url, maps,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}
				});
	}

	public void setYuYinStateListener(YuYinState state) {
		this.state = state;
	}

	public interface YuYinState {
		public void change(boolean isYuyin);
	}
}
