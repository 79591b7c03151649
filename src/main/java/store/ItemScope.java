/*
 * An ItemPresenter with no behaviour of its own. ItemStoreFactory creates it around the shared
 * store.
 */
package store;

import builder.ContentValuesBuilder;

import presenters.ItemPresenter;
import presenters.LoginViewModel;

public final class ItemScope extends ItemPresenter {
    public ItemScope(LoginViewModel loginViewModel, ContentValuesBuilder contentValuesBuilder, boolean z) {
        super(loginViewModel, contentValuesBuilder, z);
    }
}
