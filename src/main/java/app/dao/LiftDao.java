package app.dao;

import androidx.lifecycle.LiveData;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

public interface LiftDao extends BaseDao<Lift> {

    /**
     * The observe methods return LiveData directly. The get methods deliver their result through
     * the continuation.
     */
    LiveData<List<Lift>> observeAllLifts();

    LiveData<List<Lift>> observeLiftsByName(String tagName);

    Object getLiftsByName(String primary, d.h.d_2<? super List<Lift>> continuation);


    Object getLiftById(long id, d.h.d_2<? super Lift> continuation);

    Object getAllLifts(d.h.d_2<? super List<Lift>> continuation);

}
