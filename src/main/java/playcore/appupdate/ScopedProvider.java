/*
 * Wraps a Provider2 so its delegate is asked at most once, using double-checked locking on the
 * volatile instance field.
 */
package playcore.appupdate;

/** Provider that asks its delegate once and then returns the cached result. */
public final class ScopedProvider implements Provider2 {

  /**
   * A private sentinel that no delegate can return, so a null result is cached too.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance;
  public volatile Provider2 delegate;

  public static Provider2 of(Provider2 delegate) {
    // Wrapping again would only add a second lock and cache.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider scoped = new ScopedProvider();
    scoped.instance = UNINITIALIZED;
    scoped.delegate = delegate;
    return ((Provider2) scoped);
  }

  @Override
  public final Object get2() {
    Object instance = this.instance;
    if (instance == UNINITIALIZED) {
      synchronized (this) {
        instance = this.instance;
        if (instance == UNINITIALIZED) {
          instance = this.delegate.get2();
          Object local = this.instance;
          // A recursive get2 on the same thread re-enters the lock and may store a value first;
          // both results must match.
          if (!(local == UNINITIALIZED || local == instance)) {
            throw new java.lang.IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + local + " & " + instance
                    + ". This is likely due to a circular dependency.");
          }
          this.instance = instance;
          // Dropping the delegate lets it be collected; later calls return instance without
          // reading it.
          this.delegate = null;
        }
      }
    }
    return instance;
  }
}
