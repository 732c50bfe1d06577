/*
 * Filter handed out by TagAdapter; performFiltering returns null and publishResults has an empty
 * body.
 */
package app.ui.editor;

import android.widget.Filter;

public final class TagFilter extends Filter {
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        return null;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
    }
}
