package app.ui.roll;

import android.view.View;
import android.widget.AdapterView;

import app.binding.CardItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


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
        Function2 onFilterChange = this.onFilterChange;
        ListItem listItem = this.item;
        CardItemBinding cardItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(onFilterChange, "$onFilterChange");
        Intrinsics.checkNotNullParameter(listItem, "$item");
        Intrinsics.checkNotNullParameter(cardItemBinding, "$this_apply");
        // The callback gets the item's id and the dropdown's current text, not the clicked
        // position or id.
        onFilterChange.invoke(Integer.valueOf(listItem.getId()), cardItemBinding.dropdown.getText().toString());
        // Focus is dropped afterwards, so the dropdown no longer holds focus once a filter is
        // picked.
        cardItemBinding.dropdown.clearFocus();
    }
}
