/*
 * Shows a teacher technique details screen: onCreate inflates its layout, fills the nine annotated
 * view fields through ButterKnife, then calls initView.
 */
package com.jaldavio.station.shop;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

public class TeacherTechniqueDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_download_num)
    TextView tv_download_num;
    @BindView(R.id.tv_master)
    TextView tv_master;
    @BindView(R.id.tv_skill)
    TextView tv_skill;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_go_buy)
    TextView tv_go_buy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_technique_details);

        // Binding must come after setContentView, because each field is looked up in the inflated
        // layout and a missing id makes the lookup fail.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }


}
