// Stand-in for AndroidX's arch Function (a shrunk-build name): a is apply.
package b.c.a.c;

public interface a<I, O> extends androidx.arch.core.util.Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
