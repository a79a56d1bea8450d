// Stand-in for a mediation SDK internal (an ad service, not rebuilt): a two-argument comparison.
package com.velvovik.internal.mediation;

import kotlin.jvm.functions.Function2;

public interface ComparisonFunction extends Function2<Object, Object, Integer> {
}
