// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a plain view holding the data it is given.
package com.github.mikephil.charting.interfaces.datasets;

import java.util.List;

public interface IDataSet<T> {
    String getLabel();
    List<T> getValues();
    int getColor();
}
