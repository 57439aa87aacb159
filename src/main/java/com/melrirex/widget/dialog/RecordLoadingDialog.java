/*
 * Loading dialog that shows itself when constructed, centered at half the screen's width and
 * height, with a text line and an image that plays a frame animation. Callers set the message and
 * start the animation after creating it.
 */
package com.melrirex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavio.login.R;

/**
 *  说明:动画加载dialog
 */

public class RecordLoadingDialog extends Dialog {

	ImageView imageview;
	TextView promptMessage;
    Context context;
    View view ;
    
	public RecordLoadingDialog(Context context) {
		 // Falls back to the dialog style when no theme is given.
		 this(context, R.style.dialog); 
	}

	public RecordLoadingDialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
		
		//添加自定义布局文件 
		view = LayoutInflater.from(context).inflate(com.jaldavio.station.R.layout.view_customdialog_recordloading, null);
		this.setContentView(view);
		
		imageview=(ImageView) view.findViewById(com.jaldavio.station.R.id.recordloadingAnimation);
		promptMessage=(TextView) findViewById(com.jaldavio.station.R.id.promptMessage);
		this.show();
		this.setCanceledOnTouchOutside(false);
		
	    WindowManager.LayoutParams p = this.getWindow().getAttributes();
		DisplayMetrics dis = context.getResources().getDisplayMetrics();
		p.gravity = Gravity.CENTER;
		p.height = (int)(dis.heightPixels * 0.5);
		// On a 1080 by 1920 screen the window is 540 by 960 pixels.
		p.width = (int) (dis.widthPixels * 0.5);
		this.getWindow().setAttributes(p);
	}
	public void setPromptMessage(String message ){
		// Can be called at any time after construction, since the view is already bound.
		promptMessage.setText(message);
	}
	
	public void startAnimation(){
		imageview.setBackgroundResource(com.jaldavio.station.R.drawable.record_loading_animation);
		// The cast requires the background resource to be a frame animation list; any other
		// drawable type throws ClassCastException.
		AnimationDrawable animationDrawable = (AnimationDrawable)imageview.getBackground();		
		animationDrawable.start();
	}
}
