/*
 * Mutable holder for one span's id, timing, names and attribute map.
 */
package app.cache.spans;

import java.util.Map;

public final class AttributesCacheModel {
    public long id;
    public long startTime;
    public long duration;
    public String name;
    public String screenName;
    public Map attributes;
}
