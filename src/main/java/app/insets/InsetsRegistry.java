package app.insets;

import java.util.ArrayList;

/**
 * The insets entries of the hosts under one parent, at most one per host.
 */
public final class InsetsRegistry {
    public final ArrayList entries = new ArrayList();
}
