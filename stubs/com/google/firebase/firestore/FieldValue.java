// Stand-in for Firestore's FieldValue (Firebase is not served): an increment that the store adds
// to the stored number when it writes the field.
package com.google.firebase.firestore;

public final class FieldValue {
    private final long delta;

    private FieldValue(long delta) {
        this.delta = delta;
    }

    public static FieldValue increment(long delta) {
        return new FieldValue(delta);
    }

    /** The value to store in place of a field that holds stored; a field without a number gets the delta. */
    static Object resolve(Object stored, Object value) {
        if (!(value instanceof FieldValue)) {
            return value;
        }
        long delta = ((FieldValue) value).delta;
        // A stored double is cut down to a long here. Firestore instead adds to a double as a
        // double.
        return stored instanceof Number ? ((Number) stored).longValue() + delta : delta;
    }
}
