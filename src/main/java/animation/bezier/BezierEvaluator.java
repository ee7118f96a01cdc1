/*
 * Computes a point on a cubic Bezier curve for an animator. The start and end values passed to
 * evaluate are the curve's end points, and the two fields are its fixed control points.
 */
package animation.bezier;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public final class BezierEvaluator implements TypeEvaluator {
    /**
     * First control point. It takes weight 3(1-f)^2 f in evaluate.
     */
    public final PointF pointf1;
    public final PointF pointf2;

    public BezierEvaluator(final PointF pointf1, final PointF pointf2) {
        this.pointf1 = pointf1;
        this.pointf2 = pointf2;
    }

    @Override
    public final Object evaluate(float f, Object x, Object y) {
        final PointF point0 = (PointF)x;
        final PointF point3 = (PointF)y;
        // Each call builds a new PointF, so results are never shared between frames. At f 0.5 the
        // four weights are 0.125, 0.375, 0.375 and 0.125; f 0 returns the start point and f 1 the
        // end point.
        final PointF pointf = new PointF();
        // cubic Bezier: (1-f)^3 * P0 + 3(1-f)^2 * f * P1 + 3(1-f) * f^2 * P2 + f^3 * P3
        pointf.x = (float)(Math.pow(1 - f, 3) * point0.x + Math.pow(1 - f, 2) * (this.pointf1.x * 3 * f) + Math.pow(f, 2) * (this.pointf2.x * 3) * (1 - f) + Math.pow(f, 3) * point3.x);
        pointf.y = (float)(Math.pow(1 - f, 3) * point0.y + Math.pow(1 - f, 2) * (this.pointf1.y * 3 * f) + Math.pow(f, 2) * (3 * this.pointf2.y) * (1 - f) + Math.pow(f, 3) * point3.y);
        return pointf;
    }
}
