package app.dao;

/**
 * The stored-user store under the name the terms step (CompositeCallback type 3) reads from
 * UserRepository.dbUsers; app.realm.ProfileWriter is the one the tree has.
 */
public interface UsersDao {
}
