package playcore.appupdate;

/**
 * Constants shared within play core.
 */
public abstract class PlayCoreConstants {

  /** Shared PlayCore logger instance. */
  public static final PlayCoreLogger logger = new PlayCoreLogger("PhoneskyVerificationUtils", 0);
}
