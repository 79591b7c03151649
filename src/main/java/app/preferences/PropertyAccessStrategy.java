package app.preferences;

import android.content.SharedPreferences;

/**
 * How a preference property of mode 1 reads its value from, and writes it to, shared preferences.
 */
public interface PropertyAccessStrategy {
    Object read(SharedPreferences prefs, String key, Object defaultValue);

    SharedPreferences.Editor write(SharedPreferences.Editor editor, String key, Object value);
}
