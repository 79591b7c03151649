/* Stand-in for the reporting library's unit of database work (declared nowhere in the tree; see README "Stand-ins"): what a
 * dbstore.DatabaseConnection runs. */
package storage;

public interface Executable {
    void run();
}
