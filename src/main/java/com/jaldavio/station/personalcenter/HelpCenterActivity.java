/*
 * Help-center menu that opens one of three screens: the common-problems web page, the fault-repair
 * form, or the service-point list. The three menu rows share one click handler that routes on the
 * clicked view's id, and the left icon closes the screen.
 */
package com.jaldavio.station.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

/**
 * 帮助中心：常见问题、故障报修、服务网点。
 */
public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.ll_common_problem)
    LinearLayout ll_common_problem;
    @BindView(R.id.ll_faultRepair)
    LinearLayout ll_faultRepair;
    @BindView(R.id.ll_service_point)
    LinearLayout ll_map_serivce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);

        tv_center.setText(R.string.help_center_title);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * One handler serves all three rows and switches on the view id. An id outside the three
     * listed falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_common_problem, R.id.ll_faultRepair, R.id.ll_service_point})
    void myOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_problem:
                startActivity(new Intent(this, CommonProblemsActivity.class));
                break;
            case R.id.ll_faultRepair:
                startActivity(new Intent(this, FaultRepairActivity.class));
                break;
            // Service points open as a list first; the map screen is opened from that list with
            // the chosen address.
            case R.id.ll_service_point:
                startActivity(new Intent(this, ServicePointListActivity.class));
                break;
        }
    }
}
