/*
 * A suspend block with a single step that deletes one lift through the repository's lift DAO.
 * create and invoke build a fresh copy for each run, so every launch starts at label 0.
 * invokeSuspend is entered once to start the delete and, if the delete suspended, once more to
 * finish it.
 */
package app.data.tasks;

import com.dorvoza.dicegainz.database.Lift;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the lift; its tags go with it (ON DELETE CASCADE).
 */
public final class DeleteLiftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Lift lift;
	/**
	 * 0 before the delete and 1 once it has started; any other value makes invokeSuspend throw.
	 */
	public int label;

	public DeleteLiftCoroutine(Lift lift, Continuation<? super DeleteLiftCoroutine> completion) {
		super(2, (Continuation) completion);
		this.lift = lift;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation) new DeleteLiftCoroutine(lift, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((DeleteLiftCoroutine) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
			case 0:
				ResultKt.throwOnFailure(result);
				// label is set before the call, so a resume after suspension lands in case 1
				// instead of deleting again.
				label = 1;
				if (AppRepository.liftDao.delete(lift, this) == suspended) {
					return suspended;
				}
				return Unit.INSTANCE;
			case 1:
				// A failed delete comes back as the result and is rethrown here.
				ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
	}
}
