/*
 * Shows a recommendation badge that plays open and close animations and switches between them
 * through messages on handler. When the window becomes visible it starts open; after 10 seconds
 * open it runs the close transition, then the closed animation, and stays closed until tapped. A
 * tap while open sends a signed-in user to the archives screen or to a product advice web page. A
 * tap while closed runs the open transition, which returns to the open state and restarts the 10
 * second timer. Hiding the window drops every pending message and clears the image.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.melrirex.view.animation.MyAnimationDrawable;
import com.melrirex.view.animation.MyAnimationDrawable1;

public class RecommendProductView extends AppCompatImageView {

    /**
     * Message what codes for handler: the two steady states and the two transitions between them.
     */
    private static final int state_open = 0;
    private static final int state_close = 1;
    private static final int state_action_open = 2;
    private static final int state_action_close = 3;
    /**
     * isOpen decides what a tap does; isOpening stops a second open transition from starting while
     * one is running.
     */
    private boolean isOpen = true;
    private boolean isOpening = false;
    private MyAnimationDrawable1 animationDrawable;
    public RecommendProductView(Context context) {
        this(context,null);
    }

    public RecommendProductView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    /**
     * Built with no Looper argument, so it runs on the looper of the thread that creates the view.
     * Each case first stops animationDrawable and clears the image, so the next animation starts
     * from an empty view.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case state_open:
                    animationDrawable.stop();
                    setImageDrawable(null);
                    animationDrawable.setImageDrawableResource(R.drawable.animation_recommend_open);
                    animationDrawable.start();
                    // The open state lasts 10 * 1000 ms, 10 seconds, before the close transition
                    // is queued.
                    handler.sendEmptyMessageDelayed(state_action_close,10*1000);
                    break;
                case state_close:
                    animationDrawable.stop();
                    setImageDrawable(null);
                    animationDrawable.setImageDrawableResource(R.drawable.animation_recommend_close);
                    animationDrawable.start();

                    break;
                case state_action_open:
                    animationDrawable.stop();
                    setImageDrawable(null);
                    // This Runnable is the only place isOpening is cleared, which lets a later tap
                    // start another open transition.
                    MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.animation_recommend_actionopen, RecommendProductView.this, null, new Runnable() {
                        @Override
                        public void run() {
                            isOpen = true;
                            isOpening = false;
                            handler.sendEmptyMessage(state_open);
                        }
                    });
                    break;
                case state_action_close:
                    animationDrawable.stop();
                    setImageDrawable(null);
                    MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.animation_recommend_actionclose, RecommendProductView.this, null, new Runnable() {
                        @Override
                        public void run() {
                            isOpen = false;
                            handler.sendEmptyMessage(state_close);
                        }
                    });
                    break;
            }
            return true;
        }
    });

    public RecommendProductView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing null still installs the internal tap handling when no outside listener is ever
        // set; handler already exists here because field initializers run right after super().
        setOnClickListener(null);
        animationDrawable = new MyAnimationDrawable1(this);

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Becoming visible always restarts in the open state, whatever state the view was in when
        // it was hidden.
        if (visibility == VISIBLE){
            isOpen = true;
            isOpening = false;
            handler.sendEmptyMessage(state_open);
        }else {
            // Removing all four codes cancels the 10 second timer and any queued state change
            // while nothing is shown.
            handler.removeMessages(state_open);
            handler.removeMessages(state_close);
            handler.removeMessages(state_action_open);
            handler.removeMessages(state_action_close);
            setImageDrawable(null);
        }
    }

    @Override
    public void setOnClickListener(@Nullable final OnClickListener listener) {
        // Every listener is wrapped, so callers can't skip the open/closed logic; their listener
        // runs after it.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view,this);
                if (isOpen){
                    if (PUtils.checkHaveUser(getContext())){
                        // A user without an ID number goes to the archives screen first; others
                        // get the product advice page with both tokens in the query.
                        if (PApplication.getPApplication(getContext()).getUserData().IDNumber == null) {
                            ArchivesActivity.Companion.startActivity(getContext(), MainActivity.getCurrentMember());
                        }else {
                            String url = HttpClient.WEB_PREFIX + String.format("/HealthLife/ProductAdvise?token=%s&usertoken=%s",
                                    BaseApplication.instance.getUserData().Token,
                                    BaseApplication.instance.getUserData().mUserToken);
                            WebViewActivity.startWebViewActivity(getContext(), url, null, true);
                        }
                    }
                }else if (!isOpening) {
                    isOpening = true;
                    handler.sendEmptyMessage(state_action_open);
                }
                if (listener!=null){
                    listener.onClick(view);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        super.setOnClickListener(onClickListener);
    }

}
