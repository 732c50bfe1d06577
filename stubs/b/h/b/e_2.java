// Stand-in for AndroidX's fragment view-model helpers (a shrunk-build name): p is
// createViewModelLazy.
package b.h.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class e_2 {
    private e_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static d.a p(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                        Function0 factoryProducer) {
        Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, factoryProducer);
        return new d.a() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
