// Stand-in for Kotlin's Function0 (a shrunk-build name): a() is invoke().
package d.j.a;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
