/*
 * Holds the views of one card row (card, delete button, dropdown and label) so callers can reach
 * them without lookups; the constructor only stores what it is given and finds nothing itself.
 */
package app.binding;

import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class CardItemBinding {
	public final MaterialCardView card;
	public final ImageButton deleteButton;
	public final AutoCompleteTextView dropdown;
	public final TextView label;

	public CardItemBinding(
				MaterialCardView card,
				ImageButton deleteButton,
				AutoCompleteTextView dropdown,
				TextInputLayout tierLayout,
				TextView label
	) {
		this.card = card;
		this.deleteButton = deleteButton;
		this.dropdown = dropdown;
		this.label = label;
	}


}
