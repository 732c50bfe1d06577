/*
 * Array adapter over a fixed array of tag strings that overrides getFilter so each call returns a
 * new TagFilter rather than the adapter's built-in filter.
 */
package app.ui.editor;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter extends ArrayAdapter<Object> {

    public TagAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objects, "objects");
    }

    @Override
    public Filter getFilter() {
        return new TagFilter();
    }

}
