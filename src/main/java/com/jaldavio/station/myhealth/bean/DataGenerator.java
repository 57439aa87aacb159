/*
 * Supplies the pages and tab views for a seven-tab measurement screen. getFragments, mTabRes and
 * mTabTitle are parallel by index, so index 2 pairs BloodSugarFragment with the blood sugar icon
 * and title. Reordering one of them without the others mismatches the tabs.
 */
package com.jaldavio.station.myhealth.bean;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.BloodOxygenFragment;
import com.jaldavio.station.myhealth.BloodPressureFragment;
import com.jaldavio.station.myhealth.BloodSugarFragment;
import com.jaldavio.station.myhealth.BodyTemperatureFragment;
import com.jaldavio.station.myhealth.ECGFragment;
import com.jaldavio.station.myhealth.UrineRoutineFragment;
import com.jaldavio.station.myhealth.WeightFragment;

public class DataGenerator {
    /**
     * Builds new fragment instances on every call, so each call returns a separate set.
     */
    public static Fragment[] getFragments() {
        Fragment[] fragments = new Fragment[]{
              new BloodPressureFragment(),
              new BodyTemperatureFragment(),
              new BloodSugarFragment(),
              new WeightFragment(),
              new UrineRoutineFragment(),
              new BloodOxygenFragment(),
              new ECGFragment()
        };
        return fragments;
    }

    public static final int[] mTabRes = new int[]{
          R.drawable.measure_tab_bloodpressure,
          R.drawable.measure_tab_bodytemperature,
          R.drawable.measure_tab_bloodsugar,
          R.drawable.measure_tab_height_and_weight,
          R.drawable.measure_tab_urineroutine,
          R.drawable.measure_tab_bloodoxygen,
          R.drawable.measure_tab_ecg};

    public static final int[] mTabTitle = new int[]{
          R.string.measure_tab_name_bloodpressure,
          R.string.measure_tab_name_bodytemperature,
          R.string.measure_tab_name_bloodsugar,
          R.string.measure_tab_name_weight,
          R.string.measure_tab_name_urineroutine,
          R.string.measure_tab_name_bloodoxygen,
          R.string.measure_tab_name_ecg};

    /**
     * position must be 0 to 6; any other value throws ArrayIndexOutOfBoundsException when mTabRes
     * is indexed.
     */
    public static View getTabView(Context context, int position) {
        // With a null parent, the view comes back unattached, and the layout_ attributes on its
        // root are not turned into layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_measure_tab_layout, null);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.iv_tab);
        tabIcon.setImageResource(mTabRes[position]);
        TextView tabText = (TextView) view.findViewById(R.id.tv_tab);
        // setText with an int reads it as a string resource ID, which is why mTabTitle holds
        // R.string values.
        tabText.setText(mTabTitle[position]);
        return view;
    }
}
