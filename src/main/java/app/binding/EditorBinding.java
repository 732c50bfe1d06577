/*
 * Keeps typed references to the editor screen's views: the name, type and tier inputs, their
 * layouts, the chip group and the toolbar. inflate() is the usual way to build one, and the
 * constructor only stores the references it is handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvoza.dicegainz.R;

public final class EditorBinding {
	/**
	 * Type and tier are both dropdown text fields, so their values are read and set as plain text.
	 */
	public final AutoCompleteTextView typeInput;
	public final AutoCompleteTextView tierInput;
	public final ChipGroup chipGroup;
	public final CoordinatorLayout root;
	public final MaterialToolbar toolbar;
	public final TextInputEditText nameInput;
	public final TextInputLayout nameLayout;
	public final TextInputLayout tierLayout;

	public EditorBinding(
				CoordinatorLayout root,
				AutoCompleteTextView typeInput,
				TextInputLayout tierLayout,
				ChipGroup chipGroup,
				MaterialToolbar toolbar,
				TextInputEditText nameInput,
				TextInputLayout nameLayout,
				AutoCompleteTextView tierInput,
				TextInputLayout typeLayout
	) {
		this.root = root;
		this.typeInput = typeInput;
		this.tierLayout = tierLayout;
		this.chipGroup = chipGroup;
		this.toolbar = toolbar;
		this.nameInput = nameInput;
		this.nameLayout = nameLayout;
		this.tierInput = tierInput;
	}

	/**
	 * Inflates editor_fragment without a parent and looks up its views; a missing one throws.
	 */
	public static EditorBinding inflate(LayoutInflater inflater) {
		// With no parent and attach set to false, the root gets no parent layout params and is not
		// added to any view tree, so the caller must attach it, for example by returning it from
		// onCreateView.
		CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.editor_fragment, null, false);
		// The arguments follow the constructor's parameter order, and each requireViewById result
		// is cast to that parameter's type, so an id bound to a view of another class fails with a
		// ClassCastException here.
		return new EditorBinding(root, ViewCompat.requireViewById(root, R.id.type_input),
				ViewCompat.requireViewById(root, R.id.tier_layout), ViewCompat.requireViewById(root, R.id.chip_group),
				ViewCompat.requireViewById(root, R.id.toolbar), ViewCompat.requireViewById(root, R.id.name_input),
				ViewCompat.requireViewById(root, R.id.name_layout), ViewCompat.requireViewById(root, R.id.tier_input),
				ViewCompat.requireViewById(root, R.id.type_layout));
	}
}
