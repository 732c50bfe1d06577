package d;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class c_2<A, B> implements Serializable {
    public final A e;
    public final B f;
    
    public c_2(A e, B f) {
        this.e = e;
        this.f = f;
    }
    
    @Override
    public boolean equals(Object other) {
        return this == other ||
                other instanceof c_2<?, ?> && Intrinsics.areEqual(this.e, ((c_2<?, ?>) other).e) &&
                Intrinsics.areEqual(this.f, ((c_2<?, ?>) other).f);
    }
    
    @Override
    public int hashCode() {
        // Null components hash as 0. For example, hashes 1 and 2 give 1*31+2 = 33, while the
        // swapped pair gives 2*31+1 = 63.
        return (e != null ? e.hashCode() : 0) * 31 +
                (f != null ? f.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
