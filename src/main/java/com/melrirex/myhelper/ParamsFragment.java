/*
 * Fragment that shows one pain test report: photo, name, test time, and two five-segment gauges
 * for the fatigue index and the pain index. The caller stores the report with setBodyDetail.
 * onCreateView then inflates the layout and fills it through initView. Each index from 0 to 5
 * picks a severity label and colours that many leading segments.
 */
package com.melrirex.myhelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melrirex.BaseFragment;
import com.melrirex.model.GetPainTestReports;
import com.melrirex.widget.roundImageView.RoundedImageView;

public class ParamsFragment extends BaseFragment {
	View view;
	TextView prompt;
	GetPainTestReports.MyGetPainTestReports gReports;
	/**
	 * Opaque ARGB colour (alpha ff) used to fill active gauge segments.
	 */
	int little_Gree =0xff00CED1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing a null parent means the root's layout params from XML are not resolved against
		// the container.
		view = inflater.inflate(R.layout.activity_check_detail, null);
		// initView reads gReports, so setBodyDetail must be called before this view is created.
		// A recreated fragment without a report keeps the layout defaults.
		if (gReports != null) {
			initView();
		}
		return view;
	}

	/**
	 * 初始化一些控件
	 */
	private void initView() {

		RoundedImageView im_checkphoto = (RoundedImageView) view.findViewById(R.id.checkphoto);
		TextView tv_name = (TextView) view.findViewById(R.id.checktextview);
		TextView tv_checktime = (TextView) view.findViewById(R.id.checktime);

		TextView tv_levelresult = (TextView) view.findViewById(R.id.levelresult);
		TextView tv_level1 = (TextView) view.findViewById(R.id.level1);
		TextView tv_level2 = (TextView) view.findViewById(R.id.level2);
		TextView tv_level3 = (TextView) view.findViewById(R.id.level3);
		TextView tv_level4 = (TextView) view.findViewById(R.id.level4);
		TextView tv_level5 = (TextView) view.findViewById(R.id.level5);

		TextView tv_levelresult2 = (TextView) view.findViewById(R.id.levelresult2);
		TextView tv_leve21 = (TextView) view.findViewById(R.id.leve21);
		TextView tv_leve22 = (TextView) view.findViewById(R.id.leve22);
		TextView tv_leve23 = (TextView) view.findViewById(R.id.leve23);
		TextView tv_leve24 = (TextView) view.findViewById(R.id.leve24);
		TextView tv_leve25 = (TextView) view.findViewById(R.id.leve25);
		prompt = (TextView) view.findViewById(R.id.UseTime);
		// The UseTime field is not used on this screen.
		prompt.setVisibility(View.GONE);
		// An empty URL, or one on the listed host, shows the bundled default head icon. Otherwise
		// ImageLoader loads the image into the view asynchronously. UserImage must be non-null,
		// because contains is called on it.
		if("".equals(gReports.UserImage)||gReports.UserImage.contains("http://192.168.70.5:9093")){
			im_checkphoto.setImageResource(R.drawable.my_icon_head);
		}else{
			ImageLoader.getInstance().displayImage(gReports.UserImage, im_checkphoto);
		}
		tv_name.setText(gReports.UserName);
		// Both indices arrive as strings; Integer.valueOf throws NumberFormatException for empty
		// or non-numeric text.
		int fatigueIndex = Integer.valueOf(gReports.FatigueIndex);
		int PainIndex = Integer.valueOf(gReports.PainIndex);
		tv_checktime.setText(gReports.TestTime);
		// Labels are 0 none, 1–2 mild, 3 moderate, 4 heavier and 5 severe. An index N colours
		// segments 1..N; for example, 4 fills level1 through level4. Values outside 0–5 leave the
		// layout defaults untouched.
		if (fatigueIndex==0) {
			tv_levelresult.setText("无");
		}
		if(fatigueIndex == 1||fatigueIndex == 2){
			tv_levelresult.setText("轻度");
			if(fatigueIndex == 1)tv_level1.setBackgroundColor(little_Gree);
			if(fatigueIndex == 2){tv_level1.setBackgroundColor(little_Gree);tv_level2.setBackgroundColor(little_Gree);}
		}
		if(fatigueIndex == 3){
			tv_levelresult.setText("中度");
			tv_level1.setBackgroundColor(little_Gree);
			tv_level2.setBackgroundColor(little_Gree);tv_level3.setBackgroundColor(little_Gree);
		}
		if(fatigueIndex == 4){
			tv_levelresult.setText("偏重");
			tv_level1.setBackgroundColor(little_Gree);
			tv_level2.setBackgroundColor(little_Gree);tv_level3.setBackgroundColor(little_Gree);
			tv_level4.setBackgroundColor(little_Gree);
		}
		if(fatigueIndex == 5){
			tv_levelresult.setText("重度");
			tv_level1.setBackgroundColor(little_Gree);
			tv_level2.setBackgroundColor(little_Gree);tv_level3.setBackgroundColor(little_Gree);
			tv_level4.setBackgroundColor(little_Gree);tv_level5.setBackgroundColor(little_Gree);
		}
		
		// The same mapping is applied to the pain index, using leve21 through leve25.
		if (PainIndex==0) {
			tv_levelresult2.setText("无");
		}
		if(PainIndex == 1||PainIndex == 2){
			tv_levelresult2.setText("轻度");
			if(PainIndex==1)tv_leve21.setBackgroundColor(little_Gree);
			if(PainIndex==2){tv_leve21.setBackgroundColor(little_Gree);tv_leve22.setBackgroundColor(little_Gree);}
		}
		if(PainIndex == 3){
			tv_levelresult2.setText("中度");
			tv_leve21.setBackgroundColor(little_Gree);
			tv_leve22.setBackgroundColor(little_Gree);tv_leve23.setBackgroundColor(little_Gree);
		}
		if(PainIndex == 4){
			tv_levelresult2.setText("偏重");
			tv_leve21.setBackgroundColor(little_Gree);
			tv_leve22.setBackgroundColor(little_Gree);tv_leve23.setBackgroundColor(little_Gree);
			tv_leve24.setBackgroundColor(little_Gree);
		}
		if(PainIndex == 5){
			tv_levelresult2.setText("重度");
			tv_leve21.setBackgroundColor(little_Gree);
			tv_leve22.setBackgroundColor(little_Gree);tv_leve23.setBackgroundColor(little_Gree);
			tv_leve24.setBackgroundColor(little_Gree);tv_leve25.setBackgroundColor(little_Gree);
		}
	}

	/**
	 * Only stores the reference. A report set after onCreateView is not shown, because initView
	 * runs only from there.
	 */
	public void setBodyDetail(GetPainTestReports.MyGetPainTestReports gReports) {
		this.gReports = gReports;
	}
}
