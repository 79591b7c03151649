package app.dao;

/**
 * The discussions' local store under the name the discussion save (CompositeCallback type 2) reads
 * from DiscussionsRepository; app.realm.LogContext is the one the tree has.
 */
public interface DiscussionsDao {
}
