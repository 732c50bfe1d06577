package app.ui.editor;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import b.m.q;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import d.j.b.i;

import java.util.List;

public final class TierListObserver implements q {
	public final AutoCompleteTextView tierInput;
	public final EditorFragment fragment;

	public TierListObserver(AutoCompleteTextView autoCompleteTextView, EditorFragment fragment) {
		tierInput = autoCompleteTextView;
		this.fragment = fragment;
	}

	@Override
	public final void a(Object value) {
		AutoCompleteTextView tierInput = this.tierInput;
		EditorFragment fragment = this.fragment;
		List tiers = (List)value;
		i.e(tierInput, "$this_apply");
		i.e(fragment, "this$0");
		// Each emitted tier list gets a new adapter, replacing the old suggestions. Items use the
		// tier_list_item layout.
		tierInput.setAdapter(new ArrayAdapter<>(fragment.k0(), R.layout.tier_list_item, tiers));
	}

}
