/*
 * A loading dialog built in code without a layout file: a spinner above one line of white text on
 * a translucent black panel, styled by the theme the caller passes.
 */
package com.jaldavio.station.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的提示框：转圈和一行提示，不可取消
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme, String content) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xCC000000);
        // 20dp turned into pixels with the screen density, for example 30 pixels at density 1.5.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setText(content);
        layout.addView(text);
        setContentView(layout);
        // Back presses and outside touches do not close it; the caller must call dismiss.
        setCancelable(false);
    }
}
