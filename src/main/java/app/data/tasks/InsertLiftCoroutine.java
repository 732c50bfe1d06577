package app.data.tasks;

import app.dao.Tag;

import com.dorvoza.dicegainz.database.Lift;

import d.h.j.a.h;
import d.j.a.p;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Inserts the lift, then its tag names as tags of the id the insert gave it.
 */
public final class InsertLiftCoroutine extends h implements p<Object, Object, Object> {
	public final Lift lift;
	public final List items;
	public int label;

	public InsertLiftCoroutine(Lift lift, List items, Continuation<? super InsertLiftCoroutine> completion) {
		super(2, (Continuation) completion);
		this.lift = lift;
		this.items = items;
	}

	@Override
	public final Continuation<Unit> a(Object value, Continuation<?> completion) {
		return (Continuation) new InsertLiftCoroutine(lift, items, (Continuation) completion);
	}

	@Override
	public final Object c(Object value, Object completion) {
		return ((InsertLiftCoroutine) (Continuation) a(value, (Continuation<?>) completion)).h(d.f.a);
	}

	@Override
	public final Object h(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (label) {
			case 0:
				c.b.a.a.a.b0(result);
				label = 1;
				result = AppRepository.liftDao.insert(lift, this);
				if (result == suspended) {
					return suspended;
				}
				break;
			case 1:
				c.b.a.a.a.b0(result);
				break;
			case 2:
				c.b.a.a.a.b0(result);
				return d.f.a;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		long id = ((Number) result).longValue();
		List<Tag> tags = new ArrayList<>();
		for (Object name : items) {
			tags.add(new Tag((String) name, id));
		}
		label = 2;
		if (AppRepository.tagDao.insertAll(tags, this) == suspended) {
			return suspended;
		}
		return d.f.a;
	}
}
