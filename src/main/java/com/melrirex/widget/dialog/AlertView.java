/*
 * Builds a dialog from a layout and attaches it to the activity's content frame, so it draws over
 * the screen rather than in its own window. The constructor fills title and message, then adds
 * buttons in a fixed order: cancel, the destructive texts, the other texts, then the extra one.
 * Each button is bound to its position. show attaches the dialog and animates its content. A click
 * reports the position to the listener and then detaches the dialog, the same as dismiss.
 */
package com.melrirex.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.station.R;

/**
 * 提示框：盖在界面内容上的一层，标题、内容、附加视图和按钮。按钮点击回调 onItemClick(this, position)：
 * 取消 -1，附加按钮 -2，destructive 与 others 依次 0..n；回调后提示框关闭。
 */
public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    private final ViewGroup mDecorView;
    private final ViewGroup mRootView;
    private final View mContent;
    private final LinearLayout mExtView;
    private final LinearLayout mButtons;
    private final OnItemClickListener mListener;
    private final int mGravity;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this(title, msg, cancel, destructive, others, context, style, null, onItemClickListener);
    }

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, String extra, OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
        // Alert centres the content box and ActionSheet pins it to the bottom; show picks its
        // animation from this same value.
        mGravity = style == Style.Alert ? Gravity.CENTER : Gravity.BOTTOM;
        // The context must be an Activity, or this cast throws.
        mDecorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_alertview, mDecorView, false);
        mContent = mRootView.findViewById(R.id.alert_content);
        ((android.widget.FrameLayout.LayoutParams) mContent.getLayoutParams()).gravity = mGravity;
        setText(R.id.alert_title, title);
        setText(R.id.alert_msg, msg);
        mExtView = (LinearLayout) mRootView.findViewById(R.id.alert_ext);
        mButtons = (LinearLayout) mRootView.findViewById(R.id.alert_buttons);
        if (cancel != null)
            addButton(context, cancel, -1, R.id.alert_cancel);
        // Destructive and other buttons share one counter, so destructive {"Delete"} and others
        // {"Edit","Copy"} get positions 0, 1 and 2; a null array adds nothing.
        int position = 0;
        for (String[] texts : new String[][]{destructive, others})
            if (texts != null)
                for (String text : texts)
                    addButton(context, text, position++, R.id.alert_button);
        if (extra != null)
            addButton(context, extra, -2, R.id.alert_extra);
    }

    private void setText(int id, String text) {
        TextView view = (TextView) mRootView.findViewById(id);
        view.setText(text);
        // A null text hides the row with GONE, so it takes no space.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void addButton(Context context, String text, final int position, int id) {
        TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.item_alertview_button, mButtons, false);
        // Every destructive and other button gets the same alert_button id, so a lookup by that id
        // finds only the first.
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog attached; with a
                // null listener the click only closes it.
                if (mListener != null)
                    mListener.onItemClick(AlertView.this, position);
                dismiss();
            }
        });
        mButtons.addView(button);
    }

    public AlertView addExtView(View extView) {
        mExtView.addView(extView);
        return this;
    }

    public void show() {
        // An attached view is already showing, and adding a view that already has a parent would
        // throw.
        if (mRootView.getParent() != null)
            return;
        mDecorView.addView(mRootView);
        mContent.startAnimation(AnimationUtils.loadAnimation(mRootView.getContext(),
                AlertAnimateUtil.getAnimationResource(mGravity, true)));
    }

    public void dismiss() {
        // No exit animation plays here.
        mDecorView.removeView(mRootView);
    }
}
