/*
 * Declares RAM queries and holds Converter, which writes a byte count as text in the largest
 * 1024-based unit that keeps the number at least 1.
 */
package com.cyberix.battery.info.interfaces;

import android.annotation.SuppressLint;
import android.content.Context;

public interface DeviceInfo {

    String getUsedRam(Context context);

    String getRamStatus(Context context);

    class Converter {
        public static long kilo = 1024;
        public static long mega = kilo * kilo;
        public static long giga = mega * kilo;
        public static long tera = giga * kilo;

        @SuppressLint("DefaultLocale")
        public static String getSize(long size) {
            double kb = (double) size / kilo;
            double mb = kb / kilo;
            double gb = mb / kilo;

            // Ranges are half-open, so 1536 gives kb = 1.5, which is below mega and prints "1.50
            // KB"; negative sizes take the Bytes branch. %.2f follows the default locale, so the
            // decimal mark may be a comma.
            if (size < kilo) {
                return size + " Bytes";
            } else if (size < mega) {
                return String.format("%.2f", kb) + " KB";
            } else if (size < giga) {
                return String.format("%.2f", mb) + " MB";
            } else if (size < tera) {
                return String.format("%.2f", gb) + " GB";
            } else {
                double tb = gb / kilo;
                return String.format("%.2f", tb) + " TB";
            }
        }
    }
}
