/*
 * Coroutine body for a lift update: it reads AppRepository.database and runs an UpdateLiftsTask
 * for the lift and its added and removed tags between beginTransaction() and endTransaction().
 * invoke() and invokeSuspend() do the same steps, and create() makes a fresh copy bound to a new
 * completion. If the database has not been set, both paths throw
 * UninitializedPropertyAccessException("db").
 */
package app.data.tasks;

import androidx.room.RoomDatabase;

import app.dao.Tag;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dorvoza.dicegainz.repository.Repository$updateLift$1", f = "Repository.kt", l = {}, m = "invokeSuspend")
public final class UpdateLiftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	// These lists are passed unchanged to each UpdateLiftsTask this coroutine builds.
	public final Lift lift;
	public final List<Tag> addedItems;
	public final List<Tag> removedItems;

	public UpdateLiftCoroutine(Lift lift, List<Tag> addedItems, List<Tag> removedItems, Continuation<? super UpdateLiftCoroutine> completion) {
		// Arity 2 matches the Function2 interface this lambda implements.
		super(2, (Continuation) completion);
		this.lift = lift;
		this.addedItems = addedItems;
		this.removedItems = removedItems;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// Each call gets its own instance that shares the same lift and tag lists but has the
		// given completion.
		return (Continuation<Unit>) (Continuation) new UpdateLiftCoroutine(lift, addedItems, removedItems, (Continuation) completion);
	}

	@Override
	public Object invoke(Object value, Object completion) {
		Continuation continuation = (Continuation) completion;
		// continuation may be null here, and getContext() is called only when one is given.
		if (continuation != null) {
			continuation.getContext();
		}
		Unit unit = Unit.INSTANCE;
		// Unit is never a failed Result, so this check never throws here.
		ResultKt.throwOnFailure(unit);
		RoomDatabase database = AppRepository.database;
		if (database != null) {
			UpdateLiftsTask task = new UpdateLiftsTask(lift, addedItems, removedItems);
			// task.run() sits between beginTransaction() and endTransaction().
			// setTransactionSuccessful() is reached only if run returns normally, and
			// endTransaction() runs even when it throws.
			database.beginTransaction();
			try {
				task.run();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}

			return unit;
		} else {
			// This call throws, so the throw statement that follows is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("db");
			throw null;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed result passed in on resume is rethrown before any database work starts.
		ResultKt.throwOnFailure(result);
		RoomDatabase database = AppRepository.database;
		if (database != null) {
			UpdateLiftsTask task = new UpdateLiftsTask(lift, addedItems, removedItems);
			database.beginTransaction();
			try {
				task.run();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}

			// Unit is the coroutine's completed value; this path never suspends.
			return Unit.INSTANCE;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("db");
			throw null;
		}
	}


}
