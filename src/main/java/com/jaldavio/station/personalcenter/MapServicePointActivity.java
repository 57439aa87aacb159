/*
 * Shows one service point as a marker on a 2D map, centred at zoom 16, with buttons to re-centre
 * on it or hand the location to another app. The static start method is the entry point: it puts
 * an address string and a latitude and longitude into the intent. onCreate reads them back into
 * mAddress and mPoint, which both click actions then use. The activity forwards its own lifecycle
 * calls to the map view.
 */
package com.jaldavio.station.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 服务网点在地图上的位置，可以回到网点或去导航。
 */
public class MapServicePointActivity extends BaseActivity {

    private static final String ADDRESS = "address";
    private static final String LAT = "lat";
    private static final String LNG = "lng";

    MapView mapView;
    ImageView bt_point_map;
    ImageView bt_map_daohang;
    TextView tv_map_back;

    private LatLng mPoint;
    private String mAddress;

    /**
     * address is a string resource id. It is resolved here, so the map screen receives plain text.
     */
    public static void start(Context context, int address, double lat, double lng) {
        context.startActivity(new Intent(context, MapServicePointActivity.class)
                .putExtra(ADDRESS, context.getString(address)).putExtra(LAT, lat).putExtra(LNG, lng));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_service_point);
        ButterKnife.bind(this);

        mAddress = getIntent().getStringExtra(ADDRESS);
        // A missing latitude or longitude falls back to 0.
        mPoint = new LatLng(getIntent().getDoubleExtra(LAT, 0), getIntent().getDoubleExtra(LNG, 0));
        // The map view gets onCreate with the saved state before its map is used. onResume,
        // onPause and onDestroy below are forwarded to it in the same way.
        mapView.onCreate(savedInstanceState);
        mapView.getMap().addMarker(new MarkerOptions().position(mPoint).title(mAddress));
        showPoint();
    }

    private void showPoint() {
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(mPoint, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    void onMapClick(View view) {
        switch (view.getId()) {
            case R.id.im_map_point:
                showPoint();
                break;
            case R.id.im_map_daohang:
                // Builds a geo: URI from the point with the URL-encoded address as the query, e.g.
                // geo:31.2304,121.4737?q=..., and lets any app that handles ACTION_VIEW open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + mPoint.latitude + "," + mPoint.longitude
                        + "?q=" + Uri.encode(mAddress))));
                break;
            case R.id.map_back:
                finish();
                break;
        }
    }
}
