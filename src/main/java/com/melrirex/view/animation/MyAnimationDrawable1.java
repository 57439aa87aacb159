/*
 * Plays a frame animation on an ImageView without keeping every decoded image in memory at once. A
 * background thread parses the animation XML into frames that keep only each image's raw bytes and
 * its duration. When the parse finishes, the frame list is installed and any start() that came
 * early is honored. While running, runIndex shows the current frame, frees the previous frame's
 * bitmap, schedules the next frame on the Handler and decodes that frame ahead of time on another
 * thread. A class-wide lock shared with recycle() guards the frames during decoding.
 */
package com.melrirex.view.animation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 逐帧加载的帧动画，避免一次性解码所有图片
 */
public class MyAnimationDrawable1 {

    private final ImageView imageView;
    private ArrayList<MyFrame> myFrames;
    /**
     * -1 means no resource is loaded; the value also marks which parse result is current.
     */
    private int imageDrawableResId = -1;
    private boolean isRunning = false;
    /**
     * Becomes true only after the parse delivers frames; decoding and start() wait on it.
     */
    private boolean canRun = false;
    /**
     * Remembers a start() made before the frames were ready, so the parse callback can begin
     * playback.
     */
    private boolean startFlag = false;
    /**
     * When false, playback halts after the last frame instead of wrapping to index 0.
     */
    private boolean isRepeat = true;
    private Handler handler;

    public MyAnimationDrawable1(ImageView imageView) {
        this.imageView = imageView;
        // The no-argument Handler binds to the constructing thread's Looper, and every frame
        // change is posted through it, so construct this on the UI thread.
        handler = new Handler();
    }

    public void setImageDrawableResource(int imageDrawableResId) {
        // Ignores the id already set and any zero or negative id, so a second call with the same
        // id does nothing.
        if (this.imageDrawableResId != imageDrawableResId && imageDrawableResId > 0) {
            // Stopping and recycling first frees the old bitmaps and cancels pending steps before
            // the list is replaced.
            stop();
            recycle();
            this.imageDrawableResId = imageDrawableResId;
            canRun = false;
            loadFromXml(this.imageDrawableResId, imageView.getContext(), new OnLoadXmlListener() {
                @Override
                public void onFinish(int resId, ArrayList<MyFrame> myFrames) {
                    // Runs on the loader thread; a result whose id no longer matches, because a
                    // newer resource was set meanwhile, is dropped.
                    if (resId == MyAnimationDrawable1.this.imageDrawableResId) {
                        MyAnimationDrawable1.this.myFrames = myFrames;
                        canRun = true;
                        if (startFlag) {
                            startFlag = false;
                            start();
                        }
                    }
                }
            });
        }
    }

    public void start() {
        // A start() while already running is ignored; before the frames are ready it only sets the
        // flag.
        if (!isRunning) {
            if (canRun) {
                isRunning = true;
                startToRun();
            } else {
                startFlag = true;
            }
        }
    }

