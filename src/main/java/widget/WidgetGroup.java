package widget;

import java.util.ArrayList;

import x.i_2;
import x.o_2;

public class WidgetGroup extends ConstraintWidget implements h {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public void addDependents(int i, o_2 group, ArrayList arrayList) {
        int j = 0;
        while (j < this.childCount) {
            ConstraintWidget constraintWidget = this.children[j];
            group.a(constraintWidget);
            j++;
        }
        j = 0;
        while (j < this.childCount) {
            ConstraintWidget constraintWidget = this.children[j];
            i_2.a(constraintWidget, i, arrayList, group);
            j++;
        }
    }
}
