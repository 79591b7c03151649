/*
 * Three shared SortComparator constants, built with the arguments 8, 9 and 10, so callers reuse
 * one instance of each.
 */
package app.discussions2;

import app.coordinator.SortComparator;

public abstract class DiscussionScopeKeys {
    public static final SortComparator FIRST_KEY = new SortComparator(8);
    public static final SortComparator SECOND_KEY = new SortComparator(9);
    public static final SortComparator THIRD_KEY = new SortComparator(10);
}
