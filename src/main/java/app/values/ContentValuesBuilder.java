package app.values;

import android.content.ContentValues;

import com.instabug.library.Feature;
import com.instabug.library.v_2;

import codec.ValueCodec;

/**
 * Column values for one row of the reporting library's database. Each value comes with a flag
 * saying whether it skips encoding; the others are stored through ValueCodec.encode(2, text), the
 * form that EncodedValue gives where arguments and CursorWrapper decodes, while the encoding
 * feature is enabled. Numbers are stored as text when they are encoded.
 */
public class ContentValuesBuilder {
    private final ContentValues values;
    private final boolean featureEnabled;

    public ContentValuesBuilder(int size) {
        this.values = new ContentValues(size);
        this.featureEnabled = v_2.a() == Feature.State.ENABLED;
    }

    public void putString(String key, String value, boolean skipEncoding) {
        if (value == null || skipEncoding || !featureEnabled) {
            values.put(key, value);
        } else {
            values.put(key, ValueCodec.encode(2, value));
        }
    }

    public void put(String key, String value, boolean skipEncoding) {
        putString(key, value, skipEncoding);
    }

    public void setString(String key, String value, boolean skipEncoding) {
        putString(key, value, skipEncoding);
    }

    public void putLong(boolean skipEncoding, String key, long value) {
        if (skipEncoding || !featureEnabled) {
            values.put(key, value);
        } else {
            values.put(key, ValueCodec.encode(2, String.valueOf(value)));
        }
    }

    public void set(boolean skipEncoding, String key, long value) {
        putLong(skipEncoding, key, value);
    }

    /** Numbers are stored as text when they are encoded, as putLong does. */
    public void putInt(String key, int value, boolean skipEncoding) {
        if (skipEncoding || !featureEnabled) {
            values.put(key, value);
        } else {
            values.put(key, ValueCodec.encode(2, String.valueOf(value)));
        }
    }

    public ContentValues build() {
        return values;
    }
}
