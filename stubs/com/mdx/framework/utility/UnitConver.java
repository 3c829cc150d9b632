// Replacement for the framework's UnitConver (the original framework is not available): only the member the
// app calls.
package com.mdx.framework.utility;

import java.util.Locale;

public class UnitConver {

    /** A byte count as text: "512B", "1.50KB", "2.25MB", "1.00GB". */
    public static String getBytesSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }
}
