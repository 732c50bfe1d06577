// Stand-in for Kotlin's Lazy (a shrunk-build name).
package d;

public interface a<T> extends kotlin.Lazy<T> {
}
