// Stand-in for Kotlin's Unit (a shrunk-build name): a is the Unit instance.
package d;

public final class f {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private f() {}
}
