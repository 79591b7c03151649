package playcore.appupdate;

import android.os.Parcel;


/**
 * Unchecked exception whose {@code kind} selects its message and stack trace behaviour.
 */
public class PlayCoreException extends RuntimeException {
  /**
   * Only 1 and 7 change behaviour: 1 skips stack capture and 7 fixes the message. The other
   * constructors set 3, 6 or 12.
   */
  public final int kind;

  /** Create a {@code PlayCoreException} with a detail message and no cause. */
  public PlayCoreException(String message, int kind) {
    // The Throwable constructor would call fillInStackTrace before kind is set, so kind 1 turns
    // stack capture off through writableStackTrace instead.
    super(message, null, true, kind != 1);
    this.kind = kind;
  }

  /** Create a {@code PlayCoreException} with a cause but no detail message. */
  public PlayCoreException(Throwable cause, int kind) {
    super(cause == null ? null : cause.toString(), cause, true, kind != 1);
    this.kind = kind;
  }

  /** Create a {@code PlayCoreException} with a detail message and cause. */
  public PlayCoreException(String message, int kind, Throwable cause) {
    super(message, cause, true, kind != 1);
    this.kind = kind;
  }

  public PlayCoreException(int kind) {
    super(null, null, true, kind != 1);
    this.kind = kind;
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
    // The arrays are printed with Arrays.toString, so a null array prints as "null".
    super(
        new java.lang.StringBuilder("Could not find '")
        .append(name)
        .append("'. Looked for: ")
        .append(java.util.Arrays.toString(query))
        .append(", but only found: ").append(java.util.Arrays.toString(available)).append(".").toString());
    this.kind = 3;
  }

  public PlayCoreException(String message, Parcel parcel) {
    // Reports the parcel's read position and total size, for example "pos=8 size=20".
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    this.kind = 6;
  }

  public PlayCoreException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    this.kind = 12;
  }
}
