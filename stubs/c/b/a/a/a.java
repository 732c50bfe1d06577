// Stand-in for shrunk-build helpers of kotlinx.coroutines and the Kotlin runtime that the code
// calls through one class: CoroutineScope(), launch(), throwOnFailure() and listOf().
package c.b.a.a;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    private a() {}

    /** CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** launch with its default arguments: a null context and start 0 mean the defaults. */
    public static Job D(CoroutineScope scope, CoroutineContext context, int start,
                        Function2 block, int defaults, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** throwOnFailure: rethrows the exception that a failed result carries */
    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** listOf(element) */
    public static <T> List<T> G(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
