/*
 * Hides the map's info window when it is tapped, reaching the map through the activity held by the
 * marker listener that created this listener.
 */
package com.melrirex.home;

import com.baidu.mapapi.map.InfoWindow;

class BaiduMapActivityInfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener
{
    final BaiduMapActivityMarkerClickListener markerListener;

    BaiduMapActivityInfoWindowClickListener(BaiduMapActivityMarkerClickListener markerListener)
    {
        this.markerListener = markerListener;
    }

    @Override
    public void onInfoWindowClick()
    {
        markerListener.mapActivity.mBaiduMap.hideInfoWindow();
    }
}
