package widget;

import u.ArrayRow;
import u.LinearSystem;
import u.SolverVariable;

public final class Guideline2 extends ConstraintWidget {
    public ConstraintAnchor anchor;
    public int orientation;

    public int guideBegin;
    public int guideEnd;
    public float guidePercent;

    public boolean needsUpdate;

    public Guideline2() {
        guidePercent = -1;
        guideBegin = -1;
        guideEnd = -1;
        anchor = L;

        orientation = 0;
        T.clear();
        T.add(anchor);
        final int wrapped = S.length;
        for (int i = 0; i < wrapped; i++) {
            S[i] = anchor;
        }
    }

    @Override
    public void updateFromSolver(LinearSystem system, boolean z) {
        if (W == null) {
            return;
        }

        int left = system.n(anchor);
        // orientation 1 is vertical, 0 horizontal
        if (orientation == 1) {
            b0 = left;
            c0 = 0;
            H(W.i());
            K(0);
        } else {
            b0 = 0;
            c0 = left;
            K(W.o());
            H(0);
        }
    }

    public void setGuidePercent(int percent) {
        anchor.i(percent);
        needsUpdate = true;
    }

    @SuppressWarnings("WeakerAccess")
    public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        T.clear();
        if (this.orientation == 1) {
            anchor = K;
        } else {
            anchor = L;
        }
        T.add(anchor);
        final int wrapped = S.length;
        for (int i = 0; i < wrapped; i++) {
            S[i] = anchor;
        }
    }

    @Override
    public void addToSolver(LinearSystem system, boolean z) {
        ConstraintWidgetContainer rep = (ConstraintWidgetContainer) W;
        if (rep == null) {
            return;
        }

        ConstraintAnchor left = rep.g(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = rep.g(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget p = W;
        // dimension behaviour 2: the parent wraps its content
        boolean parentWrapContent = p != null && p.V[0] == 2;
        if (orientation == 0) {
            left = rep.g(ConstraintAnchor.Type.TOP);
            right = rep.g(ConstraintAnchor.Type.BOTTOM);
            p = W;
            parentWrapContent = p != null && p.V[1] == 2;
        }
        if (needsUpdate) {
            if (anchor.c) {
                SolverVariable variable = system.k(anchor);
                system.d(variable, anchor.c());
                if (guideBegin != -1) {
                    if (parentWrapContent) {
                        system.f(system.k(right), variable, 0, 5);
                    }
                } else if (guideEnd != -1) {
                    if (parentWrapContent) {
                        SolverVariable end = system.k(right);
                        system.f(variable, system.k(left), 0, 5);
                        system.f(end, variable, 0, 5);
                    }
                }
                needsUpdate = false;
                return;
            }
        }
        if (guideBegin != -1) {
            SolverVariable variable = system.k(anchor);
            system.e(variable, system.k(left), guideBegin, 8);
            if (parentWrapContent) {
                system.f(system.k(right), variable, 0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable variable = system.k(anchor);
            SolverVariable end = system.k(right);
            system.e(variable, end, -guideEnd, 8);
            if (parentWrapContent) {
                system.f(variable, system.k(left), 0, 5);
                system.f(end, variable, 0, 5);
            }
        } else if (guidePercent != -1) {
            SolverVariable variable = system.k(anchor);
            SolverVariable end = system.k(right);
            float percent = guidePercent;
            ArrayRow row = system.l();
            row.d.j(variable, -1);
            row.d.j(end, percent);
            system.c(row);
        }
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
                return null;
            }
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean y() {
        return needsUpdate;
    }

    @Override
    public boolean z() {
        return needsUpdate;
    }
}
