/*
 * Image-loader displayer that turns each loaded bitmap into a round image before setting it on the
 * target view. toCircle crops the centred square and paints it as a circle through a shader. When
 * the border width is positive, it then draws a white ring over the outer edge.
 */
package com.jaldavio.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 圆形头像：取图片中间的正方形画成圆，外圈留 borderWidth 像素的白边。
 */
public class CircleDisplayer implements BitmapDisplayer {

    /**
     * Border width in pixels; a value of 0 or less draws no ring.
     */
    private final int mBorderWidth;

    public CircleDisplayer(int borderWidth) {
        mBorderWidth = borderWidth;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(toCircle(bitmap));
    }

    private Bitmap toCircle(Bitmap source) {
        // The shorter side sets the square, e.g. a 300x200 source gives a 200x200 output.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so that its centre lands in the square: for 300x200 the offset is
        // (-50, 0), which cuts 50 pixels from each side.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // Centre and outer radius of the circle; for a size of 200 this is 100.
        float radius = size / 2f;
        // 边框不能比半径还宽
        float border = Math.min(mBorderWidth, radius);
        canvas.drawCircle(radius, radius, radius - border, paint);

        if (border > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(border);
            // A stroke of width border centred at radius - border/2 covers exactly from radius -
            // border to radius, so it meets the image edge. For example, size 200 with border 4
            // gives an image of radius 96 and a ring from 96 to 100.
            canvas.drawCircle(radius, radius, radius - border / 2f, borderPaint);
        }
        return output;
    }
}
