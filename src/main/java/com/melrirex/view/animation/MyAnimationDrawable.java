/*
 * Plays a frame animation by reading an animation-list XML resource directly. Each item gives a
 * drawable id and a duration, collected in order as int pairs. onStart runs once parsing ends,
 * just before the first frame. Frames are then shown one by one on the ImageView through
 * Handler.postDelayed, each waiting its own duration. onComplete runs after the last frame's time
 * has passed.
 */
package com.melrirex.view.animation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 animation-list 的 XML 手动播放一次帧动画，播完回调。
 */
public class MyAnimationDrawable {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static void animateRawManuallyFromXML(int resourceId, final ImageView imageView,
                                                 Runnable onStart, final Runnable onComplete) {
        Context context = imageView.getContext();
        final List<int[]> frames = new ArrayList<>();
        // A parse error keeps the frames read so far and plays those; if there are none,
        // onComplete runs at once.
        try {
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    // Missing attributes fall back to drawable 0 and a duration of 1000 ms.
                    frames.add(new int[]{parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0),
                            parser.getAttributeIntValue(ANDROID_NS, "duration", 1000)});
                }
            }
            parser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (onStart != null)
            onStart.run();
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the UI thread.
        showFrame(new Handler(), imageView, frames, 0, onComplete);
    }

    private static void showFrame(final Handler handler, final ImageView imageView, final List<int[]> frames,
                                  final int index, final Runnable onComplete) {
        if (index >= frames.size()) {
            if (onComplete != null)
                onComplete.run();
            return;
        }
        imageView.setImageResource(frames.get(index)[0]);
        // For frames of 100 and 200 ms, frame 0 shows at once, frame 1 at 100 ms, and onComplete
        // runs at 300 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFrame(handler, imageView, frames, index + 1, onComplete);
            }
        }, frames.get(index)[1]);
    }
}
