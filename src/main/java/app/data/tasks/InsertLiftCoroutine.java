/*
 * A suspend block with two steps: it inserts the lift, then inserts one Tag for each name in
 * items, each carrying the row id the insert returned. invokeSuspend is re-entered on every
 * resume, and label records which step has finished. When the insert returns directly and when it
 * resumes later, both paths reach the shared code after the switch with the new id in result.
 */
package app.data.tasks;

import app.dao.Tag;

import com.dorvoza.dicegainz.database.Lift;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Inserts the lift, then its tag names as tags of the id the insert gave it.
 */
public final class InsertLiftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Lift lift;
	/**
	 * A raw list of tag names. Each element is cast to String, so an element of another type
	 * throws a ClassCastException.
	 */
	public final List items;
	public int label;

	public InsertLiftCoroutine(Lift lift, List items, Continuation<? super InsertLiftCoroutine> completion) {
		super(2, (Continuation) completion);
		this.lift = lift;
		this.items = items;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation) new InsertLiftCoroutine(lift, items, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((InsertLiftCoroutine) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
			case 0:
				ResultKt.throwOnFailure(result);
				label = 1;
				result = AppRepository.liftDao.insert(lift, this);
				if (result == suspended) {
					return suspended;
				}
				// The insert finished without suspending, so result already holds the new id.
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				// Resumed after the insert, so result now holds the new id.
				break;
			case 2:
				ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		// For example, if the insert gives id 7 and items is ["legs", "strength"], the tags are
		// ("legs", 7) and ("strength", 7). An empty items list still calls insertAll, with no
		// tags.
		long id = ((Number) result).longValue();
		List<Tag> tags = new ArrayList<>();
		for (Object name : items) {
			tags.add(new Tag((String) name, id));
		}
		// Label 2 marks that the lift is stored. A resume then only checks for failure and ends.
		label = 2;
		if (AppRepository.tagDao.insertAll(tags, this) == suspended) {
			return suspended;
		}
		return Unit.INSTANCE;
	}
}
