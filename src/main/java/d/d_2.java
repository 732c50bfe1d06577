package d;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class d_2<T> implements Serializable {
    
    /**
     * Any value that is not a wrapper yields null. A null result therefore says the value holds no
     * exception.
     */
    public static final Throwable a(Object value) {
        return value instanceof a ? ((a) value).e : null;
    }
    
    public static final class a implements Serializable {
        public final Throwable e;
        
        public a(Throwable exception) {
            e = exception;
        }
        
        @Override
        public boolean equals(Object other) {
            // Two wrappers are equal when their exceptions are equal.
            return other instanceof a && Intrinsics.areEqual(e, ((a) other).e);
        }
        
        @Override
        public int hashCode() {
            return e.hashCode();
        }
        
        @Override
        public String toString() {
            return "Failure(" + e + ')';
        }
    }
}
