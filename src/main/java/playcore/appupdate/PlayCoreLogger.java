package playcore.appupdate;

import android.text.TextUtils;
import android.util.Log;

import io.realm.b0_2;

import java.util.IllegalFormatException;
import java.util.Locale;

import text.TextMatchCallback;
import text.TextSpanInfo;

/**
 * PlayCore logger that writes at INFO level when {@code "PlayCore"} is loggable; also matches
 * its tag against text as a {@link TextMatchCallback}.
 */
public final class PlayCoreLogger implements TextMatchCallback {

  public final String tag;

  /**
   * Constructor for the PlayCore logger.
   *
   * @param tag tag to log with.
   * @param kind 1 keeps the tag as given; any other value prefixes it with the process ids.
   */
  public PlayCoreLogger(String tag, int kind) {
    // Any kind but 1 prefixes the ids. For uid 10050 and pid 1234 the tag becomes "UID: [10050]
    // PID: [1234] " followed by the tag.
    switch (kind) {
      case 1:
        this.tag = tag;
        return;
      default:
        this.tag = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
            .concat(tag);
        return;
    }
  }

  public static String formatMessage(String tag, String pattern, Object... args) {
    // Without args the pattern is used verbatim, so '%' in it needs no escaping.
    if (args.length > 0) {
      try {
        pattern = String.format(Locale.US, pattern, args);
      } catch (IllegalFormatException e) {
        Log.e("PlayCore", "Unable to format " + pattern, e);
        pattern = pattern + " [" + TextUtils.join(", ", args) + "]";
      }
    }
    return b0_2.p(tag, " : ", pattern);
  }

  /** Flags the matched span when its text equals the tag. */
  @Override
  public boolean handleMatch(
          CharSequence text, int start, int end, TextSpanInfo info) {
    if (TextUtils.equals(text.subSequence(start, end), tag)) {
      // Keeps the low two bits, clears the rest and sets 4. For example, 0b1011 becomes 0b0111.
      info.flags = info.flags & 3 | 4;
      return false;
    }
    return true;
  }

  public void log(final String pattern, final Object... args) {
    // Level 4 is INFO. The check runs first, so nothing is formatted when it is off.
    if (Log.isLoggable("PlayCore", 4)) {
      Log.i("PlayCore", formatMessage(tag, pattern, args));
    }
  }

  @Override
  public Object getResult() {
    return this;
  }
}
