package playcore.appupdate;

import android.os.Parcel;

import io.realm.b0_2;

/**
 * Unchecked exception whose {@code kind} selects its message and stack trace behaviour.
 */
public final class PlayCoreException extends RuntimeException {
  /**
   * Only 1 and 7 change behaviour: 1 skips stack capture and 7 fixes the message. The other
   * constructors set 3, 6 or 12.
   */
  public final int kind;

  /** Create a {@code PlayCoreException} with a detail message and no cause. */
  public PlayCoreException(String message, int kind) {
    // kind is set before super because the Throwable constructor calls fillInStackTrace, which
    // reads kind. Set later, it would still be 0.
    this.kind = kind;
    super(message);
  }

  /** Create a {@code PlayCoreException} with a cause but no detail message. */
  public PlayCoreException(Throwable cause, int kind) {
    this.kind = kind;
    super(cause);
  }

  /** Create a {@code PlayCoreException} with a detail message and cause. */
  public PlayCoreException(String message, int kind, Throwable cause) {
    this.kind = kind;
    super(message, cause);
  }

  public PlayCoreException(int kind) {
    this.kind = kind;
    super();
  }

  private synchronized Throwable asThrowable() {
    return this;
  }

  @Override
  public Throwable fillInStackTrace() {
    // kind 1 captures no stack trace, so construction stays cheap and the trace is empty.
    switch (this.kind) {
      case 1:
        this.asThrowable();
        return this;
      default:
        return super.fillInStackTrace();
    }
  }

  @Override
  public String getMessage() {
    // kind 7 ignores any message passed to the constructor.
    switch (this.kind) {
      case 7:
        return "Chain of Causes for CompositeException In Order Received =>";
    }
    return super.getMessage();
  }

  public PlayCoreException(String name, String[] query, String[] available) {
    this.kind = 3;
    // The arrays are printed with Arrays.toString, so a null array prints as "null".
    super(b0_2.t(
        new java.lang.StringBuilder("Could not find '")
        .append(name)
        .append("'. Looked for: ")
        .append(java.util.Arrays.toString(query))
        .append(", but only found: "), java.util.Arrays.toString(available), "."));
  }

  public PlayCoreException(String message, Parcel parcel) {
    this.kind = 6;
    // Reports the parcel's read position and total size, for example "pos=8 size=20".
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
  }

  public PlayCoreException() {
    this.kind = 12;
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
