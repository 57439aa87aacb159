/*
 * Shows a body diagram in which six region images reflect a report's per-region levels. The host
 * calls initData with the report's detail list before the view exists. onCreateView then inflates
 * the layout, finds the six ImageViews, builds the 6×3 image table and, if a list was given,
 * applies each entry. An entry's BasicName picks the region by a character it contains, and its
 * Value picks the column 0, 1 or 2.
 */
package com.melrirex.myhelper;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldavio.station.R;
import com.melrirex.BaseFragment;
import com.melrirex.model.GetPainTestReports;

import java.lang.reflect.Array;
import java.util.List;

public class BodyDetailFragment extends BaseFragment {
	/**
	 * Root returned from onCreateView; initView looks the images up inside it, so it must be
	 * assigned first.
	 */
	public View view;
	ImageView neck,shoulderIn,shoulderOut,shoulderBelow,back,waist;
	/**
	 * Stored by initData; if it is still null, onCreateView leaves the layout's own images in
	 * place.
	 */
	public List<GetPainTestReports.MyGetPainTestReports.reportDetailInfos> reportDetailInfos;
	//各部位在人体图中无，轻度，重度的图片id
    int[][] allPoints;
	/**
	 * Only stores the list, so it has an effect only when called before onCreateView;
	 * HealthActivity calls it right after constructing the fragment.
	 */
	public void initData(List<GetPainTestReports.MyGetPainTestReports.reportDetailInfos> reportDetailInfos) {
	  //为了得到所选中的集合
	 this.reportDetailInfos=reportDetailInfos;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the layout root's layout_* attributes are not resolved
		// against container.
		view = inflater.inflate(R.layout.fragment_bodydetail, null);
		initView();
		// Both setup calls must come before setBodyDetai, because showPain dereferences the six
		// views and indexes allPoints.
		initDrawble();
		if(reportDetailInfos!=null){
		for (GetPainTestReports.MyGetPainTestReports.reportDetailInfos  bo:reportDetailInfos) {
			Log.e("BodyDetailFragment",bo.Value);
		}
		setBodyDetai(reportDetailInfos);
		}
		return view;
	}
   
	private void initView(){
		neck = (ImageView) view.findViewById(R.id.check_ok_neck);
		shoulderIn = (ImageView) view.findViewById(R.id.check_ok_shoulder_in1);
		shoulderOut = (ImageView) view.findViewById(R.id.check_ok_shoulder_out1);
		shoulderBelow = (ImageView) view.findViewById(R.id.check_ok_shoulder_below);
		back = (ImageView) view.findViewById(R.id.check_ok_back);
		waist = (ImageView) view.findViewById(R.id.check_ok_waist);
	}
	/**
	 * Each Value must parse as an int from 0 to 2 because it indexes a row of three; non-numeric
	 * or out-of-range text throws and aborts onCreateView.
	 */
	private void setBodyDetai(List<GetPainTestReports.MyGetPainTestReports.reportDetailInfos> reportDetailInfos1 ) {
	   for (int i = 0; i < reportDetailInfos1.size(); i++) {
		      //得到后台返回值
		       showPain(reportDetailInfos1.get(i).BasicName, 
		    	Integer.valueOf(reportDetailInfos1.get(i).Value));
		}
    
    }
	/**
	 * Checks run in this order and the first match wins, so a name containing both 颈 and 背 updates
	 * only the neck; names matching none are ignored. Example: a name containing 外 with state 1
	 * sets shoulderOut to allPoints[2][1], which is body_shouldersout_mild.
	 */
	private void showPain(String name,int pointState) {
		if (name.contains("颈")) {
			neck.setImageResource(allPoints[0][pointState]);
		} else if (name.contains("内")) {
			shoulderIn.setImageResource(allPoints[1][pointState]);
		} else if (name.contains("外")) {
			shoulderOut.setImageResource(allPoints[2][pointState]);
		} else if (name.contains("胛")) {
			shoulderBelow.setImageResource(allPoints[3][pointState]);
		} else if (name.contains("背")) {
			back.setImageResource(allPoints[4][pointState]);
		} else if (name.contains("腰")) {
			waist.setImageResource(allPoints[5][pointState]);
		}
	}
	private void initDrawble() {
		// Array.newInstance with dimensions {6, 3} yields the same int[6][3] as new int[6][3]. Row
		// numbers must match the region indices 0 to 5 used in showPain.
		allPoints = (int[][]) Array.newInstance(int.class, new int[]{6, 3});
		allPoints[0][0] = R.drawable.body_neck_no;
		allPoints[0][1] = R.drawable.body_neck_mild;
		allPoints[0][2] = R.drawable.body_neck_severe;
		allPoints[1][0] = R.drawable.body_shouldersin_no;
		allPoints[1][1] = R.drawable.body_shouldersin_mild;
		allPoints[1][2] = R.drawable.body_shouldersin_severe;
		allPoints[2][0] = R.drawable.body_shouldersout_no;
		allPoints[2][1] = R.drawable.body_shouldersout_mild;
		allPoints[2][2] = R.drawable.body_shouldersout_severe;
		allPoints[3][0] = R.drawable.body_shoulders_no;
		allPoints[3][1] = R.drawable.body_shoulders_mild;
		allPoints[3][2] = R.drawable.body_shoulders_severe;
		allPoints[4][0] = R.drawable.body_back_no;
		allPoints[4][1] = R.drawable.body_back_mild;
		allPoints[4][2] = R.drawable.body_back_severe;
		allPoints[5][0] = R.drawable.body_waist_no;
		allPoints[5][1] = R.drawable.body_waist_mild;
		allPoints[5][2] = R.drawable.body_waist_severe;
	}
}
