// Stand-in for Kotlin's Function2 (a shrunk-build name): c(x, y) is invoke(x, y).
package d.j.a;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R c(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return c(p1, p2);
    }
}
