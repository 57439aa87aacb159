/*
 * A chart marker that writes the highlighted entry's y value into tvContent, then lets the base
 * class place the marker over the point.
 */
package com.jaldavio.station.report.onemachine;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jaldavio.station.R;

import java.text.DecimalFormat;

/**
 * Shows the value of the tapped point above it. The layout needs a TextView tvContent.
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    /**
     * Shows at most two decimals and drops trailing zeros: 36.50 shows as "36.5", 98 as "98" and
     * 36.567 as "36.57".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.##");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(mFormat.format(e.getY()));
        // The text is set before the base call, which measures and lays out the marker, so the
        // size fits the new value.
        super.refreshContent(e, highlight);
    }
}
