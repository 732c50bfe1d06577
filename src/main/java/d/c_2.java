/*
 * Immutable, serializable pair of two values with value equality: two instances are equal when
 * both components match under Intrinsics.areEqual, which also treats two nulls as equal.
 */
package d;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class c_2<A, B> implements Serializable {
    public final A first;
    public final B second;
    
    public c_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public boolean equals(Object other) {
        return this == other ||
                other instanceof c_2<?, ?> && Intrinsics.areEqual(this.first, ((c_2<?, ?>) other).first) &&
                Intrinsics.areEqual(this.second, ((c_2<?, ?>) other).second);
    }
    
    @Override
    public int hashCode() {
        // A null component counts as 0; for example, a first with hash 5 and a null second give 5
        // * 31 + 0 = 155.
        return (first != null ? first.hashCode() : 0) * 31 +
                (second != null ? second.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        // Renders, for example, first 1 and second "x" as (1, x).
        return "(" + first + ", " + second + ")";
    }
}
