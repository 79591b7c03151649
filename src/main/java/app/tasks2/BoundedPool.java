/*
 * ObjectPool with a capacity of 5, exposed through two independent shared instances. The getters
 * are synchronized and create each instance lazily, so each one is built only once.
 */
package app.tasks2;

public final class BoundedPool extends pools.ObjectPool {

    public static BoundedPool instance;
    public static BoundedPool altInstance;

    public static synchronized BoundedPool getInstance() {
        if (instance == null) {
            instance = new BoundedPool(5);
        }
        return instance;
    }

    public static synchronized BoundedPool getAltInstance() {
        if (altInstance == null) {
            altInstance = new BoundedPool(5);
        }
        return altInstance;
    }

    public BoundedPool(int capacity) {
        super(capacity);
    }
}
