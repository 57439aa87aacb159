/*
 * Draws an ECG-paper grid and, in TYPE_WAVE mode, a sample trace over it. reDraw takes a copy of
 * the samples and requests a redraw. onDraw paints white, then the grid, then the trace when there
 * are at least two samples. viewSavetoBitmap renders any given view into a bitmap and writes it as
 * a PNG.
 */
package com.jaldavio.station.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.jaldavio.station.utils.FileUtil;
import com.jaldavio.station.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 心电图：心电图纸样的方格上画一段心电波，画好的图可存成 png（上传心电数据时带上）
 */
public class CardiographView extends View {

    private static final String TAG = "CardiographView";

    // 只画方格
    public static final int TYPE_GRID = 0;
    // 方格加波形
    public static final int TYPE_WAVE = 1;

    private int mType = TYPE_GRID;
    /**
     * Never null: reDraw swaps a null input for an empty list.
     */
    private List<Integer> mWaves = new ArrayList<>();

    private Paint mGridPaint;
    private Paint mBoldGridPaint;
    private Paint mWavePaint;
    /**
     * Reused across draws and reset at the start of each trace.
     */
    private Path mPath = new Path();
    // 小方格边长
    private float mGridSize;

    public CardiographView(Context context) {
        super(context);
        init();
    }

    public CardiographView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardiographView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // 5 dp per small square: density 2 gives 10 pixels, so a bold line falls every 50 pixels.
        mGridSize = 5 * density;

        mGridPaint = new Paint();
        mGridPaint.setColor(Color.rgb(0xF6, 0xC8, 0xC8));
        // Thin lines stay one pixel wide on any screen, while bold lines are one dp wide.
        mGridPaint.setStrokeWidth(1);

        mBoldGridPaint = new Paint();
        mBoldGridPaint.setColor(Color.rgb(0xEC, 0x9A, 0x9A));
        mBoldGridPaint.setStrokeWidth(density);

        mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWavePaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        // STROKE so the path is drawn as a line, not filled.
        mWavePaint.setStyle(Paint.Style.STROKE);
        mWavePaint.setStrokeWidth(1.5f * density);
    }

    public void setType(int type) {
        mType = type;
        invalidate();
    }

    public void reDraw(List<Integer> waves) {
        // Copied, so later changes to the caller's list don't affect the drawing. Elements must
        // not be null, since they are unboxed when drawn.
        mWaves = waves == null ? new ArrayList<Integer>() : new ArrayList<>(waves);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        drawGrid(canvas);
        // At least two samples are needed, since drawWave divides the width by size - 1.
        if (mType == TYPE_WAVE && mWaves.size() > 1)
            drawWave(canvas);
    }

    // 每 5 个小格一条粗线
    private void drawGrid(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int i = 0;
        // Lines start at the left or top edge, and i numbers them so every fifth line, starting
        // with the first, is bold.
        for (float x = 0; x <= width; x += mGridSize, i++)
            canvas.drawLine(x, 0, x, height, i % 5 == 0 ? mBoldGridPaint : mGridPaint);
        i = 0;
        for (float y = 0; y <= height; y += mGridSize, i++)
            canvas.drawLine(0, y, width, y, i % 5 == 0 ? mBoldGridPaint : mGridPaint);
    }

    // 波形铺满宽度，纵向按最大最小值缩放到高度的 80%，中值在中线
    private void drawWave(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (Integer v : mWaves) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // A flat signal has range 0; using 1 avoids a division by zero and puts every point on the
        // center line.
        float range = max - min == 0 ? 1 : max - min;
        float scaleY = height * 0.8f / range;
        float middle = (max + min) / 2f;
        // Spreads the samples so the first sits on the left edge and the last on the right edge.
        float stepX = (float) width / (mWaves.size() - 1);

        mPath.reset();
        for (int i = 0; i < mWaves.size(); i++) {
            float x = i * stepX;
            // Canvas y grows downward, so values above the middle move up. Samples 0, 10, 20 in a
            // 200 x 100 view give scaleY 4, middle 10 and stepX 100, hence the points (0, 90),
            // (100, 50), (200, 10): an 80-pixel span centered on y 50.
            float y = height / 2f - (mWaves.get(i) - middle) * scaleY;
            if (i == 0)
                mPath.moveTo(x, y);
            else
                mPath.lineTo(x, y);
        }
        canvas.drawPath(mPath, mWavePaint);
    }

    /**
     * 把 view 画成图片存到心电图片目录，name 为文件名；view 还没有大小时不存
     */
    public void viewSavetoBitmap(String name, View view) {
        // createBitmap rejects a zero width or height, so a view without a size is skipped
        // silently.
        if (view.getWidth() <= 0 || view.getHeight() <= 0)
            return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view passed in, which need not be this one.
        view.draw(new Canvas(bitmap));
        File dir = new File(FileUtil.getEcgImageDirPath());
        if (!dir.exists())
            dir.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, name));
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Failures are only logged; the caller gets no sign of whether the file was written.
            LogUtil.i(TAG, "save " + name + ": " + e.getMessage());
        } finally {
            // Runs whether or not the write succeeded. It closes the stream and frees the bitmap's
            // pixels, so the bitmap cannot be used after this method.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bitmap.recycle();
        }
    }
}
