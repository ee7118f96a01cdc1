// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain view holding the data it is given.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

/**
 * Line style kept as plain fields: circle colours start null, not the library's one-colour list,
 * and radii skip its dp conversion.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private Drawable fillDrawable;
    private boolean drawFilled;
    private float circleRadius = 8f;
    private boolean drawCircles = true;
    private List<Integer> circleColors;

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public List<Integer> getCircleColors() { return circleColors; }
    public void setCircleColors(List<Integer> colors) { circleColors = colors; }
}
