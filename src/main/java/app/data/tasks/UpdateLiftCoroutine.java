package app.data.tasks;

import app.dao.Tag;

import b.r.o;

import com.dorvoza.dicegainz.database.Lift;

import d.h.j.a.h;
import d.j.a.p;
import d.j.b.i;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@d.h.j.a.e_2(c = "com.dorvoza.dicegainz.repository.Repository$updateLift$1", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class UpdateLiftCoroutine extends h implements p<Object, Object, Object> {
	public final Lift lift;
	public final List<Tag> addedItems;
	public final List<Tag> removedItems;

	public UpdateLiftCoroutine(Lift lift, List<Tag> addedItems, List<Tag> removedItems, Continuation<? super UpdateLiftCoroutine> y) {
		super(2, (Continuation) y);
		this.lift = lift;
		this.addedItems = addedItems;
		this.removedItems = removedItems;
	}

	@Override
	public final Continuation<Unit> a(Object value, Continuation<?> y) {
		// Builds a fresh instance with the same lift and lists. The incoming value is ignored.
		return (Continuation<Unit>) (Continuation) new UpdateLiftCoroutine(lift, addedItems, removedItems, (Continuation) y);
	}

	@Override
	public Object c(Object value, Object value2) {
		Continuation continuation = (Continuation) value2;
		Lift lift = this.lift;
		List<Tag> addedItems = this.addedItems;
		List<Tag> removedItems = this.removedItems;
		// continuation may be null here, and g() is called only when one is given.
		if (continuation != null) {
			continuation.getContext();
		}
		Unit unit = d.f.a;
		c.b.a.a.a.b0(unit);
		o database = AppRepository.database;
		if (database != null) {
			UpdateLiftsTask task = new UpdateLiftsTask(lift, addedItems, removedItems);
			// task.run() sits between c() and f(). m() is reached only if run returns normally,
			// and f() runs even when it throws.
			database.c();
			try {
				task.run();
				database.m();
			} finally {
				database.f();
			}

			return unit;
		} else {
			// A null database ends in an exception before any task runs.
			i.i("db");
			throw null;
		}
	}

	@Override
	public final Object h(Object result) {
		c.b.a.a.a.b0(result);
		o database = AppRepository.database;
		if (database != null) {
			Lift lift = this.lift;
			List<Tag> addedItems = this.addedItems;
			List<Tag> removedItems = this.removedItems;
			UpdateLiftsTask task = new UpdateLiftsTask(lift, addedItems, removedItems);
			database.c();
			try {
				task.run();
				database.m();
			} finally {
				database.f();
			}

			return d.f.a;
		} else {
			i.i("db");
			throw null;
		}
	}


}
