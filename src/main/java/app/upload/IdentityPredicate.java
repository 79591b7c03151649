/*
 * Filter predicate that returns a Boolean item as its own result, so true items are kept and false
 * ones dropped. A null item fails the not-null check and throws.
 */
package app.upload;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityPredicate implements Predicate {

	public static final IdentityPredicate INSTANCE = new IdentityPredicate();

	@Override
	public final boolean test(Object item) {
		Boolean value = (Boolean)item;
		Intrinsics.checkNotNullParameter(value, "it");
		return value.booleanValue();
	}
}
