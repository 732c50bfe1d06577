// Stand-in for Kotlin's Lambda base class (a shrunk-build name).
package d.j.b;

public abstract class j<R> extends kotlin.jvm.internal.Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}
