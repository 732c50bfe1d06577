package app.data.tasks;

import com.dorvoza.dicegainz.database.Lift;

import e.a.c0;

import java.util.List;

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
		Lift lift = this.lift;
		List items = this.items;
		c.b.a.a.a.D(c.b.a.a.a.a(c0.b), null, 0, new InsertLiftCoroutine(lift, items, null), 3, null);
	}

}
