package app.data.tasks;

import app.dao.Tag;

import com.dorvoza.dicegainz.database.Lift;

import d.h.j.a.h;
import d.j.a.p;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Updates the lift, then inserts the added tags and deletes the removed ones.
 */
public final class UpdateLiftsCoroutine extends h implements p<Object, Object, Object> {
	public final Lift lift;
	public final List<Tag> addedItems;
	public final List<Tag> removedItems;
	public int label;

	public UpdateLiftsCoroutine(Lift lift, List<Tag> addedItems, List<Tag> removedItems, Continuation<? super UpdateLiftsCoroutine> completion) {
		super(2, (Continuation) completion);
		this.lift = lift;
		this.addedItems = addedItems;
		this.removedItems = removedItems;
	}

	@Override
	public final Continuation<Unit> a(Object value, Continuation<?> completion) {
		return (Continuation) new UpdateLiftsCoroutine(lift, addedItems, removedItems, (Continuation) completion);
	}

	@Override
	public final Object c(Object value, Object completion) {
		return ((UpdateLiftsCoroutine) (Continuation) a(value, (Continuation<?>) completion)).h(d.f.a);
	}

	@Override
	public final Object h(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
			case 0:
				c.b.a.a.a.b0(result);
				label = 1;
				if (AppRepository.liftDao.update(lift, this) == suspended) {
					return suspended;
				}
				break;
			case 1:
			case 2:
			case 3:
				// resumed after the step of this label
				c.b.a.a.a.b0(result);
				break;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		if (label == 1) {
			label = 2;
			if (AppRepository.tagDao.insertAll(addedItems, this) == suspended) {
				return suspended;
			}
		}
		if (label == 2) {
			label = 3;
			if (AppRepository.tagDao.deleteAll(removedItems, this) == suspended) {
				return suspended;
			}
		}
		return d.f.a;
	}
}
