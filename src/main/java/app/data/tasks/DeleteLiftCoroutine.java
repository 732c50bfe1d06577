package app.data.tasks;

import com.dorvoza.dicegainz.database.Lift;

import d.h.j.a.h;
import d.j.a.p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Deletes the lift; its tags go with it (ON DELETE CASCADE).
 */
public final class DeleteLiftCoroutine extends h implements p<Object, Object, Object> {
	public final Lift lift;
	public int label;

	public DeleteLiftCoroutine(Lift lift, Continuation<? super DeleteLiftCoroutine> completion) {
		super(2, (Continuation) completion);
		this.lift = lift;
	}

	@Override
	public final Continuation<Unit> a(Object value, Continuation<?> completion) {
		return (Continuation) new DeleteLiftCoroutine(lift, (Continuation) completion);
	}

	@Override
	public final Object c(Object value, Object completion) {
		return ((DeleteLiftCoroutine) (Continuation) a(value, (Continuation<?>) completion)).h(d.f.a);
	}

	@Override
	public final Object h(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
			case 0:
				c.b.a.a.a.b0(result);
				label = 1;
				if (AppRepository.liftDao.delete(lift, this) == suspended) {
					return suspended;
				}
				return d.f.a;
			case 1:
				c.b.a.a.a.b0(result);
				return d.f.a;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
	}
}
