/*
 * Declares the shared write operations for one row type. Each takes a Continuation and returns
 * Object, which is how a Kotlin suspend function looks when seen from Java.
 */
package app.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Denotes interfaces whose method implementations all room backed insert/update/delete tasks
 */
public interface BaseDao<T> {

    Object insert(T t, Continuation<? super Long> continuation);

    Object insertAll(List<? extends T> ts, Continuation<? super Unit> continuation);

    Object update(T t, Continuation<? super Unit> continuation);

    Object delete(T t, Continuation<? super Unit> continuation);

    Object deleteAll(List<? extends T> ts, Continuation<? super Unit> continuation);
}
