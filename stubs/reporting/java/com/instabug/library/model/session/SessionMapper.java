/* Stand-in for the bug-report library's session sync mapper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.model.session;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.annotations.RemoteField;
import app.session.SessionFieldKeys;

public final class SessionMapper {

    private SessionMapper() {
    }

    public static SessionsBatchDTO toDTO(Map<String, Object> commonKeys, List sessions) {
        return new SessionsBatchDTO(commonKeys, sessions);
    }

    /** A batch of one session: nothing is common, the session carries all its values. */
    public static SessionsBatchDTO toDTO(SessionRemoteEntity session) {
        return new SessionsBatchDTO(Collections.<String, Object>emptyMap(), Collections.singletonList(session));
    }

    public static SessionRemoteEntity toRemoteEntity(String id, Map<String, Object> values) {
        return new SessionRemoteEntity(id, values);
    }

    /** The session's non-null remote fields under their keys. */
    public static SessionRemoteEntity toRemoteEntity(CoreSession session) {
        HashMap<String, Object> values = new HashMap<>();
        for (Field field : session.getClass().getDeclaredFields()) {
            if (field.getAnnotation(RemoteField.class) == null) {
                continue;
            }
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(session);
            } catch (IllegalAccessException e) {
                value = null;
            }
            if (value != null) {
                values.put(SessionFieldKeys.keyFor(field, session.isUsersPageEnabled()), value);
            }
        }
        return new SessionRemoteEntity(session.getId(), values);
    }
}
