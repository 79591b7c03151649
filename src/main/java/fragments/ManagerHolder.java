/*
 * Keeps a final reference to an androidx FragmentManager so it can be passed around as one object.
 */
package fragments;

import androidx.fragment.app.FragmentManager;

public final class ManagerHolder {
    public final FragmentManager manager;

    public ManagerHolder(FragmentManager fragmentManager) {
        this.manager = fragmentManager;
    }
}
