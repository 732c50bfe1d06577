// Stand-in for Kotlin's DefaultConstructorMarker (a shrunk-build name).
package d.j.b;

public final class e_2 {
    private e_2() {}
}
