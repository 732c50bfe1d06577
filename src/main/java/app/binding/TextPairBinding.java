/*
 * Holds two TextViews, such as a row's first and second lines, that the caller supplies.
 */
package app.binding;

import android.widget.TextView;

public final class TextPairBinding {
	public final TextView firstText;
	public final TextView secondText;

	public TextPairBinding(TextView firstText, TextView secondText) {
		this.firstText = firstText;
		this.secondText = secondText;
	}

}
