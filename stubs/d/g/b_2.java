// Stand-in for Kotlin's collection helpers (CollectionsKt, a shrunk-build name).
package d.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class b_2 {
    private b_2() {}

    /** plus */
    public static <T> List<T> c(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** toList */
    public static <T> List<T> f(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static <T> List<T> h(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** toSet */
    public static <T> Set<T> i(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
