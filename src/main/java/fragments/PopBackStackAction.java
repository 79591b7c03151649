/*
 * S_2 operation that pops the V_2 manager's back stack by name, id and flags, first giving the
 * fragment in the manager's z field a chance to handle a plain pop.
 */
package fragments;

import fragments.A_2;
import fragments.S_2;
import fragments.V_2;

import java.util.ArrayList;

public final class PopBackStackAction implements S_2 {
    public final int flags;
    public final int id;
    public final V_2 manager;
    public final String name;

    public PopBackStackAction(V_2 manager, String name, int id, int flags) {
        this.manager = manager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final boolean a(ArrayList records, ArrayList isPop) {
        A_2 fragment = this.manager.z;
        // Only when z is set, id is negative and name is null is z's E().Y(-1, 0) asked. If that
        // returns true, the pop counts as done there and false is returned; every other case lets
        // Z fill records and isPop.
        return (fragment == null || this.id >= 0 || this.name != null || !fragment.E().Y(-1, 0)) ? this.manager.Z(records, isPop, this.name, this.id, this.flags) : false;
    }
}
