/* Stand-in for the bug-report library's feature list cache base (feature-requests module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). store.ItemStore keeps the list itself; code and flags are what its constructor passes on. */
package listing;

import java.util.ArrayList;

import models.FeatureRequest;

public abstract class ErrorActionListener {

    public final int code;
    public final byte flags;

    public ErrorActionListener(int code, byte flags) {
        this.code = code;
        this.flags = flags;
    }

    public abstract int getCount();

    public abstract ArrayList getItems();

    public abstract FeatureRequest getItem(int position);

    public abstract void clear();

    public abstract void addAll(ArrayList arrayList);
}
