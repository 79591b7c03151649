/*
 * Backs a property by one key of a SharedPreferences store that subclasses supply through
 * getPreferences. getValue and setValue fetch the store on every call and dispatch on type: reads
 * by defaultValue's runtime type, writes by the new value's type, with strings for anything else.
 * A missing store makes reads return defaultValue, and makes writes and reset do nothing.
 */
package app.preferences;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.reflect.KProperty;

/**
 * A property kept in shared preferences under key. Reads give defaultValue while the store can't
 * be had or holds nothing under key; the stored type follows the type of defaultValue.
 */
public abstract class BasePreferenceProperty implements PreferenceDelegate {
    public final Object defaultValue;
    public final String key;

    public BasePreferenceProperty(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public abstract SharedPreferences getPreferences();

    @SuppressWarnings("unchecked")
    public <T> T getValue(KProperty property, Object thisRef) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return (T) this.defaultValue;
        }
        return (T) readFromPreferences(preferences);
    }

    public void setValue(KProperty property, Object value) {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) {
            return;
        }
        // apply updates the in-memory store at once, so later reads see the value, but writes it
        // to disk asynchronously.
        writeToEditor(preferences.edit(), value).apply();
    }

    /**
     * A null defaultValue falls to the string branch, so that property reads as a string and gives
     * null while the key is absent.
     */
    public Object readFromPreferences(SharedPreferences prefs) {
        Object value = this.defaultValue;
        // If the key holds a different type than defaultValue, the platform getter throws
        // ClassCastException.
        if (value instanceof Boolean) {
            return prefs.getBoolean(this.key, (Boolean) value);
        } else if (value instanceof Integer) {
            return prefs.getInt(this.key, (Integer) value);
        } else if (value instanceof Long) {
            return prefs.getLong(this.key, (Long) value);
        } else if (value instanceof Float) {
            return prefs.getFloat(this.key, (Float) value);
        } else if (value instanceof Set) {
            return prefs.getStringSet(this.key, (Set) value);
        } else {
            return prefs.getString(this.key, (String) value);
        }
    }

    /**
     * Dispatch is on value, not defaultValue, so values must match defaultValue's type for later
     * reads to work; a null value goes to putString, which the platform treats as removing the
     * key.
     */
    public SharedPreferences.Editor writeToEditor(SharedPreferences.Editor editor, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(this.key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(this.key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(this.key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(this.key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(this.key, (Set) value);
        } else {
            editor.putString(this.key, (String) value);
        }
        return editor;
    }

    /**
     * Removes the stored value, so reads give defaultValue again.
     */
    public void reset() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            preferences.edit().remove(this.key).apply();
        }
    }
}
