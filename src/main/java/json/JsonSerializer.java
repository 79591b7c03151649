package json;

/**
 * Writes a value as JSON text (UnitUpdateTask stores a download's metadata with it). JsonParser
 * extends it.
 */
public interface JsonSerializer {
    String toJson(Object value);
}
