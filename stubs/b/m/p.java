// Stand-in for AndroidX MutableLiveData (a shrunk-build name): d is getValue, k is setValue and f
// is observe.
package b.m;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class p<T> extends MutableLiveData<T> {
    public p() {
        super();
    }

    public p(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void k(T value) {
        setValue(value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void f(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
