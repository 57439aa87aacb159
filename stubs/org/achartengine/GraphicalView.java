// Plain stand-in for AChartEngine's GraphicalView (org.achartengine), written from its callers; not a rebuild of the library.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Keeps the dataset and renderer it is given and draws each series as a polyline over the
 * renderer's axis ranges (the series' own range where none is set), filled with the margins colour.
 */
public class GraphicalView extends View {

    private XYMultipleSeriesDataset mDataset;
    private XYMultipleSeriesRenderer mRenderer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        mDataset = dataset;
        mRenderer = renderer;
    }

    private static double pick(double set, double own) {
        return Double.isNaN(set) ? own : set;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mRenderer.getMarginsColor());
        float width = getWidth();
        float height = getHeight();
        for (int s = 0; s < mDataset.getSeriesCount(); s++) {
            XYSeries series = mDataset.getSeriesAt(s);
            if (series.getItemCount() == 0) {
                continue;
            }
            // Where an axis limit is left unset, each series is scaled to its own minimum and
            // maximum and fills the whole view. AChartEngine instead fits an unset range over all
            // series and leaves room for margins, axes and labels.
            double minX = pick(mRenderer.getXAxisMin(), series.getMinX());
            double maxX = pick(mRenderer.getXAxisMax(), series.getMaxX());
            double minY = pick(mRenderer.getYAxisMin(), series.getMinY());
            double maxY = pick(mRenderer.getYAxisMax(), series.getMaxY());
            double spanX = maxX > minX ? maxX - minX : 1;
            double spanY = maxY > minY ? maxY - minY : 1;
            Path path = new Path();
            for (int i = 0; i < series.getItemCount(); i++) {
                float x = (float) ((series.getX(i) - minX) / spanX * width);
                float y = (float) (height - (series.getY(i) - minY) / spanY * height);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (s < mRenderer.getSeriesRendererCount()) {
                XYSeriesRenderer r = mRenderer.getSeriesRendererAt(s);
                mPaint.setColor(r.getColor());
                mPaint.setStrokeWidth(r.getLineWidth());
            }
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, mPaint);
        }
    }
}
