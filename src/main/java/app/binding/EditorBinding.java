package app.binding;

import android.widget.AutoCompleteTextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the editor screen's views. Fields are final, so every new inflation of the view needs a
 * new instance.
 */
public final class EditorBinding {
	public final AutoCompleteTextView typeInput;
	public final AutoCompleteTextView tierInput;
	public final ChipGroup chipGroup;
	public final CoordinatorLayout root;
	public final MaterialToolbar toolbar;
	public final TextInputEditText nameInput;
	public final TextInputLayout nameLayout;
	public final TextInputLayout tierLayout;

	/**
	 * Parameter order differs from field order. Callers must follow the parameters, and because
	 * several share a type, a swap still compiles.
	 */
	public EditorBinding(
				CoordinatorLayout root,
				AutoCompleteTextView typeInput,
				TextInputLayout tierLayout,
				ChipGroup chipGroup,
				MaterialToolbar toolbar,
				TextInputEditText nameInput,
				TextInputLayout nameLayout,
				AutoCompleteTextView tierInput,
                TextInputLayout emptyView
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
}
