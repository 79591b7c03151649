/*
 * LinkedList that keeps Integer values unique when they are added through add(Object). Any Number
 * is cut to an int first, so 3.7 and a Long 3 both become Integer 3, and adding a value already
 * present returns false without changing the list. The lookups answer false or -1 for non-Integer
 * arguments.
 */
package app.ui.player;

import java.util.LinkedList;

public final class UniqueIntList extends LinkedList {

    @Override
    public final boolean add(Object obj) {
        int i = ((Number) obj).intValue();
        return contains(Integer.valueOf(i)) ? false : super.add(Integer.valueOf(i));
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return super.contains((Integer) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        return super.indexOf((Integer) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        return super.lastIndexOf((Integer) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        // A null argument is passed on to LinkedList.remove, which removes a null element if there
        // is one; any other non-Integer returns false.
        if (obj == null ? false : !(obj instanceof Integer)) {
            return false;
        }
        return super.remove((Integer) obj);
    }
}
