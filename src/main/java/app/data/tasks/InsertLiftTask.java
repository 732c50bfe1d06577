/*
 * Runnable that launches InsertLiftCoroutine for the lift and its items on the IO dispatcher
 * through AppRepository.INSTANCE.launchTask, then returns at once without waiting for the insert.
 */
package app.data.tasks;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

public final class InsertLiftTask implements Runnable {
	public final Lift lift;
	public final List items;

	public InsertLiftTask(Lift lift, List items) {
		this.lift = lift;
		this.items = items;
	}

	@Override
	public final void run() {
		// The null completion leaves the coroutine with no parent continuation, so launchTask
		// alone decides when and where it runs.
		AppRepository.INSTANCE.launchTask(Dispatchers.getIO(), new InsertLiftCoroutine(lift, items, null));
	}

}
