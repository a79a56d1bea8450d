// Stand-in for a compiler-outlined helper that the data binding code calls: a StringBuilder
// started with the given text.
package androidx.activity;

public final class e_2 {
    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }
}
