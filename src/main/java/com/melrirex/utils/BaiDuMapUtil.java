/*
 * Drives one Baidu MapView: the constructor zooms it to level 15 and hides its zoom buttons, and
 * showPosition centres the map on a coordinate with a marker whose click toggles an address
 * window. Two separate LocationClients exist: mLocationClient is set up by initLocation and
 * started or stopped by startLocate and stopLocate, so initLocation must run first, while
 * getadress creates locationClient anew and its listener writes the city into Adress.
 */
package com.melrirex.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.jaldavio.station.R;

public class BaiDuMapUtil {
    MapView mMapView;
    Context context;
    private InfoWindow mInfoWindow;
    private BaiduMap mBaiduMap;
    boolean isOpen=false;
       String Adress;
    /**
     * Shared by every marker showPosition adds; stopLocate recycles it.
     */
    BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.mapview_icon_location);

    private LocationClient locationClient;

    public BaiDuMapUtil(MapView mM, Context ct) {
        mMapView = mM;
        context = ct;
        this.mBaiduMap = mMapView.getMap();
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        mBaiduMap.setMapStatus(msu);
        hideZoomControls();
    }

    public void startLocate() {
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(true);
        }
        // mLocationClient is only assigned in initLocation, so that call must come first; start is
        // skipped when the client already runs.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }
    /**
     * Returns Adress as it stands at call time, which is null until a listener callback has run;
     * the city from this call's request arrives later, asynchronously. Each call builds a new
     * client and listener and overwrites locationClient.
     */
    public String getadress(){
        locationClient=new LocationClient(context);
        MyBDLocationListener mBDLocationListener = new MyBDLocationListener();
        locationClient.registerLocationListener(mBDLocationListener);
        LocationClientOption option=new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09II");
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        option.setScanSpan(5000);
        locationClient.setLocOption(option);
        locationClient.start();
        return Adress;
    }
    public void stopLocate() {
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        mLocationClient.stop();
        // Releases the marker bitmap shared with showPosition.
        if (locationIcon != null) {
            locationIcon.recycle();
        }
    }

    private MyLocationConfiguration.LocationMode mLocationMode;

    /**
     * 地图控件 隐藏Zoom按键.
     */
    private void hideZoomControls() {
        // Scans only direct children and stops at the first ZoomControls; the MapView is expected
        // to hold such a child.
        View child;
        int childCount = mMapView.getChildCount();
        View zoom = null;
        for (int i = 0; i < childCount; i++) {
            child = mMapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                zoom = child;
                break;
            }
        }
        zoom.setVisibility(View.GONE);
    }

    /**
     * 根据经纬度计算在地图上定位器的位置
     *
     * @param mLatitude
     * @param mLongtitude
     */
    public void showPosition(double mLatitude, double mLongtitude,final String address) {
        LatLng llB = new LatLng(mLatitude, mLongtitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(llB);
        if (mBaiduMap != null) {
            mBaiduMap.animateMapStatus(msu);
        }
        // The zIndex 2000 also serves as the marker's tag: the click listener only opens the
        // window for markers at that z-index.
        OverlayOptions ooB = new MarkerOptions().position(llB)
                .icon(locationIcon)
                .zIndex(2000).draggable(true);
        mBaiduMap.addOverlay(ooB);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                final Button b = new Button(context);
                b.setText(address);
                LatLng ll = marker.getPosition();
                mInfoWindow = new InfoWindow(b, ll, -70);
                // isOpen makes clicks alternate: the first click on a 2000 marker shows the window
                // and sets true, the next hides it and sets false; a click on any other marker
                // always hides.
                if(marker.getZIndex()==2000 && !isOpen){
                    mBaiduMap.showInfoWindow(mInfoWindow);
                    isOpen = true;
                }else {
                    mBaiduMap.hideInfoWindow();
                    isOpen=false;
                }
                return true;
            }
        });
    }
    private LocationClient mLocationClient;
    public void initLocation() {
        this.mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
        mLocationClient = new LocationClient(context);
        //声明LocationClient类
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // 可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);
        // A scan span of 0 asks for a single location instead of periodic updates.
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
    }
    private class MyBDLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                 // Only the city is kept; stopping locationClient after the first non-null
                 // location ends the 5000 ms repeat set in getadress.
                 Adress = location.getCity();
                Log.e("---",""+Adress);
                if (locationClient.isStarted()){
                    locationClient.stop();
                }
            }
        }
    }

}
