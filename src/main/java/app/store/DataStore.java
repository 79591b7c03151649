package app.store;

/** What app.compat.DispatchHolder.getTarget casts its target to; no member is called. */
public interface DataStore {
}
