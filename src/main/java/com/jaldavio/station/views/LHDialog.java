/*
 * A DialogFragment prompt set up through its Builder: Builder.show creates a new dialog, hands it
 * the builder and shows it with the manager and tag given to the Builder. onCreateView fills the
 * title, the content and three buttons from the builder, and any empty or null text hides its
 * view, so the texts that were set decide whether the dialog has left and right buttons, one
 * centred button or a mix. Every visible button closes the dialog before running its listener.
 */
package com.jaldavio.station.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavio.station.R;

/**
 * 提示对话框：标题、内容，左右两个按钮或一个居中按钮。按钮点击后对话框关闭。
 */
public class LHDialog extends DialogFragment {

    /**
     * Kept only in memory, not in the arguments or saved state, so a dialog the system recreates
     * after a configuration change or process restart has it null.
     */
    private Builder mBuilder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lh, container, false);
        if (mBuilder == null) {
            // Without a builder there is nothing to show, so the recreated dialog closes itself;
            // the state-loss variant does not throw if the state has already been saved.
            dismissAllowingStateLoss();
            return view;
        }
        setText((TextView) view.findViewById(R.id.lh_dialog_title), mBuilder.mTitle, null);
        setText((TextView) view.findViewById(R.id.lh_dialog_content), mBuilder.mContent, null);
        setText((TextView) view.findViewById(R.id.lh_dialog_left), mBuilder.mLeftText, mBuilder.mLeftListener);
        setText((TextView) view.findViewById(R.id.lh_dialog_right), mBuilder.mRightText, mBuilder.mRightListener);
        setText((TextView) view.findViewById(R.id.lh_dialog_center), mBuilder.mCenterText, mBuilder.mCenterListener);
        return view;
    }

    private void setText(TextView textView, String text, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the listener open another dialog or close the screen; a
                // null listener just closes the dialog.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Each setter overwrites the earlier value and returns the builder for chaining; show can be
     * called again to open another dialog with the same settings.
     */
    public static class Builder {
        private final FragmentManager mManager;
        private final String mTag;
        private String mTitle;
        private String mContent;
        private String mLeftText;
        private String mRightText;
        private String mCenterText;
        private View.OnClickListener mLeftListener;
        private View.OnClickListener mRightListener;
        private View.OnClickListener mCenterListener;

        public Builder(FragmentManager manager, String tag) {
            mManager = manager;
            mTag = tag;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setLeftButton(String text, View.OnClickListener listener) {
            mLeftText = text;
            mLeftListener = listener;
            return this;
        }

        public Builder setRightButton(String text, View.OnClickListener listener) {
            mRightText = text;
            mRightListener = listener;
            return this;
        }

        public Builder setCenterButton(String text, View.OnClickListener listener) {
            mCenterText = text;
            mCenterListener = listener;
            return this;
        }

        public LHDialog show() {
            LHDialog dialog = new LHDialog();
            dialog.mBuilder = this;
            dialog.show(mManager, mTag);
            return dialog;
        }
    }
}
