/*
 * Pages through its adapter automatically. A Timer fires 2000 ms after creation and then every
 * 4000 ms. Its task sends an empty message to the Handler, which moves to the next page and wraps
 * from the last page back to the first.
 */
package com.melrirex.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.Timer;
import java.util.TimerTask;

//自动循环播放的viewpage
public class MyViewPage extends ViewPager {
    /**
     * Created in a field initializer, so it handles messages on the constructing thread's Looper;
     * the Timer thread never changes the page itself.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            int curPosition = getCurrentItem();   //viewpage中当前位置
            if (getAdapter() != null) {

                // With three pages, position 2 goes back to 0.
                if (curPosition < getAdapter().getCount() - 1) {
                    setCurrentItem(curPosition + 1);
                } else {
                    setCurrentItem(0);
                }
            }

        }
    };
    Boolean flag = true;
    Timer timer;

    //创建一个定时器，每隔一段时间向handler发送消息
    public MyViewPage(Context context) {
        super(context);
        timer = new Timer();
        timer.schedule(new MyTimer(), 2000, 4000);
    }

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        timer = new Timer();
        timer.schedule(new MyTimer(), 2000, 4000);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructors already start a timer, so this only restarts one after a detach.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new MyTimer(), 2000, 4000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            // Nulled so a later attach schedules a new Timer, since a cancelled Timer accepts no
            // more tasks.
            timer = null;
        }
        // Drops messages already queued, so no page changes after detach.
        handler.removeCallbacksAndMessages(null);
    }

    class MyTimer extends TimerTask {
        public void run() {
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    }
}
