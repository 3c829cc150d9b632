package com.lanbevio.htc.Utils;

/**
 * Text checks for form input.
 */
public class TextUtil {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as non-empty here, so trim first to treat it as blank.
        return s == null || s.length() == 0;
    }
}
