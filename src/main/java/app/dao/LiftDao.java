/*
 * Adds lift reads to the shared writes. The observe methods return LiveData to watch, and the
 * others are one-shot suspend reads by tag, by id or for all lifts.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface LiftDao extends BaseDao<Lift> {

    LiveData<List<Lift>> observeAllLifts();

    LiveData<List<Lift>> observeLiftsForTag(String tagName);

    Object getLiftsForTag(String tagName, Continuation<? super List<Lift>> continuation);


    Object getLiftById(long id, Continuation<? super Lift> continuation);

    Object getAllLifts(Continuation<? super List<Lift>> continuation);

}
