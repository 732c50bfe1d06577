// Stand-in for Kotlin's Reflection (a shrunk-build name): a Java class as a KClass.
package d.j.b;

public final class l {
    private l() {}

    public static kotlin.reflect.KClass<?> a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
