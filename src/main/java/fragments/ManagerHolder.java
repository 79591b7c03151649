package fragments;

import fragments.V_2;

/**
 * Holds one V_2 reference, fixed at construction.
 */
public final class ManagerHolder {
    public final V_2 manager;

    public ManagerHolder(V_2 fragmentManager) {
        this.manager = fragmentManager;
    }
}
