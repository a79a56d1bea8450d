// Stand-in for a mediation SDK internal (an ad service, not rebuilt): compares two values with a
// function.
package com.velvovik.internal.mediation;

import kotlin.jvm.functions.Function2;

public final class ComparatorHelper {
    public static int compareValues(Function2 function, Object first, Object second) {
        return ((Number) function.invoke(first, second)).intValue();
    }
}
