package app.filters;

/**
 * Tells whether an item passes; app.dispatch2.MultiRoleHandler answers from the login fragment's
 * flag and ignores the item.
 */
public interface ItemFilter {
    boolean hasPendingFlag(Object item);
}
