package playcore.appupdate;

/** Supplies an object on request. */
public interface Provider2 {
  /**
   * Implementations may return the same object on every call.
   */
  Object get2();
}
