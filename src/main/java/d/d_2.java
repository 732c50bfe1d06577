/*
 * Provides a nested Failure wrapper around a Throwable and a static helper that extracts it.
 * exceptionOrNull returns the wrapped Throwable when given a Failure, and null for any other
 * value, null included.
 */
package d;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class d_2<T> implements Serializable {
    
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
    
    public static final class Failure implements Serializable {
        public final Throwable exception;
        
        public Failure(Throwable exception) {
            this.exception = exception;
        }
        
        @Override
        public boolean equals(Object other) {
            // Two Failures are equal when their wrapped exceptions are equal under
            // Intrinsics.areEqual; instanceof is enough because Failure is final.
            return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure) other).exception);
        }
        
        @Override
        public int hashCode() {
            return exception.hashCode();
        }
        
        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }
    }
}
