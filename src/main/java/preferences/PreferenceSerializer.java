package preferences;

import android.content.SharedPreferences;

/**
 * Writes a value into shared preferences and reads it back, by key, in the value's own type.
 */
public interface PreferenceSerializer {
    SharedPreferences.Editor putStoredValue(SharedPreferences.Editor editor, String key, Object value);

    Object getStoredValue(SharedPreferences preferences, String key, Object defaultValue);
}
