// Stand-in for AndroidX Observer (a shrunk-build name): a is onChanged.
package b.m;

import androidx.lifecycle.Observer;

public interface q<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
