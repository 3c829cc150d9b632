// Replacement for the framework's Util (the original framework is not available): only the member the app
// calls.
package com.mdx.framework.utility;

public class Util {
    /** Request text of a number: null stays null, whole numbers have no ".0" (2.0 -> "2"). */
    public static String number2String(Double d) {
        if (d == null) {
            return null;
        }
        if (d == Math.rint(d) && !Double.isInfinite(d)) {
            return String.valueOf(d.longValue());
        }
        return String.valueOf(d);
    }
}
