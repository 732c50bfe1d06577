/*
 * ViewModel factory that builds an EditorViewModel for a fixed item id and rejects any other
 * requested class.
 */
package app.ui.editor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
	public final long itemId;

	public ViewModelFactory(long id) {
		this.itemId = id;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass)  {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");

		// isAssignableFrom passes for EditorViewModel and for its supertypes such as ViewModel;
		// any other class throws IllegalArgumentException.
		if (!modelClass.isAssignableFrom(EditorViewModel.class)) {
			throw new IllegalArgumentException("Unknown ViewModel class");
		} else {
			long id = this.itemId;
			// Each call makes a new EditorViewModel with the stored id; ViewModelProvider decides
			// whether an existing one is reused.
			T vm = (T)(new EditorViewModel(id));
			return (T)vm;
		}
	}


}
