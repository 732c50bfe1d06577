package app.data.tasks;

import com.dorvoza.dicegainz.database.Lift;

import e.a.c0;

import java.util.List;

/**
 * Carries a lift with the items to add and the items to remove into UpdateLiftsCoroutine.
 */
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
		Lift lift = this.lift;
		List addedItems = this.addedItems;
		List removedItems = this.removedItems;
		// Both lists share a type, so passing them in swapped order would compile silently.
		c.b.a.a.a.D(c.b.a.a.a.a(c0.b), null, 0, new UpdateLiftsCoroutine(lift, addedItems, removedItems, null), 3, null);
	}


}
