/*
 * Two-choice prompt dialog that shows itself when constructed. It inflates a layout with resend
 * and delete entries, disables dismissal by outside touch, centers the window and sets its width
 * to 80% of the screen. A click reports 1 for resend or 2 for delete to the listener, then
 * dismisses the dialog.
 */
package com.melrirex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldavio.login.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class PromptDialog extends Dialog implements View.OnClickListener {
    Context context;
    TextView resend;
    TextView delete;
    OnMyItemClickListener listener;
    View view;

    public PromptDialog(Context context, OnMyItemClickListener onItemClickListener) {
        super(context, R.style.dialog);
        this.context = context;
        // Must not be null, since onClick calls it without a check.
        this.listener = onItemClickListener;
        // 添加自定义布局文件
        view = LayoutInflater.from(context).inflate(com.jaldavio.station.R.layout.view_prompt, null);
        setContentView(view);

        resend = (TextView) view.findViewById(com.jaldavio.station.R.id.resendMsg);
        resend.setOnClickListener(this);

        // Found through the dialog rather than the view; this works because the content view was
        // set just before.
        delete = (TextView) findViewById(com.jaldavio.station.R.id.deleteMsg);
        delete.setOnClickListener(this);

        this.show();
        this.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams p = this.getWindow().getAttributes();

        DisplayMetrics dis = context.getResources().getDisplayMetrics();

        p.gravity = Gravity.CENTER;
        // On a screen 1080 pixels wide the dialog is 864 pixels wide; the height is left as the
        // window sets it.
        p.width = (int) (dis.widthPixels * 0.8);

        this.getWindow().setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit trace calls bracket the click handling, so any new case belongs
        // between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);//统计事件触发
        switch (v.getId()) {
            case com.jaldavio.station.R.id.resendMsg:
                listener.OnItemClick(1);
                dismiss();
                break;
            case com.jaldavio.station.R.id.deleteMsg:
                listener.OnItemClick(2);
                dismiss();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface OnMyItemClickListener {
        void OnItemClick(int position);
    }

}
