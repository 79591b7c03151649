package app.preferences;

import kotlin.reflect.KProperty;

/**
 * A delegated property kept in preferences, as the sanitization settings hold it; setValue
 * stores the value for the given property.
 */
public interface PreferenceDelegate {
    void setValue(KProperty property, Object value);
}
