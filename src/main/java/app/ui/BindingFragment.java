package app.ui;

import b.k.b.m;

/**
 * binding stays null until assigned and again after Q(), so check it before use.
 */
public class BindingFragment<BINDING_TYPE> extends m {
	public BINDING_TYPE binding;

	@Override
	public void Q() {
		H = true;
		// the view is gone, so its binding is released
		binding = null;
	}
}
