// Stand-in for Kotlin's SuspendLambda (a shrunk-build name): a is create, c is invoke and h is
// invokeSuspend; each is handed on to the real coroutine machinery.
package d.h.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class h extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public h(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Unit> a(Object value, Continuation<?> completion);

    public abstract Object c(Object value, Object completion);

    public abstract Object h(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return h(result);
    }
}
