/*
 * Wraps Android SharedPreferences as an untyped key-value store. Reads pick the typed getter from
 * the runtime type of the default value, and writes pick the typed putter from the type of the
 * value, with null meaning removal. Several methods are aliases that forward to getTyped or put.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;


public final class KeyValueStore {
    /**
     * Must be assigned before first use, since every read and write dereferences it.
     */
    public SharedPreferences preferences;

    // Reads the value with the getter that matches the default value's type
    public final Object getTyped(Object defaultValue , String key) {
        boolean isBool = defaultValue  instanceof Boolean;
        SharedPreferences prefs = preferences;
        // A default of any other type, including null, returns null without reading; for example
        // getTyped(0, key) uses getInt, while getTyped(0L, key) uses getLong.
        return (isBool                     ) ? Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue )) : defaultValue  instanceof Float ? Float.valueOf(prefs.getFloat(key, ((Number) defaultValue ).floatValue())) : defaultValue  instanceof Long ? Long.valueOf(prefs.getLong(key, ((Number) defaultValue ).longValue())) : defaultValue  instanceof Integer ? Integer.valueOf(prefs.getInt(key, ((Number) defaultValue ).intValue())) : defaultValue  instanceof String ? prefs.getString(key, (String) defaultValue ) : null;
    }

    /** getTyped, under the name the mobile-data warning (SharedFilesRefresher) calls. */
    public final Object get(Object defaultValue, String key) {
        return getTyped(defaultValue, key);
    }

    public final String getString(String key) {
        // With the empty-string default, a missing key comes back as "" rather than null.
        return (String) getTyped("", key);
    }

    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // apply makes the change visible in memory at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }

    public final void put(Object newValue, String key) {
        if (newValue  == null) {
            remove(key);
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (newValue  instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) newValue ).booleanValue());
        } else if (newValue  instanceof Float) {
            editor.putFloat(key, ((Number) newValue ).floatValue());
        } else if (newValue  instanceof Long) {
            editor.putLong(key, ((Number) newValue ).longValue());
        } else if (newValue  instanceof Integer) {
            editor.putInt(key, ((Number) newValue ).intValue());
        } else if (newValue  instanceof String) {
            editor.putString(key, (String) newValue );
        }
        // A value of any other type matches no branch, so the editor is applied with nothing put.
        editor.apply();
    }

    /** put(newValue, key) under the name its callers use. */
    public final void save(Object newValue, String key) {
        put(newValue, key);
    }

    /** getTyped(defaultValue, key) under the name its callers use. */
    public final Object nameToValue(Object defaultValue, String key) {
        return getTyped(defaultValue, key);
    }
}
