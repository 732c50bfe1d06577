// Stand-in for room-ktx's CoroutinesRoom (a shrunk-build name): a is execute with a
// CancellationSignal, b execute without one.
package b.r;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class f {
    private f() {}

    public static <R> Object a(RoomDatabase database, boolean inTransaction, CancellationSignal signal,
                               Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, signal, callable, continuation);
    }

    public static <R> Object b(RoomDatabase database, boolean inTransaction, Callable<R> callable,
                               Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, continuation);
    }
}
