/*
 * A suspend block with three steps run in order: update the lift row, insert addedItems, then
 * delete removedItems. label records the last step that started. After the switch, the two if
 * blocks continue from that step, so one call with no suspension runs all three steps. Resuming
 * after step 1 or step 2 runs only what remains, and resuming at label 3 goes straight to the end.
 */
package app.data.tasks;

import app.dao.Tag;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Updates the lift, then inserts the added tags and deletes the removed ones.
 */
public final class UpdateLiftsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Lift lift;
	public final List<Tag> addedItems;
	public final List<Tag> removedItems;
	/**
	 * 0 means nothing has run. 1, 2 and 3 mean the update, the tag insert and the tag delete have
	 * started.
	 */
	public int label;

	public UpdateLiftsCoroutine(Lift lift, List<Tag> addedItems, List<Tag> removedItems, Continuation<? super UpdateLiftsCoroutine> completion) {
		super(2, (Continuation) completion);
		this.lift = lift;
		this.addedItems = addedItems;
		this.removedItems = removedItems;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation) new UpdateLiftsCoroutine(lift, addedItems, removedItems, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((UpdateLiftsCoroutine) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
			case 0:
				ResultKt.throwOnFailure(result);
				label = 1;
				if (AppRepository.liftDao.update(lift, this) == suspended) {
					return suspended;
				}
				break;
			case 1:
			case 2:
			case 3:
				// resumed after the step of this label
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		// With label 1, the lift row is updated, so the added tags go in next. With label 2 or 3,
		// this step has already run and is skipped.
		if (label == 1) {
			label = 2;
			if (AppRepository.tagDao.insertAll(addedItems, this) == suspended) {
				return suspended;
			}
		}
		// Reached directly after the insert returned, or after a resume at label 2. In both cases
		// the removed tags go last.
		if (label == 2) {
			label = 3;
			if (AppRepository.tagDao.deleteAll(removedItems, this) == suspended) {
				return suspended;
			}
		}
		// Only reached once every step has run, or when resumed at label 3.
		return Unit.INSTANCE;
	}
}
