/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): one class
 * of the schema that migrations change; it records each field added, with its type (a Java class or the
 * linked class's schema) and attributes. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, List<Object>> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public synchronized RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<Object> typeAndAttributes = new ArrayList<>();
        typeAndAttributes.add(fieldType);
        typeAndAttributes.addAll(Arrays.asList(attributes));
        add(fieldName, typeAndAttributes);
        return this;
    }

    public synchronized RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        add(fieldName, Arrays.asList((Object) objectSchema));
        return this;
    }

    private void add(String fieldName, List<Object> typeAndAttributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, typeAndAttributes);
    }
}
