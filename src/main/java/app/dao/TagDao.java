/*
 * Adds two tag-name reads: a suspend read for one lift and LiveData over all names.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TagDao extends BaseDao<Tag> {

    Object getTagNames(long liftId, Continuation<? super List<String>> continuation);

    LiveData<List<String>> observeTagNames();
}
