/*
 * Stored answer option: value, key and text strings plus a boolean type and integer points, all
 * read through Answer. Only value and key have setters here, and setValue is the public final way
 * to write the value.
 */
package app.data.realm;

import com.ixnolor.android.core.domain.entities.unit.Answer;
import io.realm.RealmObject;

public class KeyValueEntity extends RealmObject implements Answer {
    public String value;
    public String text;
    /**
     * Starts as "" from the constructor, so getKey returns null only if null is later passed to
     * setStoredKey.
     */
    public String key;
    /**
     * Boxed, so getType can return null, and unboxing that into a boolean throws.
     */
    public Boolean type;
    public Integer points;

    /**
     * Key and value start as empty strings rather than null. Text, type and points still start
     * as null.
     */
    public KeyValueEntity() {
        setStoredKey("");
        setStoredValue("");
    }

    public String getStoredValue() {
        return this.value;
    }

    public void setStoredValue(String value) {
        this.value = value;
    }

    public String getStoredText() {
        return this.text;
    }

    public String getStoredKey() {
        return this.key;
    }

    public void setStoredKey(String key) {
        this.key = key;
    }

    public Boolean getStoredType() {
        return this.type;
    }

    public Integer getStoredPoints() {
        return this.points;
    }

    @Override
    public final String getValue() {
        return getStoredValue();
    }

    public final void setValue(String value) {
        setStoredValue(value);
    }

    @Override
    public final String getText() {
        return getStoredText();
    }

    @Override
    public final String getKey() {
        return getStoredKey();
    }

    @Override
    public final Boolean getType() {
        return getStoredType();
    }

    @Override
    public final Integer getPoints() {
        return getStoredPoints();
    }

}