    public void stop() {
        isRunning = false;
        startFlag = false;
        if (handler != null) {
            // Removing every callback cancels both the pending frame advance and any posted load
            // completion, so nothing reschedules itself.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void recycle() {
        // Cleared first so decode threads, which check canRun under the lock, skip their work.
        canRun = false;
        if (isRunning) {
            stop();
        }
        // Shares the lock with loadDrawable, so a bitmap is not recycled while a frame is being
        // decoded.
        synchronized (MyAnimationDrawable1.class) {
        if (myFrames != null && !myFrames.isEmpty()) {
            for (MyFrame myFrame : myFrames) {
                if (myFrame.drawable != null && myFrame.drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) myFrame.drawable).getBitmap().recycle();
                    myFrame.drawable = null;
                }
            }
            myFrames.clear();
            // After this the count is 0, and start() waits until a new resource is set.
            myFrames = null;
        }
        }
    }

    public int getAnimationCount() {
        return myFrames != null ? myFrames.size() : 0;
    }

    /**
     * Shows one frame without starting playback. An undecoded frame is decoded on a worker thread,
     * then this method is re-posted on the Handler to display it. Indexes out of range are
     * ignored.
     */
    public void showImageDrawable(final int index) {
        if (myFrames != null && index < myFrames.size() && index >= 0) {
            MyFrame thisFrame = myFrames.get(index);
            if (!thisFrame.isReady) {
                loadDrawable(index, new OnLoadDrawableListener() {
                    @Override
                    public void onLoadFinish() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showImageDrawable(index);
                            }
                        });
                    }
                });
            } else {
                imageView.setImageDrawable(thisFrame.drawable);
            }
        }
    }


    private void startToRun() {
        runIndex(0);
    }

    private void runIndex(final int index) {
        // Does nothing once stopped, so a delayed step that outlives stop() ends here.
        if (myFrames != null && index < myFrames.size() && isRunning) {
            MyFrame lastFrame ;
            // The frame before index 0 is the last one; with three frames, index 0 pairs with
            // index 2.
            if (index == 0) {
                lastFrame = myFrames.get(myFrames.size() - 1);
            } else {
                lastFrame = myFrames.get(index - 1);
            }
            MyFrame thisFrame = myFrames.get(index);
            // An undecoded frame is loaded off-thread, and the same index is retried on the
            // Handler once it is ready.
            if (!thisFrame.isReady) {
                loadDrawable(index, new OnLoadDrawableListener() {
                    @Override
                    public void onLoadFinish() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                runIndex(index);
                            }
                        });
                    }
                });
            } else {
                imageView.setImageDrawable(thisFrame.drawable);
                // Only the previous frame's bitmap is freed, and the frame is marked not ready so
                // a later pass decodes it again from its bytes. With a single frame, last and this
                // are the same frame, so nothing is freed.
                if (lastFrame != null && lastFrame != thisFrame && lastFrame.isReady && lastFrame.drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) lastFrame.drawable).getBitmap().recycle();
                    lastFrame.drawable = null;
                    lastFrame.isReady = false;
                }
                int next = index + 1;
                // At the last index, next becomes 0 when repeating; otherwise it equals the size,
                // and the delayed task below does nothing.
                if (next >= myFrames.size() && isRepeat) {
                    next = 0;
                }
                final int finalNext = next;
                // The next frame appears after this frame's duration in milliseconds.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (finalNext < myFrames.size()) {
                            runIndex(finalNext);
                        }
                    }
                }, thisFrame.duration);
                // Decodes the next frame in advance so it is usually ready when its turn comes;
                // the null listener means nothing is posted back.
                if (next < myFrames.size()) {
                    loadDrawable(next, null);
                }

            }
        }
    }


    /**
     * Each call starts a new thread. A frame with no drawable yet is decoded from its stored
     * bytes, then marked ready. The list, the index and canRun are checked again under the lock
     * because recycle may have run since the call.
     */
    private void loadDrawable(final int index, final OnLoadDrawableListener listener) {
        new Thread(new Runnable() {
            public void run() {
                synchronized (MyAnimationDrawable1.class) {
                    if (myFrames != null && index < myFrames.size() && canRun) {
                        MyFrame thisFrame = myFrames.get(index);
                        if (thisFrame.drawable == null) {
                            thisFrame.drawable = new BitmapDrawable(imageView.getContext().getResources(),
                                    NBSBitmapFactoryInstrumentation.decodeByteArray(thisFrame.bytes, 0, thisFrame.bytes.length));
                        }
                        thisFrame.isReady = true;
                        if (listener != null) {
                            // Called on the worker thread while the lock is held; each caller
                            // posts back to the Handler from here.
                            listener.onLoadFinish();
                        }
                    }
                }
            }
        }).start();
    }


    /**
     * Parses the compiled XML on a new thread. It makes one frame per item tag, in document order,
     * and stores the image resource's raw bytes, not a decoded bitmap.
     */
    private void loadFromXml(final int resId, final Context context, final OnLoadXmlListener listener) {
        new Thread(new Runnable() {
            public void run() {
                ArrayList<MyFrame> myFrames = new ArrayList<>();
                XmlResourceParser xmlResourceParser = context.getResources().getXml(resId);
                try {
                    int eventType = xmlResourceParser.getEventType();
                    while (eventType != XmlResourceParser.END_DOCUMENT) {
                        switch (eventType) {
                            case XmlResourceParser.START_DOCUMENT:
                                break;
                            case XmlResourceParser.START_TAG: {
                                if (xmlResourceParser.getName().equals("item")) {
                                    byte[] bytes = null;
                                    // Used when an item has no readable duration attribute.
                                    int duration = 1000;
                                    for (int i = 0; i < xmlResourceParser.getAttributeCount(); i++) {
                                        if (xmlResourceParser.getAttributeName(i).equals("drawable")) {
                                            // Drops the first character of the reference value and
                                            // parses the rest as the resource id.
                                            int drawableResId = Integer.parseInt(xmlResourceParser.getAttributeValue(i).substring(1));
                                            InputStream in = context.getResources().openRawResource(drawableResId);
                                            try {
                                                bytes = IOUtils.toByteArray(in);
                                            } finally {
                                                // Closed in finally so the stream is released even
                                                // when reading fails.
                                                in.close();
                                            }
                                        } else if (xmlResourceParser.getAttributeName(i).equals("duration")) {
                                            duration = xmlResourceParser.getAttributeIntValue(i, 1000);
                                        }
                                    }
                                    MyFrame myFrame = new MyFrame();
                                    // An item without a drawable attribute keeps null bytes.
                                    myFrame.bytes = bytes;
                                    myFrame.duration = duration;
                                    myFrames.add(myFrame);
                                }
                                break;
                            }
                            case XmlResourceParser.END_TAG:
                                break;
                        }
                        eventType = xmlResourceParser.next();
                    }
                    // Reached only when parsing completes. On an IOException or
                    // XmlPullParserException the listener is never called, so canRun stays false
                    // and start() only sets its flag.
                    if (listener != null) {
                        listener.onFinish(resId, myFrames);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Holds one frame: encoded bytes kept for the life of the list, a drawable decoded on demand,
     * the display time in milliseconds, and whether the drawable is ready to show.
     */
    public static class MyFrame {
        Drawable drawable;
        byte[] bytes;
        int duration;
        boolean isReady = false;

    }

    public interface OnLoadXmlListener {
        void onFinish(int resId, ArrayList<MyFrame> myFrames);
    }

    public interface OnLoadDrawableListener {
        void onLoadFinish();
    }

}
