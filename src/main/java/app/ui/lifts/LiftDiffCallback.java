/*
 * DiffUtil callback for LiftAdapter that decides which rows are the same lift and whether their
 * shown data changed.
 */
package app.ui.lifts;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvoza.dicegainz.database.Lift;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class used to compare objects between the old dataset and the new one inserted.
 */
public final class LiftDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        Lift oldItem = (Lift) o;
        Lift newItem = (Lift) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Content compares the whole Lift with equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        Lift oldItem = (Lift) o;
        Lift newItem = (Lift) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items match by name alone, so a renamed lift is handled as one row removed and another
        // inserted.
        return Intrinsics.areEqual(oldItem.name, newItem.name);
    }
}
