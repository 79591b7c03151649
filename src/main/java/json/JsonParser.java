package json;

import java.util.List;

/**
 * The app's JSON converter as the DI container hands it out; MoshiJsonConverter is the one
 * implementation.
 */
public interface JsonParser {
    List listFromJson(Class clazz, String json);
}
