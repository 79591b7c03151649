/*
 * Creates a presenter over the shared ItemStore, building that store lazily once, then wraps it in
 * a ContentValuesBuilder and an ItemScope with the flag set to false.
 */
package store;

import builder.ContentValuesBuilder;

import presenters.ItemPresenter;
import presenters.LoginViewModel;

import java.util.ArrayList;

public class ItemStoreFactory extends LoginViewModel {
    @Override
    public final ItemPresenter createPresenter() {
        if (ItemStore.instance == null) {
            synchronized (ItemStore.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a store. Together with the volatile field, only a fully prepared store
                // is published.
                if (ItemStore.instance == null) {
                    ItemStore itemStore = new ItemStore(0, (byte) 0);
                    if (ItemStore.instance != null) {
                        throw new RuntimeException("Use getInstance() method to get the single instance of this class");
                    }
                    // The list is set before the store is published, so no thread reaches a store
                    // whose items are null.
                    itemStore.items = new ArrayList<>();
                    ItemStore.instance = itemStore;
                }
            }
        }
        ItemStore instance = ItemStore.instance;
        ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder(instance);
        return new ItemScope(this, contentValuesBuilder, false);
    }
}
