/*
 * Abstract base for menu fragments. It declares the commands its subclasses must handle: power,
 * height, urgent stop, close, voice state and data-receiver reset. It also stores a voice-change
 * listener. The lifecycle overrides wrap NBS tracing: tracing starts in onCreate, the session
 * starts in onStart, and the session stops in onPause with the current visibility. Each of these
 * is tagged with the concrete subclass's class name.
 */
package com.melrirex.massagecenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public abstract class MenuFragment extends Fragment
{
    public NBSTraceUnit _nbs_trace;
    public ChangeYuYinListener changeYuYinListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // getClass() on a subclass instance returns the concrete class, so each subclass is traced
        // under its own name.
        NBSTraceEngine.startTracingInFragment(MenuFragment.this.getClass().getName());
        super.onCreate(savedInstanceState);
    }

    /**
     * 服摩时改变页面的体位和结束
     */
    public abstract void changePower(int whatPower);

    public abstract void changeHight(int hight);

    /**
     * 重置拿到广播服务中数据的rceive
     */
    public abstract void reSetaccepter();

    public abstract void stopUrgent();

    public abstract void setDataReciver(onDataReciver reciver);

    public abstract void close();

    public abstract void changeYuYinState(boolean isSuccess);

    /**
     * Kept for subclasses to use; it stays null until this is called.
     */
    public void setChangeYuYinListener(ChangeYuYinListener listener)
    {
        changeYuYinListener = listener;
    }

    abstract public interface ChangeYuYinListener
    {
        void changeTo(boolean isON);
    }

    @Override
    public void onStart()
    {
        NBSFragmentSession.getInstance().fragmentSessionStarted(MenuFragment.this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onPause()
    {
        NBSFragmentSession.getInstance().fragmentSessionStopped(MenuFragment.this.getClass().getName(), isVisible());
        super.onPause();
    }


}
