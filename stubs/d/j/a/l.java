// Stand-in for Kotlin's Function1 (a shrunk-build name): e(x) is invoke(x).
package d.j.a;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R e(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return e(p1);
    }
}
