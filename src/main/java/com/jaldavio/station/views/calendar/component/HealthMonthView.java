/*
 * Draws one month of a calendar grid on top of the inherited MonthView layout: horizontal row
 * lines, a filled circle behind the selected day, a ring around today, the day numbers, and small
 * icons for days that have entries. The inherited cell sizes (columnSize, rowSize), the shared
 * paint and the theme feed the draw methods, and because they all reuse one Paint, each method
 * sets its own style, color or size before drawing. Per-day entries come from iscalendarInfo as a
 * comma-separated list of integer codes, which drawRest turns into icons and drawText uses to
 * choose colors. createTheme supplies HealthDayTheme for colors and sizes.
 */
package com.jaldavio.station.views.calendar.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.jaldavio.station.R;
import com.jaldavio.station.views.calendar.theme.HealthDayTheme;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.io.InputStream;

/**
 * Desction:日历
 */
@NBSInstrumented
public class HealthMonthView extends MonthView {
    public static final String TAG="HealthMonthView：==：";
    public HealthMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws one full-width horizontal line at y = rowSize * i for i from 1 to rowsCount, so
     * nothing is drawn along the top edge; with rowSize 100 and 5 rows the lines sit at y 100,
     * 200, 300, 400 and 500. A new Path is built for each line.
     */
    @Override protected void drawLines(Canvas canvas, int rowsCount) {
        float startX = 0;
        float startY;
        float stopX = getWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(theme.colorLine());

        for (int i = 1; i <= rowsCount; i++) {
            startY = rowSize * i;

            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(stopX, startY);
            canvas.drawPath(path, paint);
        }
    }

