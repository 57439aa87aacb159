/*
 * Feedback form that also holds two static helpers the fault-repair screen calls. countLength ties
 * an input to a counter label. submit trims the text and stops with a toast when it is empty.
 * Otherwise it sends the content, the trimmed phone and the picture files in one feedback request,
 * and the repair flag tells the two screens' submissions apart. On success the calling activity
 * closes; on error the server message is shown as a toast and the form stays open.
 */
package com.jaldavio.station.personalcenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.utils.PictureUtils;
import com.jaldavio.station.personalcenter.personaladapter.UploadRepairImageAdapter;

import java.util.LinkedList;

/**
 * 意见反馈：内容、图片和联系电话。
 */
public class FeedBookActivity extends BaseActivity {

    TextView tv_center;
    ImageView iv_left;
    EditText et_content;
    TextView tv_content_length;
    GridView gv;
    EditText et_phone;
    TextView submit;

    /**
     * Shared by the grid adapter and submit, and appended to from onActivityResult.
     */
    private final LinkedList<String> mPictures = new LinkedList<>();
    private UploadRepairImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_book);
        ButterKnife.bind(this);

        tv_center.setText(R.string.setting_suggestion);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        countLength(et_content, tv_content_length);
        mAdapter = PictureUtils.grid(this, gv, mPictures, 2);
    }

    // 输入框下的字数
    public static void countLength(EditText content, final TextView length) {
        // Label before any edit; the watcher below rewrites it on each change.
        length.setText("0/200");
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200, e.g. 37 characters gives 37/200.
                length.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PictureUtils.add(mAdapter, mPictures, PictureUtils.onResult(this, requestCode, resultCode, data));
    }

    void submitFeedback() {
        submit(this, false, et_content, et_phone, mPictures);
    }

    // 意见反馈和故障报修都在这里提交
    public static void submit(final BaseActivity activity, boolean repair, EditText contentEdit, EditText phone,
                              LinkedList<String> pictures) {
        // The text is trimmed, so input made only of spaces counts as empty and nothing is sent.
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.feedback_empty);
            return;
        }
        // The phone is trimmed but not checked, so an empty phone is still sent. The picture paths
        // go through the helper to become files before the request is built.
        new HttpClient(activity, new HttpUser.Feedback(repair, content, phone.getText().toString().trim(),
                PictureUtils.files(pictures), new HttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtils.showShort(R.string.feedback_submitted);
                // Closes whichever activity called submit, feedback or fault repair.
                activity.finish();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        })).start();
    }
}
