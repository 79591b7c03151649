/*
 * Copies a UnitRecord field by field into a new UnitRecord so its values can be read apart from
 * the source. Each field is guarded by one string key in excludedFields; the three linked objects
 * (content, parent, state) go through detached, and the rest are assigned as read.
 */
package realmaccess;

import java.util.List;

import app.unit.model2.UnitRecord;

import io.realm.RealmModel;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Detached copy of a stored user profile (UserProfileDb), so it can be read after its Realm is
 * closed. A column named in excludedFields keeps UnitRecord's default; a null list copies all.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Starts from a fresh UnitRecord and copies each field whose key is absent; a null or empty
     * list copies every field. For example, excludedFields of ["email"] leaves summary at its
     * default while the other fifteen fields are copied.
     */
    public static UnitRecord toDto(UnitRecord source, List excludedFields) {
        // A null source fails here with a NullPointerException before anything is built.
        Intrinsics.checkNotNullParameter(source, "<this>");
        UnitRecord copy = new UnitRecord();
        if (excludedFields == null || !excludedFields.contains("id")) {
            copy.identifier = source.getIdentifier();
        }
        if (excludedFields == null || !excludedFields.contains("name")) {
            copy.title = source.getTitle();
        }
        if (excludedFields == null || !excludedFields.contains("surname")) {
            copy.code = source.getCode();
        }
        if (excludedFields == null || !excludedFields.contains("name_formatted")) {
            copy.slug = source.getSlug();
        }
        if (excludedFields == null || !excludedFields.contains("email")) {
            copy.summary = source.getSummary();
        }
        if (excludedFields == null || !excludedFields.contains("description")) {
            copy.details = source.getDetails();
        }
        if (excludedFields == null || !excludedFields.contains("gamification")) {
            // Linked objects are detached rather than assigned, so the copy holds no managed
            // object tied to the source's Realm.
            copy.content = detached(source.getContent());
        }
        if (excludedFields == null || !excludedFields.contains("avatar")) {
            copy.url = source.getUrl();
        }
        if (excludedFields == null || !excludedFields.contains("courseProgress")) {
            copy.parent = detached(source.getParent());
        }
        if (excludedFields == null || !excludedFields.contains("certifications_count")) {
            copy.sortOrder = source.getSortOrder();
        }
        if (excludedFields == null || !excludedFields.contains("date_format")) {
            copy.label = source.getLabel();
        }
        if (excludedFields == null || !excludedFields.contains("login_key")) {
            copy.typeName = source.getTypeName();
        }
        if (excludedFields == null || !excludedFields.contains("system_time")) {
            copy.count = source.getCount();
        }
        if (excludedFields == null || !excludedFields.contains("permissions")) {
            copy.state = detached(source.getState());
        }
        if (excludedFields == null || !excludedFields.contains("terms")) {
            copy.completed = source.getCompleted();
        }
        if (excludedFields == null || !excludedFields.contains("terms_accepted")) {
            copy.passed = source.getPassed();
        }
        return copy;
    }

    /** A linked object of a stored profile is copied out of its Realm; an unmanaged one is kept. */
    private static <E extends RealmModel> E detached(E linked) {
        // Null and unmanaged objects need no copying and are returned as they are.
        if (linked == null || !RealmObject.isManaged(linked)) {
            return linked;
        }
        // A managed object is copied through its own Realm, which must still be open at this call.
        return RealmObject.getRealm(linked).copyFromRealm(linked);
    }
}
