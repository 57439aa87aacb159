/*
 * Abstract base for the app's screens that ties a shared title bar, click routing and
 * network-state callbacks to hooks that subclasses implement. onCreate inflates the head layout,
 * and initTitleBar, when called, looks up the title views and registers the activity as the single
 * static listener of NetWorkStateReciver. Clicks on the left and right title icons, and on any
 * other view given this activity as its listener, pass through onClick, which hands them to the
 * matching abstract hook. showdialog and cancledialog share the dialog field and must be called in
 * that order. onDestroy drops the static listener only if it still points here.
 */
package com.melrirex;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melrirex.utils.NetWorkStateReciver;
import com.melrirex.widget.dialog.RecordLoadingDialog;

/**  
 * 基类的Activty
 */
@NBSInstrumented
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener,NetWorkStateReciver.NetWorkStateListener{
	protected ImageView iconLeft;//标题栏左边按钮
	protected TextView title;//标题
	protected TextView iconRight;//标题右边按钮
	protected ImageView iv_iconRight;
	public boolean BackVisiblity = true;//是否需要返回
	protected ImageView iv_iconRight_collect;//标题栏右边图片按钮
	//标题栏的左边按钮点击事件
	public abstract void onLeftIconClick(View view);
	
	//网络连接失败
	public abstract void onNetDis();
	//标题栏的右边按钮点击事件
	public abstract void onRightIconClick(View view);
	//其他视图的点击事件
	public abstract void onOtherViewClick(View view);
	
	/**
	 * Returns true as soon as any network reported by the connectivity service is CONNECTED; a
	 * missing service, a null array or no connected entry all fall through to false.
	 */
	public static boolean isNetworkAvailable(Context context) { 
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
		if (cm == null) { 
		} else { 
			NetworkInfo[] Info = cm.getAllNetworkInfo(); 
			if (Info != null) { 
				for (int i = 0; i < Info.length; i++) { 
					if (Info[i].getState() == NetworkInfo.State.CONNECTED) { 
						return true; 
					} 
				} 
			} 
		} 
		return false; 
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating the head layout here gives initTitleBar the head_* views it looks up by id.
		setContentView(R.layout.head_layout);
	}
	
	/**
	 * 初始化标题栏
	 * @param titleText 标题文本
	 * @param isShowLeft 是否显示左边按钮
	 * @param isShowRight 是否显示右边按钮
	 */
	public void initTitleBar(String titleText,boolean isShowLeft,boolean isShowRight){
		title = (TextView) findViewById(R.id.head_title);
		title.setText(titleText);
		// The right icon is looked up before the branch so the hide path below can call
		// setVisibility on it; the left icon is fetched in both branches for the same reason.
		iconRight = (TextView) findViewById(R.id.head_right_icon);
		iv_iconRight = (ImageView) findViewById(R.id.imageview_head_right_icon);
		iv_iconRight_collect = (ImageView) findViewById(R.id.home_detail_like);
		if(isShowLeft){
			iconLeft = (ImageView) findViewById(R.id.head_left_icon);
			iconLeft.setOnClickListener(this);
		}else{
			iconLeft = (ImageView) findViewById(R.id.head_left_icon);
			iconLeft.setVisibility(View.GONE);
		}
		if(isShowRight){
			iconRight = (TextView) findViewById(R.id.head_right_icon);
			iconRight.setOnClickListener(this);
		}else{
			iconRight.setVisibility(View.GONE);
		}
		
		//网络连接状态的广播
		NetWorkStateReciver.listener=this;
	}
	
	/**
	 * 隐藏Activity上的键盘
	 */
	public void closeKeyBoard(){
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if(imm!=null){
			// Without a focused view there is no window token to hide the keyboard from, so
			// nothing is done.
			if(getCurrentFocus()!=null)
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}
	
	/**
	 * 跳转到其他Activity
	 */
	public <Activity> void goToOtherActivity(Class<Activity> activity){
		Intent intent = new Intent(this,activity);
		startActivity(intent);
	}

    RecordLoadingDialog dialog;
    @Override
    public void currentState(boolean isActive) {
		// Every state change reaches onNetDis whatever isActive says; the subclass decides how to
		// react.
		onNetDis();
    }
	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// The null checks let the title hooks fire only once initTitleBar has assigned the icons;
		// any other id, such as a subclass button registered with this listener, goes to
		// onOtherViewClick.
		switch (view.getId()) {
		case R.id.head_left_icon:
			if(iconLeft!=null){
				onLeftIconClick(view);
			}
			break;
		case R.id.head_right_icon:
			if(iconRight!=null){
				onRightIconClick(view);
				
			}
			break;
		default:
			onOtherViewClick(view);
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}
	
	public void showToast(){
		Toast toast = Toast.makeText(this,"网络连接失败，请检查网络",Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER,0,0);
		toast.show();
	}
	/**
	 * 开启dialog
	 */
	public void showdialog(){
		// Each call builds a new dialog and overwrites the field, so cancledialog only dismisses
		// the latest one.
		dialog = new RecordLoadingDialog(this, com.jaldavio.login.R.style.dialog);
		dialog.startAnimation();
	}
	/**
	 * 关闭dialog
	 */
	public void cancledialog(){
		// dialog is only assigned in showdialog, so this must follow at least one showdialog call.
		dialog.dismiss();
	}

	public abstract void onBackClick();

	@Override
	protected void onDestroy() {
		// The identity check keeps a newer activity's registration when an older activity is
		// destroyed after it.
		if(NetWorkStateReciver.listener==this){
			NetWorkStateReciver.listener=null;
		}
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// IMMERSIVE_STICKY needs API 19; the flags are reapplied each time the window regains
		// focus, so bars shown while another window held focus are hidden again.
		if (hasFocus && Build.VERSION.SDK_INT >= 19) {
			// 隐藏导航栏 和 状态栏
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav  隐藏虚拟按键(导航栏)  有些手机会用虚拟按键来代替物理按键
					| View.SYSTEM_UI_FLAG_FULLSCREEN     // hide status bar  隐藏状态栏
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

}
