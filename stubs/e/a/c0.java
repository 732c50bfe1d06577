// Stand-in for a shrunk-build coroutine dispatcher: b runs database work (Dispatchers.IO), c is
// Dispatchers.Default. Each hands its work on to the real dispatcher.
package e.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class c0 extends CoroutineDispatcher {
    public static final c0 b = new c0(Dispatchers.getIO());
    public static final c0 c = new c0(Dispatchers.getDefault());

    private final CoroutineDispatcher dispatcher;

    private c0(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
