// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain view holding the data it is given.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Plain axis settings; unlike MPAndroidChart, where dashed grid and axis lines start off, both
 * start on here.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private int axisLineColor;
    private ValueFormatter valueFormatter;
    private float axisMaximum = Float.NaN;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean gridDashed = true;
    private boolean axisLineDashed = true;

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public float getGranularity() { return granularity; }
    public void setGranularity(float value) { granularity = value; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }
    /**
     * The library clamps count to 2..25; this stub keeps it as given.
     */
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public boolean isGridDashedLineEnabled() { return gridDashed; }
    public void disableGridDashedLine() { gridDashed = false; }
    public boolean isAxisLineDashedLineEnabled() { return axisLineDashed; }
    public void disableAxisLineDashedLine() { axisLineDashed = false; }
}
