// Stand-in for a compiler-outlined helper that the data binding code calls: the two texts joined.
package androidx.fragment.app;

public final class m_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
