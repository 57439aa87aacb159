/*
 * Edits a doctor's good-at-disease text or introduction and hands the result back through an
 * event. The caller passes a type and the current text in the Intent. onCreate picks the title
 * from the type, attaches the length counter and fills the editor. save posts the trimmed text as
 * EventApi.Intro or EventApi.GoodAtDisease, which PersonInfoActivity receives, and then finishes.
 */
package com.jaldavio.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.personalcenter.setting.FeedBookActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑医生的擅长疾病或个人简介，保存后交回个人信息页。
 */
public class ModificationInfoActivity extends BaseActivity {

    /**
     * Type values for the Intent extra. Any value other than INTRO is handled like
     * GOOD_AT_DISEASE.
     */
    static final int GOOD_AT_DISEASE = 1;
    static final int INTRO = 2;
    /**
     * Extra keys shared by startModificationInfoActivity and onCreate.
     */
    private static final String TYPE = "type";
    private static final String CONTENT = "content";

    @BindView(R.id.navigation_icon)
    ImageView mNavigationIcon;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_save)
    TextView mSaveTxt;
    @BindView(R.id.et_content)
    EditText mContentEditTxt;
    @BindView(R.id.et_nickname)
    EditText mNicknameEditText;
    @BindView(R.id.tv_length)
    TextView mEdtLength;
    @BindView(R.id.rl_edit_content)
    LinearLayout mEditContentRelativeLayout;

    private int mType;

    static void startModificationInfoActivity(Activity activity, int type, String content) {
        activity.startActivity(new Intent(activity, ModificationInfoActivity.class)
                .putExtra(TYPE, type).putExtra(CONTENT, content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_info);
        ButterKnife.bind(this);

        // A missing type extra falls back to GOOD_AT_DISEASE, so the screen edits good-at-disease.
        mType = getIntent().getIntExtra(TYPE, GOOD_AT_DISEASE);
        mToolbarTitle.setText(mType == INTRO ? R.string.person_individual_resume : R.string.person_good_at_disease);
        mNavigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FeedBookActivity.countLength(mContentEditTxt, mEdtLength);
        // A missing content extra leaves the editor empty.
        mContentEditTxt.setText(getIntent().getStringExtra(CONTENT));
        mSaveTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    // 没有保存到服务器的请求，只交回个人信息页
    void save() {
        // Trimmed, so text made only of spaces is handed back as an empty string.
        String content = mContentEditTxt.getText().toString().trim();
        // Only INTRO takes this branch; every other type posts GoodAtDisease.
        if (mType == INTRO) {
            EventApi.Intro intro = new EventApi.Intro();
            intro.introInfo = content;
            EventBus.getDefault().post(intro);
        } else {
            EventApi.GoodAtDisease goodAtDisease = new EventApi.GoodAtDisease();
            goodAtDisease.goodAtDisease = content;
            EventBus.getDefault().post(goodAtDisease);
        }
        // The subscribers use ThreadMode.MAIN and the post comes from the UI thread, so the info
        // page is updated before this screen closes.
        finish();
    }
}
