/*
 * Observer that rebuilds the tier dropdown's adapter from each new tier list, showing each entry
 * with the tier_list_item layout.
 */
package app.ui.editor;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import java.util.List;

public final class TierListObserver implements Observer {
	public final AutoCompleteTextView tierInput;
	public final EditorFragment fragment;

	public TierListObserver(AutoCompleteTextView autoCompleteTextView, EditorFragment fragment) {
		tierInput = autoCompleteTextView;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		List tiers = (List)value;
		// A new adapter is made on every change, and requireContext() throws if the fragment is no
		// longer attached.
		tierInput.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.tier_list_item, tiers));
	}

}
