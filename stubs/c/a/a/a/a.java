// Stand-in for a shrunk-build string helper: g(s) is new StringBuilder(s).
package c.a.a.a;

public final class a {
    private a() {}

    public static StringBuilder g(String start) {
        return new StringBuilder(start);
    }
}
