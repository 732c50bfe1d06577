package app.dao;

import java.util.List;

/**
 * Denotes interfaces whose method implementations all room backed insert/update/delete tasks
 */
public interface BaseDao<T> {

    /**
     * Each method takes a continuation as its last parameter and returns Object, not the result
     * type.
     */
    Object insert(T t, d.h.d_2<? super Long> continuation);

    Object insertAll(List<? extends T> ts, d.h.d_2<? super d.f> continuation);

    Object update(T t, d.h.d_2<? super d.f> continuation);

    Object delete(T t, d.h.d_2<? super d.f> continuation);

    Object deleteAll(List<? extends T> ts, d.h.d_2<? super d.f> continuation);
}
