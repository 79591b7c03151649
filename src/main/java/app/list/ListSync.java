package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Layout inflation for list rows. */
public final class ListSync {

    private ListSync() {
    }

    /** Inflates layout with the inflater of parent's context into root (attached when attach). */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
