/*
 * Runnable that launches UpdateLiftsCoroutine on the IO dispatcher with the lift and its added and
 * removed items, then returns without waiting for it to finish.
 */
package app.data.tasks;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

public final class UpdateLiftsTask implements Runnable {
	public final Lift lift;
	public final List addedItems;
	public final List removedItems;

	public UpdateLiftsTask(Lift lift, List addedItems, List removedItems) {
		this.lift = lift;
		this.addedItems = addedItems;
		this.removedItems = removedItems;

	}

	@Override
	public final void run() {
		// run() only schedules the work, so any transaction around run() covers the launch call,
		// not the coroutine's later execution.
		AppRepository.INSTANCE.launchTask(Dispatchers.getIO(), new UpdateLiftsCoroutine(lift, addedItems, removedItems, null));
	}

}
