/*
 * Hosts a two-page swipe view for one report. initView reads the report from the launching intent,
 * then attaches a pager adapter. The adapter builds ParamsFragment for page 0 and gives it the
 * whole report, and builds BodyDetailFragment for page 1 and gives it only ReportDetailInfos.
 * getItem reads the shared gReports field each time the pager asks for a page, so the field must
 * be set before setAdapter.
 */
package com.melrirex.myhelper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.jaldavio.station.R;
import com.melrirex.BaseActivity;
import com.melrirex.BaseFragment;
import com.melrirex.model.GetPainTestReports;

/** 
 * 描述:检测详情页面
 */
public class HealthActivity extends BaseActivity {
	
	/**
	 * Both are reassigned by the adapter each time it builds the matching page.
	 */
	BodyDetailFragment bodyDetailFragment;
	ParamsFragment paramsFragment;
	
	ViewPager viewPager;
	
	private GetPainTestReports.MyGetPainTestReports gReports;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_detail);
		initView();
	}
	
   	private void initView() {
   		initTitleBar("", true, false);   
   		//从上一级传过来的数据集合
   		Bundle check_bundle= getIntent().getBundleExtra(GetPainTestReports.MyGetPainTestReports.Check_Key);
		// The intent must carry a Bundle under Check_Key holding the report under that key, and
		// the log line below also needs ReportDetailInfos to be non-null; if any of these is
		// missing, a NullPointerException is thrown here.
		gReports= (GetPainTestReports.MyGetPainTestReports) check_bundle
				 .getSerializable(GetPainTestReports.MyGetPainTestReports.Check_Key);
		Log.e("===",gReports.ReportDetailInfos.size()+"");
		
   		viewPager = (ViewPager) findViewById(R.id.health_pager);
   		FragmentManager fm = getSupportFragmentManager();
   		Myfragment myfragment = new Myfragment(fm);
   		viewPager.setAdapter(myfragment);
   	}
   	@Override
   	public void onLeftIconClick(View v) {
   	   finish();
   	}
   	@Override
    public void onRightIconClick(View v) {
   	}
   	@Override
    public void onOtherViewClick(View v) {
    }
   	@Override
    public void onBackClick() {
    }
   	@Override
    public void onNetDis() {  	 
    }
   	
   	class Myfragment extends FragmentPagerAdapter{
   		
        	public Myfragment(FragmentManager fm) {
            super(fm);
            }
        	@Override
           public Fragment getItem(int position) {
        	    BaseFragment baseFragment=null;
        	    switch (position) {
				case 0:
					paramsFragment=new ParamsFragment();
					paramsFragment.setBodyDetail(gReports);
					baseFragment=paramsFragment;
					break;
				case 1:
					bodyDetailFragment=new BodyDetailFragment();
				    bodyDetailFragment.initData(gReports.ReportDetailInfos);
				    baseFragment=bodyDetailFragment;
				    break;
				default:
					baseFragment=paramsFragment;
					break;
				}
				return baseFragment;
       	 }
           @Override
           public int getCount() {
            // Fixed at two, so positions are only 0 and 1.
            return 2;
   		}
   	}
}
