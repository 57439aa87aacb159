/*
 * Shows one report's details: the user's photo, name and test time, then two five-cell level bars,
 * one for the fatigue index and one for the pain index. onCreate reads the report from the
 * launching intent, and initview fills every view in one pass. Each index picks a label and
 * colours its first N cells, where N equals the index: 0 gives 无 and no cells, 1 or 2 give 轻度, 3
 * gives 中度, 4 gives 偏重 and 5 gives 重度.
 */
package com.melrirex.myhelper;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melrirex.BaseActivity;
import com.melrirex.model.GetPainTestReports;
import com.melrirex.widget.roundImageView.RoundedImageView;

public class CheckDetailActivity extends BaseActivity {
	/**
	 * Assigned once in onCreate from the intent and read by initview.
	 */
	private GetPainTestReports.MyGetPainTestReports gReports;
	
	/**
	 * ARGB colour with alpha 0xff, so it is fully opaque; it is painted onto the filled level
	 * cells.
	 */
	int little_Gree=0xff00ced1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_detail);
		// The intent must carry a Bundle under Check_Key holding the report under that same key;
		// if either is missing, onCreate or initview throws a NullPointerException.
		Bundle check_bundle = getIntent().getBundleExtra(
				GetPainTestReports.MyGetPainTestReports.Check_Key);
		 gReports = (GetPainTestReports.MyGetPainTestReports) check_bundle
				.getSerializable(GetPainTestReports.MyGetPainTestReports.Check_Key);
		initview();
	}

	/**
	 * 初始化视图控件
	 * */ 
	private void initview() {
		initTitleBar("", true, false);
		
		RoundedImageView im_checkphoto=(RoundedImageView)findViewById(R.id.checkphoto);
		TextView tv_name=(TextView)findViewById(R.id.checktextview);
		TextView tv_checktime=(TextView)findViewById(R.id.checktime);
		TextView tv_levelresult=(TextView)findViewById(R.id.levelresult);
		
		TextView tv_level1=(TextView)findViewById(R.id.level1);
		TextView tv_level2=(TextView)findViewById(R.id.level2);
		TextView tv_level3=(TextView)findViewById(R.id.level3);
		TextView tv_level4=(TextView)findViewById(R.id.level4);
		TextView tv_level5=(TextView)findViewById(R.id.level5);
		
		TextView tv_levelresult2=(TextView)findViewById(R.id.levelresult2);
		
		TextView tv_leve21=(TextView)findViewById(R.id.leve21);
		TextView tv_leve22=(TextView)findViewById(R.id.leve22);
		TextView tv_leve23=(TextView)findViewById(R.id.leve23);
		TextView tv_leve24=(TextView)findViewById(R.id.leve24);
		TextView tv_leve25=(TextView)findViewById(R.id.leve25);
		
		ImageLoader.getInstance().displayImage(gReports.UserImage, im_checkphoto);
		// Both indices parsed below must be integer strings; Integer.valueOf throws on null or
		// non-numeric text, leaving the test time and level views unfilled.
		tv_name.setText(gReports.UserName);
		//疲劳信息
		int fatigueIndex=Integer.valueOf(gReports.FatigueIndex);
		//疼痛指数
		int PainIndex=Integer.valueOf(gReports.PainIndex);
		
		tv_checktime.setText(gReports.TestTime);
				
		// These are separate ifs, but their values exclude each other, so at most one top-level
		// branch runs; a value outside 0 to 5 matches none and leaves the layout's default label
		// and colours. Example: fatigueIndex 4 sets 偏重 and fills tv_level1 to tv_level4.
		if(fatigueIndex==0){
			
			tv_levelresult.setText("无");
		}
		if(fatigueIndex==1||fatigueIndex==2){
			
			tv_levelresult.setText("轻度");
			// Inside the mild range the cell count still equals the index: 1 fills one cell and 2
			// fills two.
			if(fatigueIndex==1){
				tv_level1.setBackgroundColor(little_Gree);
			}
			if(fatigueIndex==2){
				tv_level1.setBackgroundColor(little_Gree);
				tv_level2.setBackgroundColor(little_Gree);
			}
		}
		if(fatigueIndex==3){
			
			tv_levelresult.setText("中度");

			tv_level1.setBackgroundColor(little_Gree);
			tv_level2.setBackgroundColor(little_Gree);
			tv_level3.setBackgroundColor(little_Gree);
		}
		
		if(fatigueIndex==4){
			
			tv_levelresult.setText("偏重");
			tv_level1.setBackgroundColor(little_Gree);
			tv_level2.setBackgroundColor(little_Gree);
			tv_level3.setBackgroundColor(little_Gree);
			tv_level4.setBackgroundColor(little_Gree);
		}
		if(fatigueIndex==5){
			tv_levelresult.setText("重度");
			tv_level1.setBackgroundColor(little_Gree);
			tv_level2.setBackgroundColor(little_Gree);
			tv_level3.setBackgroundColor(little_Gree);
			tv_level4.setBackgroundColor(little_Gree);
			tv_level5.setBackgroundColor(little_Gree);
		}
		//疼痛信息
		if(PainIndex==0){
			
			tv_levelresult2.setText("无");
		}
		// The pain row uses the same scale as the fatigue row, writing to tv_levelresult2 and
		// cells tv_leve21 to tv_leve25; cells are only ever coloured, never cleared, which is
		// enough because initview runs once per creation.
		if(PainIndex==1||PainIndex==2){
			
			tv_levelresult2.setText("轻度");
			if(PainIndex==1){
				tv_leve21.setBackgroundColor(little_Gree);
			}
			if(PainIndex==2){
				tv_leve21.setBackgroundColor(little_Gree);
				tv_leve22.setBackgroundColor(little_Gree);
			}
		}
		if(PainIndex==3){
			
			tv_levelresult2.setText("中度");
			tv_leve21.setBackgroundColor(little_Gree);
			tv_leve22.setBackgroundColor(little_Gree);
			tv_leve23.setBackgroundColor(little_Gree);
		}
		
		if(PainIndex==4){
			
			tv_levelresult2.setText("偏重");
			tv_leve21.setBackgroundColor(little_Gree);
			tv_leve22.setBackgroundColor(little_Gree);
			tv_leve23.setBackgroundColor(little_Gree);
			tv_leve24.setBackgroundColor(little_Gree);
			
		}
		if(PainIndex==5){
			
			tv_levelresult2.setText("重度");
			tv_leve21.setBackgroundColor(little_Gree);
			tv_leve22.setBackgroundColor(little_Gree);
			tv_leve23.setBackgroundColor(little_Gree);
			tv_leve24.setBackgroundColor(little_Gree);
			tv_leve25.setBackgroundColor(little_Gree);
		}
		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates R.menu.check_detail into the options menu; returning true lets it be shown.
		getMenuInflater().inflate(R.menu.check_detail, menu);
		return true;
	}

	/**
	 * The left title-bar icon closes this screen.
	 */
	@Override
	public void onLeftIconClick(View v) {
		finish();
	}

	/**
	 * Right-icon, back, network-loss and other-view callbacks are left empty on this screen.
	 */
	@Override
	public void onRightIconClick(View v) {
	}

	@Override
	public void onBackClick() {
		
	}

	@Override
	public void onNetDis() {

	}

	@Override
	public void onOtherViewClick(View v) {
		
	}

}
