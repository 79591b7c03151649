package json;

import java.util.List;

/**
 * The app's JSON converter as the DI container hands it out; MoshiJsonConverter is the one
 * implementation.
 */
public interface JsonParser extends JsonSerializer {
    /** The value of clazz that json holds; parse errors propagate. */
    Object fromJson(Class clazz, String json);

    List listFromJson(Class clazz, String json);
}
