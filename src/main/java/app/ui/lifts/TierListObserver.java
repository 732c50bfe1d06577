/*
 * Rebuilds the dropdown's adapter each time the tag names change, listing the localized all string
 * first and then every tag.
 */
package app.ui.lifts;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.binding.ListBinding;

import com.dorvoza.dicegainz.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TierListObserver implements Observer {
    public final LiftsFragment fragment;

    public TierListObserver(LiftsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List tags = (List) o;
        Context context = fragment.requireContext();
        // Unless its text equals a tag, picking this first entry makes LiftsForFilterFunction show
        // every lift.
        List options = CollectionsKt.listOf(fragment.getString(R.string.all));
        List items = CollectionsKt.plus(options, tags);
        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.tier_list_item, items);
        ListBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // A new adapter replaces the previous one, so suggestions follow the latest tag list.
        binding.dropdown.setAdapter(adapter);
    }
}
