package app.ui.lifts;

import b.q.b.q;

import com.dorvoza.dicegainz.database.Lift;

/**
 * Class used to compare objects between the old dataset and the new one inserted.
 */
public final class LiftDiffCallback extends q.d_2 {
    /**
     * Matches only when the two Lift objects are equal as a whole.
     */
    @Override
    public boolean a(Object o, Object o1) {
        Lift oldItem = (Lift) o;
        Lift newItem = (Lift) o1;
        d.j.b.i.e(oldItem, "oldItem");
        d.j.b.i.e(newItem, "newItem");
        return d.j.b.i.a(oldItem, newItem);
    }

    /**
     * Compares names only, so two lifts with the same name match here even if their other fields
     * differ.
     */
    @Override
    public boolean b(Object o, Object o1) {
        Lift oldItem = (Lift) o;
        Lift newItem = (Lift) o1;
        d.j.b.i.e(oldItem, "oldItem");
        d.j.b.i.e(newItem, "newItem");
        return d.j.b.i.a(oldItem.name, newItem.name);
    }
}
