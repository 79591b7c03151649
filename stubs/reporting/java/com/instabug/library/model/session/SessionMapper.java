/* Stand-in for the bug-report library's session sync mapper (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.model.session;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.annotations.RemoteField;
import app.session.SessionFieldKeys;

public final class SessionMapper {

    private SessionMapper() {
    }

    /** The session_table row the cursor points at (session_id, users_page_enabled). */
    public static SessionLocalEntity toLocalEntity(android.database.Cursor cursor) {
        return new SessionLocalEntity(cursor.getString(cursor.getColumnIndexOrThrow("session_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("users_page_enabled")) == 1);
    }

    /** The session_table row of the entity (session_id, users_page_enabled), as toLocalEntity reads it. */
    public static android.content.ContentValues toContentValues(SessionLocalEntity entity) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("session_id", entity.id);
        values.put("users_page_enabled", entity.usersPageEnabled ? 1 : 0);
        return values;
    }

    /** The core sessions of the rows, in order. */
    public static List<CoreSession> toModels(List<SessionLocalEntity> entities) {
        List<CoreSession> sessions = new java.util.ArrayList<>();
        for (SessionLocalEntity entity : entities) {
            sessions.add(new CoreSession(entity.id, entity.usersPageEnabled));
        }
        return sessions;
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

    /** The ids of the batch's sessions, in order. */
    public static List<String> toIDs(SessionsBatchDTO batch) {
        ArrayList<String> ids = new ArrayList<>();
        for (SessionRemoteEntity session : batch.getSessions()) {
            ids.add(session.getId());
        }
        return ids;
    }

    /**
     * The batch as the sync request's body: the common keys at the top, the sessions' own values in "sessions" (each
     * with its "id").
     */
    public static JSONObject toJson(SessionsBatchDTO batch) {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : batch.getCommonKeys().entrySet()) {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            }
            JSONArray sessions = new JSONArray();
            for (SessionRemoteEntity session : batch.getSessions()) {
                JSONObject item = new JSONObject();
                item.put("id", session.getId());
                for (Map.Entry<String, Object> entry : session.getValues().entrySet()) {
                    item.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
                }
                sessions.put(item);
            }
            json.put("sessions", sessions);
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The POST request that sends body to the sessions endpoint ("/sessions"), one parameter a top-level key. */
    public static requests.RequestContext toRequest(JSONObject body) {
        requests.RequestBuilder builder = new requests.RequestBuilder();
        builder.method = "POST";
        builder.endpoint = "/sessions";
        java.util.Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addParameter(new requests.RequestParameter(body.opt(key), key));
        }
        return new requests.RequestContext(builder);
    }
}
