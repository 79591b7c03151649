/*
 * Holds an in-memory list of FeatureRequest items in one shared instance. Each accessor goes
 * straight to items, which stays null until ItemStoreFactory sets it before publishing the
 * instance.
 */
package store;

import java.util.ArrayList;

import listing.ErrorActionListener;
import models.FeatureRequest;

public final class ItemStore extends ErrorActionListener {

    public static volatile ItemStore instance;
    public ArrayList items;

    public ItemStore(int code, byte flags) {
        super(code, flags);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final ArrayList getItems() {
        return this.items;
    }

    @Override
    public final FeatureRequest getItem(int position) {
        // Casts to FeatureRequest; a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return (FeatureRequest) this.items.get(position);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final void addAll(ArrayList arrayList) {
        this.items.addAll(arrayList);
    }
}
