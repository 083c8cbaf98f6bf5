/*
 * Finds the two outer common tangent lines of a circle of radius radius centred at the origin and
 * a circle of radius width centred at (alpha, beta), writing them into a caller-owned CurveResult.
 * Each line is first found as a tangent from (alpha, beta) to the circle of radius radius - width,
 * then shifted sideways by width; selectRoot picks the shift direction. pointOnLine and
 * intersectionPoint turn each final line into its two touch points, and valid, hasFirst and
 * hasSecond report which results hold.
 */
package com.galdara.maxnerva.model.geometry;

/**
 * 曲线求解
 */
public class CurveSolver {

    /**
     * Example: radius 2, width 1, (alpha, beta) = (3, 0) takes the general branch and gives y ≈
     * 0.354x - 2.121, touching (0.667, -1.886) and (3.333, -0.943); the second line is its mirror
     * in the x axis. The result is reused and never cleared, so fields a branch does not write
     * keep their earlier values.
     */
    static public void solveArcControls(float alpha, float beta, float radius, float width, CurveResult result) {

        if (radius < width) {
            result.hasFirst = false;
            result.hasSecond = false;
            result.valid = false;
        } else {
            float width2 = (radius - width) * (radius - width);
            float beta2 = beta * beta;
            float alpha2 = alpha * alpha;
            float radius2 = radius * radius;

            int sigBeta = 0;
            int sigAlpha = 0;

            if (beta != 0) {
                sigBeta = beta > 0 ? 1 : -1;
            }
            if (alpha != 0) {
                sigAlpha = alpha > 0 ? 1 : -1;
            }

            // alpha 0 puts the small centre on the y axis, so the tangent through it has intercept
            // beta and only its slope is unknown.
            if (alpha == 0)
            {
                // Equal radii with beta nonzero give the vertical lines x = ±radius, written
                // straight into the points; the has flags stay false because y = sx + b cannot
                // express them, yet valid is true.
                if (radius - width == 0) {
                    if (beta == 0) {
                        // simply set
                        result.hasFirst = false;
                        result.hasSecond = false;
                        result.valid = false;

                    } else {
                        result.firstStart.setX(sigBeta * radius);
                        result.firstStart.setY(0);
                        result.firstEnd.setX(sigBeta * width);
                        result.firstEnd.setY(beta);

                        result.secondStart.setX(-sigBeta * radius);
                        result.secondStart.setY(0);
                        result.secondEnd.setX(-sigBeta * width);
                        result.secondEnd.setY(beta);


                        result.hasFirst = false;
                        result.hasSecond = false;
                        result.valid = true;
                    }
                } else {
                    result.tFirst = beta;
                    result.tSecond = beta;

                    // Tangency needs beta² / (1 + s²) = width2, so s² = beta² / width2 - 1;
                    // negative means the centre lies inside the shrunken circle. E.g. beta 4 and
                    // radius - width 2 give s = ±√3.
                    float y = beta2 / width2 - 1;

                    // 一元二次方程无根的情况
                    if (y < 0) {

                        result.hasFirst = false;
                        result.hasSecond = false;
                        result.valid = false;

                    } else {
                        result.slopeFirst = -(float) Math.sqrt(y);
                        result.slopeSqFirst = result.slopeFirst * result.slopeFirst;
                        result.slopeSecond = (float) Math.sqrt(y);
                        result.slopeSqSecond = result.slopeSecond * result.slopeSecond;

                        result.yFirst = (float) Math.sqrt(result.slopeSqSecond + 1) * radius * sigBeta;
                        result.ySecond = result.yFirst;

                        result.hasFirst = true;
                        result.hasSecond = true;
                        result.valid = true;

                    }
                }

            } else if (radius - width == 0) {
                // simply set
                // 特殊情况处理radius==width
                result.slopeFirst = beta / alpha;
                // Equal radii: both lines run parallel to the origin-to-centre direction, slope
                // beta / alpha, shifted radius to either side. E.g. (2, 0) with radius 1 gives y =
                // -1 and y = 1.
                result.slopeSqFirst = result.slopeFirst * result.slopeFirst;
                result.slopeSecond = result.slopeFirst;
                result.slopeSqSecond = result.slopeSqFirst;

                result.yFirst = -sigAlpha * ((float) Math.sqrt(result.slopeSqFirst + 1) * radius);
                result.ySecond = -result.yFirst;
                result.hasFirst = true;
                result.hasSecond = true;
                result.valid = true;

            } else if (radius - width == alpha || radius - width == -alpha) {
                // When |alpha| equals radius - width one tangent is vertical and the quadratic's
                // leading term vanishes; it becomes x = sigAlpha·radius with fixed touch points,
                // and beta 0 is rejected.
                if (beta == 0) { //对称情况处理
                    result.hasFirst = false;
                    result.hasSecond = false;
                    result.valid = false;
                } else {
                    float x1 = sigAlpha * radius;
                    float y1 = 0;
                    float x2 = sigAlpha * radius;
                    float y2 = beta;

                    // The other tangent comes from the leftover linear equation; e.g. alpha 1,
                    // beta 2 give intercept 1.25 and slope 0.75.
                    float slope = -(alpha2 - beta2) / (2 * alpha * beta);

                    float yint = (beta2 + alpha2) / (2 * beta);

                    if (alpha * beta > 0) {
                        result.firstStart.setX(x1);
                        result.firstStart.setY(y1);
                        result.firstEnd.setX(x2);
                        result.firstEnd.setY(y2);
                        result.slopeSecond = slope;
                        result.slopeSqSecond = slope * slope;
                        result.tSecond = yint;
                        result.ySecond = selectRoot((float) Math.sqrt(result.slopeSqSecond + 1), result.tSecond, width, radius2, result.slopeSqSecond);
                        result.hasFirst = false;
                        result.hasSecond = true;
                        result.valid = true;

                    } else {

                        result.secondStart.setX(x1);
                        result.secondStart.setY(y1);
                        result.secondEnd.setX(x2);
                        result.secondEnd.setY(y2);
                        result.slopeFirst = slope;
                        result.slopeSqFirst = slope * slope;
                        result.tFirst = yint;
                        result.yFirst = selectRoot((float) Math.sqrt(result.slopeSqFirst + 1), result.tFirst, width, radius2, result.slopeSqFirst);
                        result.hasFirst = true;
                        result.hasSecond = false;
                        result.valid = true;

                    }
                }
            } else {
                // General case: the line through (alpha, beta) with intercept t must lie radius -
                // width from the origin, giving a quadratic in t; a negative discriminant means
                // there is no tangent.
                float discrim = (-width2 + alpha2 + beta2);

                // no solution
                if (discrim < 0) {

                    result.valid = false;
                    return;
                }

                // The denominator (radius - width)² - alpha² is nonzero here because the branch
                // above took |alpha| = radius - width.
                discrim = (float) Math.sqrt(discrim) * ((radius - width) * alpha);

                float denom = (radius - width + alpha) * (radius - width - alpha);
                // solve in form y = s x + yInt

                // solving quadratic eqn with respect to t
                result.tFirst = (width2 * beta + discrim) / denom;
                result.tSecond = (width2 * beta - discrim) / denom;
                result.slopeFirst = (beta - result.tFirst) / alpha;
                result.slopeSqFirst = result.slopeFirst * result.slopeFirst;
                result.yFirst = selectRoot((float) Math.sqrt(result.slopeSqFirst + 1), result.tFirst, width, radius2, result.slopeSqFirst);
                result.slopeSecond = (beta - result.tSecond) / alpha;
                result.slopeSqSecond = result.slopeSecond * result.slopeSecond;
                result.ySecond = selectRoot((float) Math.sqrt(result.slopeSqSecond + 1), result.tSecond, width, radius2, result.slopeSqSecond);

                result.hasFirst = true;
                result.hasSecond = true;
                result.valid = true;
            }

            // The start point is the foot of the perpendicular from the origin, on the large
            // circle; the end point is the foot from (alpha, beta), on the small circle.
            if (result.hasFirst) {
                Point2 p1 = pointOnLine(result.slopeFirst, result.slopeSqFirst, result.yFirst);
                Point2 p2 = intersectionPoint(alpha, beta, result.slopeFirst, result.slopeSqFirst, result.yFirst);
                result.firstStart.setX(p1.getX());
                result.firstStart.setY(p1.getY());
                result.firstEnd.setX(p2.getX());
                result.firstEnd.setY(p2.getY());
            }

            if (result.hasSecond) {
                Point2 p1 = pointOnLine(result.slopeSecond, result.slopeSqSecond, result.ySecond);
                Point2 p2 = intersectionPoint(alpha, beta, result.slopeSecond, result.slopeSqSecond, result.ySecond);
                result.secondStart.setX(p1.getX());
                result.secondStart.setY(p1.getY());
                result.secondEnd.setX(p2.getX());
                result.secondEnd.setY(p2.getY());
            }

        }
    }

