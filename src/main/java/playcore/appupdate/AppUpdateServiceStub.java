package playcore.appupdate;

/** Base for server implementations of the app update service. */
public abstract class AppUpdateServiceStub extends RealmObjectContext implements AppUpdateService {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Subclasses implement requestUpdate; the superclass receives 0.
   */
  protected AppUpdateServiceStub() {
    super(0);
  }
}
