package app.ui;

import androidx.fragment.app.Fragment;

/**
 * binding stays null until assigned and again after onDestroyView(), so check it before use.
 */
public class BindingFragment<BINDING_TYPE> extends Fragment {
	public BINDING_TYPE binding;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// the view is gone, so its binding is released
		binding = null;
	}
}
