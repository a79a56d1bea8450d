// Stand-in for a compiler-outlined helper that the data binding code calls: the text followed by
// the number.
package androidx.viewpager2.adapter;

public final class a_2 {
    public static String a(String text, long value) {
        return text + value;
    }
}