    /**
     * The candidates t ± √(1 + s²)·width are the two lines parallel to the tangent at distance
     * width; the one whose intercept squared is nearest radius²(1 + s²) wins. In the example,
     * errors 4.5 and 0 pick -2.121.
     */
    private static float selectRoot(float sqrtSqOnePlPrimeSq, float t, float width, float radius2, float slopeSq) {
        // ie choose one that runs closer to the actual point we already have
        float y1 = sqrtSqOnePlPrimeSq * width + t;
        float y2 = t - sqrtSqOnePlPrimeSq * width;

        // find which one is closer
        float del1 = (slopeSq * radius2 - y1 * y1 + radius2);
        float del2 = (slopeSq * radius2 - y2 * y2 + radius2);
        return (del1 * del1 < del2 * del2) ? y1 : y2;
    }

    // foot of the perpendicular from (alpha, beta) to y = s x + yInt
    private static Point2 intersectionPoint(float alpha, float beta, float s, float sSq, float yInt) {
        Point2 ret = new Point2();

        // A horizontal line has its foot straight above or below (alpha, beta), and x cannot be
        // recovered by dividing by s.
        if (s != 0) {
            ret.setY((yInt + s * alpha + sSq * beta) / (1.0f + sSq));
            ret.setX((ret.getY() - yInt) / s);
        } else {
            ret.setY(yInt);
            ret.setX(alpha);
        }
        return ret;
    }

