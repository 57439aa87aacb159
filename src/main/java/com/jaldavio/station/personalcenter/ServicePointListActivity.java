/*
 * Lists three service points. Tapping an address opens the map screen at a fixed latitude and
 * longitude with that address. Tapping a phone icon opens the dialler with the number from a
 * string resource. One click handler routes every tap by view id, and the left text closes the
 * screen.
 */
package com.jaldavio.station.personalcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 服务网点：北京、上海、常州，点地址看地图，点电话拨号。
 */
public class ServicePointListActivity extends BaseActivity {

    TextView tv_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_point_list);
        ButterKnife.bind(this);

        tv_center.setText(R.string.help_service_point);
    }

    void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_beijing_service_adraess:
                // Each case passes the address as a string resource id, followed by a fixed
                // latitude and then a longitude. MapServicePointActivity resolves the string
                // itself.
                MapServicePointActivity.start(this, R.string.service_point_beijing, 39.9087, 116.3975);
                break;
            case R.id.tv_shanghai_service_adraess:
                MapServicePointActivity.start(this, R.string.service_point_shanghai, 31.2304, 121.4737);
                break;
            case R.id.tv_changzhou_service_adraess:
                MapServicePointActivity.start(this, R.string.service_point_changzhou, 31.8107, 119.9741);
                break;
            case R.id.img_beijing_call:
                call(R.string.service_point_beijing_phone);
                break;
            case R.id.img_shanghai_call:
                call(R.string.service_point_shanghai_phone);
                break;
            case R.id.img_changzhou_call:
                call(R.string.service_point_changzhou_phone);
                break;
        }
    }

    private void call(int phone) {
        // ACTION_DIAL only fills in the number in the dialler, so the user still confirms the call
        // and no call permission is involved.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(phone))));
    }
}
