/*
 * Builds and shows a Baidu map info window when a marker is tapped. The popup view is inflated
 * fresh on every tap. Only when the tapped marker is the one given at construction is it filled
 * with the activity's Data title, address and business hours, and given a click listener that
 * hides it again. The window is stored in mapActivity.mInfoWindow and shown at the tapped marker's
 * position.
 */
package com.melrirex.home;

import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.jaldavio.station.R;

class BaiduMapActivityMarkerClickListener implements BaiduMap.OnMarkerClickListener
{

    final BaiduMapActivity mapActivity;
    final Marker marker;

    BaiduMapActivityMarkerClickListener(BaiduMapActivity activity, Marker marker)
    {
        this.mapActivity = activity;
        this.marker = marker;
    }

    @Override
    public boolean onMarkerClick(Marker arg0)
    {
        // 使用 InfoWindow 在地图指定地理位置 创建一个 View 组件
        View location = mapActivity.getLayoutInflater().inflate(R.layout.infowindow, null);
        TextView TVTitle = (TextView) location.findViewById(R.id.baidu_tv_title);
        TVTitle.setTextColor(0xFF000000);// 标题颜色
        TextView TVAddress = (TextView) location.findViewById(R.id.baidu_tv_Address);
        TextView TVBusinessTime = (TextView) location.findViewById(R.id.baidu_tv_BusinessTime);
        location.setBackgroundResource(R.drawable.popup);// Infowindow的背景

        // 设定位置的回调
        InfoWindow.OnInfoWindowClickListener listener = null;
        // This is an identity check, so any other marker gets an unfilled popup with a null click
        // listener.
        if (arg0 == marker)
        {
            // 获取在地图指定地理位置组件显示的内容
            TVTitle.setText(mapActivity.Data.Title);
            TVAddress.setText(mapActivity.Data.Address + "\t");
            TVBusinessTime.setText("营业时间：" + mapActivity.Data.BusinessTime + "\n\n");
            listener = new BaiduMapActivityInfoWindowClickListener(BaiduMapActivityMarkerClickListener.this);
        }
        LatLng ll = arg0.getPosition();
        // 创建一个 InfoWindow 对象
        mapActivity.mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(location), ll, -47, listener);
        // 在指定地理位置显示 InfoWindow
        mapActivity.mBaiduMap.showInfoWindow(mapActivity.mInfoWindow);
        // Returning true reports the marker click as handled.
        return true;
    }


}
