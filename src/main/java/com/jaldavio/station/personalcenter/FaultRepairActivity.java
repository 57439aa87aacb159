/*
 * Collects a fault report made of free text with a live character count, pictures picked into a
 * grid, and a contact phone. The counter and the submit step are static helpers of
 * FeedBookActivity, so both screens send through the same request; passing true as the repair flag
 * marks this one as a repair. Picked pictures come back through onActivityResult and are appended
 * to the list that both the grid adapter and the submit call read.
 */
package com.jaldavio.station.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.utils.PictureUtils;
import com.jaldavio.station.personalcenter.personaladapter.UploadRepairImageAdapter;
import com.jaldavio.station.personalcenter.setting.FeedBookActivity;
import com.winson.ui.widget.RateLayout;

import java.util.LinkedList;

/**
 * 故障报修：故障描述、最多三张图片、联系电话。
 */
public class FaultRepairActivity extends BaseActivity {

    ImageView navigationIcon;
    RateLayout navigationBtn;
    TextView toolbarTitle;
    EditText repairContent;
    TextView repairContentTvLength;
    TextView repairPicturesTitle;
    GridView repairGridUploadPictures;
    TextView repairPhoneNumTitle;
    EditText repairPhoneNumEt;
    TextView submit;
    LinearLayout llRoot;
    LinearLayout ll_repair_img;
    ImageView iv1;
    ImageView iv2;
    TextView tv_reply_title;
    TextView tv_reply_content;

    /**
     * Picture list shared by the grid adapter and the submit call. It is final, so the adapter
     * built in onCreate keeps seeing the same list instance.
     */
    private final LinkedList<String> mPictures = new LinkedList<>();
    private UploadRepairImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_repair);
        ButterKnife.bind(this);

        toolbarTitle.setText(R.string.help_fault_repair);
        navigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FeedBookActivity.countLength(repairContent, repairContentTvLength);
        mAdapter = PictureUtils.grid(this, repairGridUploadPictures, mPictures, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its codes, goes through the picture helper, and what it
        // returns is added to mPictures and the grid adapter.
        PictureUtils.add(mAdapter, mPictures, PictureUtils.onResult(this, requestCode, resultCode, data));
    }

    void onViewClicked() {
        FeedBookActivity.submit(this, true, repairContent, repairPhoneNumEt, mPictures);
    }
}
