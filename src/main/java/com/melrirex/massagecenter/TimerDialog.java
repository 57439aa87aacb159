/*
 * Modal dialog with a progress bar that advances by one every 100 ms and reports each new value to
 * OnTimeOverListener. The constructor shows it at once, at 80% of the screen width. start resets
 * the bar to 0 and begins ticking, while setTheProgress stops any ticking and jumps to the given
 * value.
 */
package com.melrirex.massagecenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.jaldavio.station.R;
import com.melrirex.widget.progressbar.NumberProgressBar;

public class TimerDialog extends Dialog
{
    Context context;
    View dialog;
    NumberProgressBar timeDialog;
    private Handler handler;
    private Runnable timeRunnable;
    private OnTimeOverListener listener;

    public TimerDialog(Context context, int theme)
    {
        super(context, theme);
        this.context = context;
        initView();
    }

    private void initView()
    {
        DisplayMetrics dis = context.getResources().getDisplayMetrics();
        handler = new Handler();
        dialog = LayoutInflater.from(context).inflate(R.layout.view_timerdialog, null);
        timeDialog = (NumberProgressBar) dialog.findViewById(R.id.finish_program_time);
        timeDialog.setProgress(0);
        timeDialog.setMax(100);
        setCanceledOnTouchOutside(false);
        setContentView(dialog);
        // The width is set through the window attributes after show(); a 1080 px wide screen gives
        // 864.
        show();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (dis.widthPixels * 0.8);
        getWindow().setAttributes(p);     //设置生效
        timeRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                timeDialog.incrementProgressBy(1);
                listener.timeChange(timeDialog.getProgress());
                // The runnable reposts itself, so ticking goes on until start or setTheProgress
                // clears the handler. A listener must be set before start because it is called
                // without a null check.
                handler.postDelayed(timeRunnable, 100);
            }
        };
    }

    public void start()
    {
        setTheProgress(0);
        if (handler != null)
        {
            // Clearing pending posts first stops a repeated start from running two tick chains at
            // once.
            handler.removeCallbacksAndMessages(null);
            handler.post(timeRunnable);
        }
    }

    public void setTheProgress(int progress)
    {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        timeDialog.setProgress(progress);
    }

    public void setTimeOverListener(OnTimeOverListener listener)
    {
        this.listener = listener;
    }

    public interface OnTimeOverListener
    {
        void timeChange(int progress);
    }
}
