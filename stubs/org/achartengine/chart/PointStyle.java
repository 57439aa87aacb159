// Plain stand-in for AChartEngine's PointStyle (org.achartengine), written from its callers; not a rebuild of the library.
package org.achartengine.chart;

public enum PointStyle {
    POINT
}
