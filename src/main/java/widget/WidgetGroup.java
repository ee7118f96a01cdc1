/*
 * Keeps a growable array of child widgets for the Helper interface and hands them to the
 * analyzer's grouping. add appends a widget and doubles the array when it is full, and
 * removeAllIds empties it. addDependents first adds every child to the given group and then calls
 * Grouping.findDependents for each child with the given int and list.
 */
package widget;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Helper;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;

import java.util.ArrayList;
import java.util.Arrays;

public class WidgetGroup extends ConstraintWidget implements Helper {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    /**
     * Every child is placed in the group before the first dependents search runs.
     */
    public void addDependents(int i, androidx.constraintlayout.core.widgets.analyzer.WidgetGroup group, ArrayList arrayList) {
        int j = 0;
        while (j < this.childCount) {
            ConstraintWidget constraintWidget = this.children[j];
            group.add(constraintWidget);
            j++;
        }
        j = 0;
        while (j < this.childCount) {
            ConstraintWidget constraintWidget = this.children[j];
            Grouping.findDependents(constraintWidget, i, arrayList, group);
            j++;
        }
    }

    // Helper: the widgets this group holds, collected by add and dropped by removeAllIds.
    @Override
    public void updateConstraints(ConstraintWidgetContainer container) {
    }

    @Override
    public void add(ConstraintWidget widget) {
        // Itself and null are ignored, but duplicates are not checked, so the same widget can be
        // stored twice.
        if (widget == this || widget == null) {
            return;
        }
        // Capacity starts at 4, so the fifth add grows the array to 8.
        if (this.childCount + 1 > this.children.length) {
            this.children = Arrays.copyOf(this.children, this.children.length * 2);
        }
        this.children[this.childCount] = widget;
        this.childCount++;
    }

    @Override
    public void removeAllIds() {
        // The slots are nulled so the widgets are not held, and the array keeps its grown size.
        this.childCount = 0;
        Arrays.fill(this.children, null);
    }
}
