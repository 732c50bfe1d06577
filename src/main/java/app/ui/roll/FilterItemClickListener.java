package app.ui.roll;

import android.view.View;
import android.widget.AdapterView;

import app.binding.CardItemBinding;

import d.j.a.p;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {

    public final p onFilterChange;

    public final ListItem item;

    public final CardItemBinding binding;

    public FilterItemClickListener(p onFilterChange, ListItem item, CardItemBinding binding) {
        this.onFilterChange = onFilterChange;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        p onFilterChange = this.onFilterChange;
        ListItem listItem = this.item;
        CardItemBinding cardItemBinding = this.binding;
        d.j.b.i.e(onFilterChange, "$onFilterChange");
        d.j.b.i.e(listItem, "$item");
        d.j.b.i.e(cardItemBinding, "$this_apply");
        // The callback gets the item's id and the dropdown's current text, not the clicked
        // position or id.
        onFilterChange.c(Integer.valueOf(listItem.getId()), cardItemBinding.dropdown.getText().toString());
        // Focus is dropped afterwards, so the dropdown no longer holds focus once a filter is
        // picked.
        cardItemBinding.dropdown.clearFocus();
    }
}
