package app.upload;

import Fe.g_2;

import Hf.l_2;

/**
 * Filter that keeps an item only when it is Boolean true.
 */
public final class IdentityPredicate implements g_2 {

	public static final IdentityPredicate INSTANCE = new IdentityPredicate();

	@Override
	public final boolean i(Object item) {
		// Any item that is not a Boolean fails this cast with ClassCastException.
		Boolean value = (Boolean)item;
		l_2.e(value, "it");
		return value.booleanValue();
	}
}