    @Override protected void drawBG(Canvas canvas, int col, int row, int day) {
        // The cell bounds are inset by 1 pixel on each side, and cx, cy are the center of that
        // inset cell.
        float left = col * columnSize + 1;
        float top = row * rowSize + 1;
        float right = left + columnSize - 2;
        float bottom = top + rowSize - 2;
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        float radius;

        // The radius is the smaller of half the column width and 30% of the row height: with
        // columnSize 80 and rowSize 150, 80 < 90 so the radius is 40; with columnSize 120 it is
        // 150 * 0.6 / 2 = 45.
        if (columnSize < rowSize * 0.6) {
            radius = columnSize / 2f;
        } else {
            radius = (float) (rowSize * 0.6) / 2;
        }

        // The selection fill and the today ring both use colorSelectBG; only the paint style
        // differs.
        paint.setColor(theme.colorSelectBG());

        if (day == selDay) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, paint);
        }

        // Today gets an outline ring only when it is not also the selected day and the selection
        // is in the current month; when today is selected, only the filled circle above is drawn.
        if (day == currDay && currDay != selDay && currMonth == selMonth) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override protected void drawDecor(Canvas canvas, int col, int row, int year, int month, int day) {
        // Returns without drawing when calendarInfos is null or empty, or when iscalendarInfo
        // gives an empty string for this date.
        if (calendarInfos != null&&calendarInfos.size()>0){
            if (TextUtils.isEmpty(iscalendarInfo(year, month, day))){
                return;
            }
        }else {
            return;
        }
        paint.setColor(theme.colorDecor());
        paint.setStyle(Paint.Style.FILL);

        float cx = (float) (col * columnSize + columnSize * 0.5);
        float cy = (float) (row * rowSize + rowSize * 0.25);


        float cy1 = (float) (row * rowSize + rowSize * 0.1);
    }

    @Override protected void drawRest(Canvas canvas, int col, int row, int year, int month, int day) {
        float textX = col * columnSize + (columnSize - paint.measureText(day + "")) / 2;
        float textY = row * rowSize + rowSize / 2f
                - (paint.ascent() + paint.descent()) / 2;
        // Icons are drawn only when calendarInfos has entries and iscalendarInfo returns a
        // non-empty code list for this date.
        if (calendarInfos != null&&calendarInfos.size()>0){
            //如果今天有安排
            if (!TextUtils.isEmpty(iscalendarInfo(year, month, day))) {
                int dateX = (int) (col * columnSize + (columnSize - paint.measureText(day + "")) / 2);
                int dateY = (int) (row * rowSize + 1.6 * rowSize - (paint.ascent() + paint.descent()) / 2);
                float left = col * columnSize + 1;
                float top = row * rowSize + 1;
                float right = left + columnSize - 2;
                float bottom = top + rowSize - 2;
                float cx = (left + right) / 2;
                float cy = (2 * top + 2 * bottom) / 2;

                int dateY1 = (int) (20 + textY);
                if (day == selDay) {
                    dateY1 =(int) (20 + textY);
                }
                paint.setStyle(Paint.Style.FILL);

                String des=iscalendarInfo(year, month, day);
                // Each comma-separated part must be an integer string, or Integer.parseInt throws
                // NumberFormatException during the draw; "0,3" yields codes 0 and 3.
                String [] str=des.split(",");
                    int [] da=new int[str.length];
                    for(int i= 0;i<str.length;i++){
                        da[i]=Integer.parseInt(str[i]);
                    }
                Log.i(TAG, "数组大小"+da.length+"事务："+des);
                for (int i= 0;i<da.length;i++) {
                    //展示安排
                    switch (Integer.parseInt(str[i])) {
                        case 0:
                            InputStream ins = getResources().openRawResource(R.mipmap.zushou_calendar_fuyao_icons);
                            Bitmap appBitmap = decodeAndClose(ins);
                            float numberWidth = appBitmap.getWidth();
                            float numberHeight = appBitmap.getHeight();
                            canvas.drawBitmap(appBitmap, left + numberWidth, bottom - 10 - numberHeight, paint);
                            break;
                        case 1:
                            InputStream ins1 = getResources().openRawResource(R.mipmap.zushou_calendar_zhenjiu_icons);
                            Bitmap appBitmap1 = decodeAndClose(ins1);
                            float numberWidth1 = appBitmap1.getWidth();
                            float numberHeight1 = appBitmap1.getHeight();
                            canvas.drawBitmap(appBitmap1, left + numberWidth1 * 2, bottom - 10 - numberHeight1, paint);
                            break;
                        case 2:
                            InputStream ins2 = getResources().openRawResource(R.mipmap.zushou_calendar_changgui_icons);
                            Bitmap appBitmap2 = decodeAndClose(ins2);
                            float numberWidth2 = appBitmap2.getWidth();
                            float numberHeight2 = appBitmap2.getHeight();
                            canvas.drawBitmap(appBitmap2, left + numberWidth2 * 3, bottom - 10 - numberHeight2, paint);
                            break;
                        case 3:
                            InputStream ins3 = getResources().openRawResource(R.mipmap.zushou_calendar_paobu30m_icons);
                            Bitmap appBitmap3 = decodeAndClose(ins3);
                            float numberWidth3 = appBitmap3.getWidth();
                            float numberHeight3 = appBitmap3.getHeight();
                            canvas.drawBitmap(appBitmap3, left + numberWidth3 * 4, bottom - 10 - numberHeight3, paint);
                            break;
                        case 101:
                            InputStream insx = getResources().openRawResource(R.mipmap.zushou_calendar_yujia_icons);
                            Bitmap appBitmapx = decodeAndClose(insx);
                            float numberWidthx = appBitmapx.getWidth();
                            canvas.drawBitmap(appBitmapx, left + numberWidthx, bottom - 10 - appBitmapx.getHeight(), paint);
                            break;
                        case 102:
                            InputStream insy = getResources().openRawResource(R.mipmap.zushou_calendar_yumaoqiu_icons);
                            Bitmap appBitmapy = decodeAndClose(insy);
                            float numberWidthy = appBitmapy.getWidth();
                            canvas.drawBitmap(appBitmapy, left + numberWidthy * 2, bottom - 10 - appBitmapy.getHeight(), paint);
                            break;
                        case 103:
                            InputStream insz = getResources().openRawResource(R.mipmap.zushou_calendar_taijiquan_icons);
                            Bitmap appBitmapz = decodeAndClose(insz);
                            float numberWidthz = appBitmapz.getWidth();
                            canvas.drawBitmap(appBitmapz, left + numberWidthz * 3, bottom - 10 - appBitmapz.getHeight(), paint);
                            break;
                        case 104:
                            InputStream inse = getResources().openRawResource(R.mipmap.zushou_calendar_manpao_icons);
                            Bitmap appBitmape = decodeAndClose(inse);
                            float numberWidthe = appBitmape.getWidth();
                            canvas.drawBitmap(appBitmape, left + numberWidthe * 4, bottom - 10 - appBitmape.getHeight(), paint);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Decodes through the NBS instrumentation wrapper and closes the stream in finally, so it is
     * closed even if decoding throws; an IOException from close is ignored and the decoded bitmap
     * is still returned.
     */
    private Bitmap decodeAndClose(InputStream ins) {
        try {
            return NBSBitmapFactoryInstrumentation.decodeStream(ins);
        } finally {
            try {
                ins.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Joins two bitmaps side by side into a new ARGB_8888 bitmap whose width is their sum and
     * height the taller one, both top-aligned; 30x20 and 40x25 give 70x25, with the second
     * starting at x 30.
     */
    private Bitmap add2Bitmap(Bitmap bitmap1, Bitmap bitmap2) {
        //合成后的bitmap的尺寸
        int bitmapWidth = bitmap1.getWidth() + bitmap2.getWidth();
        int bitmapHeight = Math.max(bitmap1.getHeight(), bitmap2.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //将两个bitmap画进来，然后保存为新的图片
        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
        return bitmap;
    }

    @Override protected void drawText(Canvas canvas, int col, int row, int year, int month, int day) {
        // Text size is reset on each call because the branches below can leave the shared paint at
        // sizeDesc.
        paint.setTextSize(theme.sizeDay());
        float textX = col * columnSize + (columnSize - paint.measureText(day + "")) / 2;
        // Centers the glyphs vertically: ascent is negative, so subtracting half of ascent +
        // descent moves the baseline below the cell's middle; with rowSize 100, row 0, ascent -30
        // and descent 8, textY = 50 + 11 = 61.
        float textY = row * rowSize + rowSize / 2f
                - (paint.ascent() + paint.descent()) / 2;

        // The STROKE style set here also applies to the day numbers drawn below.
        paint.setStyle(Paint.Style.STROKE);
        String des=iscalendarInfo(year, month, day);
        // Color follows a priority: the selected day uses colorSelectDay, then today in the
        // selected month uses colorToday, then every other day uses colorWeekday. When des is
        // non-empty, the day number is drawn at textY truncated to an int, and the paint is then
        // left at sizeDesc with another color.
        if (day == selDay) {
            if (!TextUtils.isEmpty(des)){
                int dateY0 = (int) (textY);
                paint.setColor(theme.colorSelectDay());
                canvas.drawText(day + "", textX, dateY0, paint);

                paint.setColor(theme.colorWeekday());
                paint.setTextSize(theme.sizeDesc());

                int dateX = (int) (col * columnSize + (columnSize - paint.measureText(des)) / 2);
                int dateY = (int) (row * rowSize + 0.9 * rowSize - (paint.ascent() + paint.descent()) / 2);
            }else {
                paint.setColor(theme.colorSelectDay());
                canvas.drawText(day + "", textX, textY, paint);
            }
        } else if (day == currDay && currDay != selDay && currMonth == selMonth) {
            paint.setColor(theme.colorToday());
            canvas.drawText(day + "", textX, textY, paint);
        } else {
            if (!TextUtils.isEmpty(des)){
                int dateY0 = (int) (textY);
                paint.setColor(theme.colorWeekday());
                canvas.drawText(day + "", textX, dateY0, paint);

                paint.setTextSize(theme.sizeDesc());
                paint.setColor(theme.colorDesc());

                int dateX = (int) (col * columnSize + Math.abs((columnSize - paint.measureText(des)) / 2));
                int dateY = (int) (20 + textY);
            }else {
                paint.setColor(theme.colorWeekday());
                canvas.drawText(day + "", textX, textY, paint);
            }
        }
    }

    /**
     * Installs HealthDayTheme as the theme the draw methods above read for colors and sizes.
     */
    @Override protected void createTheme() {
        theme = new HealthDayTheme();
    }
}
