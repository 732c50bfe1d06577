/*
 * Handles a pick from a card's filter dropdown. It passes the card id and the dropdown's current
 * text to the given two-argument function, then clears the dropdown's focus.
 */
package app.ui.roll;

import android.view.View;
import android.widget.AdapterView;

import app.binding.CardItemBinding;

import kotlin.jvm.functions.Function2;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {

    public final Function2 onFilterChange;

    public final ListItem item;

    public final CardItemBinding binding;

    public FilterItemClickListener(Function2 onFilterChange, ListItem item, CardItemBinding binding) {
        this.onFilterChange = onFilterChange;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The picked position and row id are not used; the filter value is read from the
        // dropdown's text.
        onFilterChange.invoke(Integer.valueOf(item.getId()), binding.dropdown.getText().toString());
        binding.dropdown.clearFocus();
    }
}