    // foot of the perpendicular from the origin to y = s x + yInt
    private static Point2 pointOnLine(float s, float sSq, float yInt) {
        Point2 ret = new Point2();

        if (s != 0) {
            ret.setY(yInt / (1 + sSq));
            ret.setX((ret.getY() - yInt) / s);

        } else {
            ret.setY(yInt);
            ret.setX(0);
        }

        return ret;
    }

    /**
     * Reused output: four touch points and flags, plus per-line intercepts and slopes that only
     * the enclosing solver reads.
     */
    public static class CurveResult {
        public final Point2 firstStart = new Point2();
        public final Point2 secondStart = new Point2();
        public final Point2 firstEnd = new Point2();
        public final Point2 secondEnd = new Point2();
        private boolean valid; // Whether the result from Solver are valid
        private boolean hasFirst;
        private boolean hasSecond;

        // 用于设置求解需要的,第一条直线的参数
        private float tFirst;
        private float slopeFirst;
        private float slopeSqFirst;
        private float yFirst;

        // 用于设置求解需要的,第二条直线的参数
        private float tSecond;
        private float slopeSecond;
        private float slopeSqSecond;
        private float ySecond;

        public CurveResult() {
            this.hasFirst = false;
            this.hasSecond = false;
            this.valid = false;
        }

        public boolean isValid() {
            return valid;
        }

    }
}
