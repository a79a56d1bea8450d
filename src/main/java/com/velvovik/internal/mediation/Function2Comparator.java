/*
 * Adapts a ComparisonFunction to java.util.Comparator, with compare handing the stored function
 * and both operands to ComparatorHelper.compareValues.
 */
package com.velvovik.internal.mediation;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class Function2Comparator implements Comparator<Object> {

    public final Function2 function;

    public Function2Comparator(ComparisonFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        return ComparatorHelper.compareValues(function, p1, p2);
    }
}
