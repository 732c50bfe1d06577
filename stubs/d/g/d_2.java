// Stand-in for Kotlin's EmptyList (a shrunk-build name): e is the empty list.
package d.g;

import java.util.List;

public final class d_2 {
    public static final List e = kotlin.collections.CollectionsKt.emptyList();

    private d_2() {}
}
