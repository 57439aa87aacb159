/*
 * Finishes its activity when a broadcast arrives whose action matches the one chosen by the model
 * constant. There are four constants, each mapped to its own action string. register must be
 * called before unregister, on the same activity.
 */
package com.melrirex.massagecenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ActivityFinishAccepter extends BroadcastReceiver
{
    public static final int ZZ = 0;
    public static final int ZY = 1;
    public static final int YH = 2;
    public static final int WZ = 3;
    Activity activity;
    int model;
    IntentFilter filter;
    ActivityFinishAccepter receiver;

    public ActivityFinishAccepter(Activity activity, int model)
    {
        this.activity = activity;
        this.model = model;
        // A model value outside 0 to 3 matches no case and leaves filter null.
        switch (model)
        {
            case ZZ:
                filter = new IntentFilter("ZZFINISH");
                break;
            case ZY:
                filter = new IntentFilter("ZYFINISH");
                break;
            case YH:
                filter = new IntentFilter("YHFINISH");
                break;
            case WZ:
                filter = new IntentFilter("WZFINISH");
                break;
        }
    }

    /**
     * The receiver passed in, rather than this, is registered and stored, and unregister removes
     * that same object.
     */
    public void register(ActivityFinishAccepter receiver)
    {
        this.receiver = receiver;
        activity.registerReceiver(receiver, filter);
    }

    public void unregister()
    {
        activity.unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        activity.finish();
    }
}
