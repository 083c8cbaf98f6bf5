/*
 * Compares doubles under a tolerance chosen by a byte code and reports equality, a three-way order
 * or a difference. The public helpers fix the code to loose or exact, and all of them go through
 * compareWithTolerance.
 */
package com.galdara.maxnerva.model.geometry;

public class DoubleTolerance {
//===============================================================
// Tolerance codes
//
// 0x00  any two values compare equal
// 0x01  loose tolerance
// 0x02  medium tolerance
// 0x03  tight tolerance
// 0x7F  exact equality
//===============================================================
public static final double LOOSE_EPSILON = 9.999999747378752e-05;
static final double MEDIUM_EPSILON = 9.99999949475751e-09;
static final double TIGHT_EPSILON = 9.999999242136274e-13;

public static final double PI = Math.PI;
public static final double TWO_PI = PI * 2.0;

    /** difference(x, y) == differenceWithTolerance(x, y, loose tolerance) */
public static double difference(double x, double y) {

        return differenceWithTolerance(x, y, (byte) 0x01);
    }

/**
 * Returns exactly 0.0 when x and y compare equal under tol, and the plain difference otherwise;
 * with the loose code, 3.0 and 1.0 give 2.0, while 1.0 and 1.00005 give 0.0.
 */
public static double differenceWithTolerance( double x, double y, byte tol ) {

        return isEqualWithin(x, y, tol) ? 0.0 : x - y;
    }

public static boolean isEqual( double x, double y ) {

        return isEqualWithin(x, y, (byte) 0x01);
    }

/**
 * Code 0x7F sets epsilon to 0, so only a delta of exactly zero counts as equal.
 */
public static boolean isExactlyEqual( double x, double y ) {

        return compareWithTolerance(x, y, (byte) 0x7F) == 0;
    }

static boolean isEqualWithin( double x, double y, byte tol ) {

        return compareWithTolerance(x, y, tol) == 0;
    }


    /** compareLoose(x, y) == compareWithTolerance(x, y, loose tolerance) */
public static int compareLoose( double x, double y ) {

        return compareWithTolerance(x, y, (byte) 0x01);
    }

    /** compareExact(x, y) == compareWithTolerance(x, y, exact equality) */
public static int compareExact( double x, double y ) {

        return compareWithTolerance(x, y, (byte) 0x7F);
    }

/**
 * Code 0x00 always returns 0. For other codes, the sign of x - y gives -1 or 1 once its magnitude
 * exceeds epsilon, e.g. 2.0 and 2.00001 give 0 when loose but -1 when exact. A NaN delta fails
 * both tests and gives 1.
 */
static int compareWithTolerance( double x, double y, byte tol ) {

        double delta = x - y;
        if (tol == 0x00) {
            return 0;
        } else {
            double epsilon;
            double deltaMag = delta < 0 ? -delta : delta;
            if (tol == 0x01) {
                epsilon = LOOSE_EPSILON;
            } else if (tol == 0x02) {
                epsilon = MEDIUM_EPSILON;
            } else if (tol == 0x03) {
                epsilon = TIGHT_EPSILON;
            } else if (tol == 0x7F) {
                epsilon = 0.0;
            } else {
                epsilon = Math.pow(-1.0, tol);
            }
            return deltaMag <= epsilon ? 0 : (delta < 0.0 ? -1 : 1);
        }
    }
}
