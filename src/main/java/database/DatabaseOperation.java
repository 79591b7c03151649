package database;

/**
 * One database read or write that returns its result.
 */
public interface DatabaseOperation {
    Object execute();
}
