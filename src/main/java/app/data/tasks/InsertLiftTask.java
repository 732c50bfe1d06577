package app.data.tasks;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Carries a lift and its items to InsertLiftCoroutine. The list is kept by reference, so changes
 * made before run() are passed along.
 */
public final class InsertLiftTask implements Runnable {
	public final Lift lift;
	public final List items;

	public InsertLiftTask(Lift lift, List items) {
		this.lift = lift;
		this.items = items;
	}

	@Override
	public final void run() {
		BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertLiftCoroutine(lift, items, null));
	}

}
