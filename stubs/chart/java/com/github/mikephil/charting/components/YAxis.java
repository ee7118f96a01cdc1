// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain view holding the data it is given.
package com.github.mikephil.charting.components;

/**
 * Stores y-axis settings with the library's defaults, but has no left or right axis dependency.
 */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private boolean drawTopYLabelEntry = true;

    public YAxisLabelPosition getLabelPosition() { return position; }
    public void setPosition(YAxisLabelPosition value) { position = value; }
    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float percent) { spaceTop = percent; }
    public float getSpaceBottom() { return spaceBottom; }
    public void setSpaceBottom(float percent) { spaceBottom = percent; }
    public boolean isDrawTopYLabelEntryEnabled() { return drawTopYLabelEntry; }
    public void setDrawTopYLabelEntry(boolean enabled) { drawTopYLabelEntry = enabled; }
}
