/*
 * Behaves as a constraint-layout guideline: one anchor, top when horizontal and left when
 * vertical, positioned by the linear solver. addToSolver places that anchor from guideBegin,
 * guideEnd or guidePercent, checked in that order with -1 meaning unset. When needsUpdate is set
 * and the anchor has a final value, addToSolver instead pins the anchor to that value.
 * updateFromSolver reads the solved position back and stretches the widget across the parent at
 * zero thickness. Orientation should be set before addToSolver so that the anchor written into the
 * equations is the same one read back.
 */
package widget;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class Guideline2 extends ConstraintWidget {
    /**
     * This is the only anchor the guideline exposes: mTop while horizontal and mLeft while
     * vertical.
     */
    public ConstraintAnchor anchor;
    public int orientation;

    /**
     * Each of these three values is -1 when unset, and addToSolver uses only the first one that is
     * set.
     */
    public int guideBegin;
    public int guideEnd;
    public float guidePercent;

    /**
     * setGuidePercent sets this flag, and addToSolver clears it once the anchor has been pinned to
     * its final value.
     */
    public boolean needsUpdate;

    /**
     * The inherited anchor list is reduced to the single top anchor, and every slot of
     * mListAnchors points at it, so any side lookup through that array reaches this one anchor.
     */
    public Guideline2() {
        guidePercent = -1;
        guideBegin = -1;
        guideEnd = -1;
        anchor = mTop;

        orientation = 0;
        mAnchors.clear();
        mAnchors.add(anchor);
        final int wrapped = mListAnchors.length;
        for (int i = 0; i < wrapped; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public void updateFromSolver(LinearSystem system, boolean z) {
        // Without a parent there is no size to span, so the old geometry is kept.
        if (mParent == null) {
            return;
        }

        // The solved value becomes x or y. For example, a vertical guideline solved at 120 in a
        // parent 400 high ends at (120, 0) with size 0 by 400.
        int left = system.getObjectVariableValue(anchor);
        // orientation 1 is vertical, 0 horizontal
        if (orientation == 1) {
            mX = left;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = left;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    /**
     * Stores the int as the anchor's final value and sets needsUpdate, so the next addToSolver
     * adds an equality to that value instead of the begin, end or percent rules.
     */
    public void setGuidePercent(int percent) {
        anchor.setFinalValue(percent);
        needsUpdate = true;
    }

    @SuppressWarnings("WeakerAccess")
    public void setOrientation(int orientation) {
        // An unchanged orientation returns early. Otherwise the anchor lists are rebuilt exactly
        // as in the constructor.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        if (this.orientation == 1) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        mAnchors.add(anchor);
        final int wrapped = mListAnchors.length;
        for (int i = 0; i < wrapped; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public void addToSolver(LinearSystem system, boolean z) {
        ConstraintWidgetContainer rep = (ConstraintWidgetContainer) mParent;
        if (rep == null) {
            return;
        }

        // The parent's left and right edges and its horizontal behavior are the defaults.
        // Orientation 0 switches to top and bottom and to the vertical behavior at index 1.
        ConstraintAnchor left = rep.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = rep.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget p = mParent;
        // WRAP_CONTENT: the parent wraps its content
        boolean parentWrapContent = p != null && p.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        if (orientation == 0) {
            left = rep.getAnchor(ConstraintAnchor.Type.TOP);
            right = rep.getAnchor(ConstraintAnchor.Type.BOTTOM);
            p = mParent;
            parentWrapContent = p != null && p.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // This is the pinning path. When the parent wraps its content, inequalities of strength 5
        // keep the guideline between the parent's edges. It returns before the regular rules are
        // added, so those rules are skipped for this pass.
        if (needsUpdate) {
            if (anchor.hasFinalValue()) {
                SolverVariable variable = system.createObjectVariable(anchor);
                system.addEquality(variable, anchor.getFinalValue());
                if (guideBegin != -1) {
                    if (parentWrapContent) {
                        system.addGreaterThan(system.createObjectVariable(right), variable, 0, 5);
                    }
                } else if (guideEnd != -1) {
                    if (parentWrapContent) {
                        SolverVariable end = system.createObjectVariable(right);
                        system.addGreaterThan(variable, system.createObjectVariable(left), 0, 5);
                        system.addGreaterThan(end, variable, 0, 5);
                    }
                }
                needsUpdate = false;
                return;
            }
        }
        if (guideBegin != -1) {
            SolverVariable variable = system.createObjectVariable(anchor);
            // The guideline equals the parent's start edge plus guideBegin, with strength 8. For
            // example, a guideBegin of 16 puts it 16 past that edge.
            system.addEquality(variable, system.createObjectVariable(left), guideBegin, 8);
            if (parentWrapContent) {
                system.addGreaterThan(system.createObjectVariable(right), variable, 0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable variable = system.createObjectVariable(anchor);
            SolverVariable end = system.createObjectVariable(right);
            // With guideEnd 16 and the far edge at 400, the guideline sits at 384.
            system.addEquality(variable, end, -guideEnd, 8);
            if (parentWrapContent) {
                system.addGreaterThan(variable, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(end, variable, 0, 5);
            }
        } else if (guidePercent != -1) {
            // The row gives -guideline + percent times far edge = 0, so the guideline sits at that
            // fraction of the far edge's position. With 0.25 and the far edge at 400, the
            // guideline sits at 100.
            SolverVariable variable = system.createObjectVariable(anchor);
            SolverVariable end = system.createObjectVariable(right);
            float percent = guidePercent;
            ArrayRow row = system.createRow();
            row.variables.put(variable, -1);
            row.variables.put(end, percent);
            system.addConstraint(row);
        }
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    /**
     * Returns the anchor only for the sides along the guideline's own axis, and null for the sides
     * across it or for any other type.
     */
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
    public boolean isResolvedHorizontally() {
        return needsUpdate;
    }

    @Override
    public boolean isResolvedVertically() {
        return needsUpdate;
    }
}
