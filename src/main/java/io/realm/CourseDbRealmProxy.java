/*
 * Maps CourseDb objects to rows of a 37-column Realm table and back. The static block declares the
 * expected schema, and createColumnInfo resolves a key for each column. Every realmGet$ and
 * realmSet$ override then reads or writes proxyState's row through those keys, checking the
 * realm's validity first. copyOrUpdate turns a detached or foreign object into a managed proxy,
 * reusing the row with the same id when update is asked for; insert and insertList write through
 * native table calls and hand back row keys. A cache map runs through the recursive copies of
 * units, rules and availability so one source object maps to one result, and setters take a
 * separate path while proxyState reports the proxy as under construction.
 */
package io.realm;

import course.model.AvailabilityDb;
import course.model.CourseDb;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.polling.RealmUnitSchemaBuilder;
import state.ProxyState;
import app.data.realm.CourseSettingsDb;
import app.data.realm.UnitDb;
import util.OsListWriter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Managed view of a CourseDb: it overrides the accessors so values are read from and written to
 * the table row. Several getters read columns whose names differ from the getter; for example
 * realmGet$slug reads code, realmGet$rating reads price and realmGet$rules follows the _rules
 * link. Anyone changing a column has to follow its key through the getter, the setter, both
 * branches of copyOrUpdate, insert, insertList and toString.
 */
public final class CourseDbRealmProxy extends CourseDb implements RealmObjectProxy {

    /**
     * Static and final, so it is built once when the class is loaded; it describes the 37
     * properties added in the static block, and createColumnInfo looks up the same names in the
     * schema it is given.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 37 equals the number of properties added below and the size given to
        // ExtendedSchemaColumnInfo in createColumnInfo. Keep these counts in step with each other
        // and with the column key fields when a property is added or dropped.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("CourseDb", 37);
        // id is the one property whose fourth argument is true. It is also the column that
        // copyOrUpdate, insert and insertList search with nativeFindFirstInt and pass to
        // createRowWithPrimaryKey, so rows are matched by id on those paths.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "category_name", RealmFieldType.STRING, false, false, false);
        // price is the one FLOAT property; realmGet$rating reads it, and insert and insertList
        // write it with nativeSetFloat.
        builder.addPersistedProperty("", "price", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time_limit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "time_limit_retain_access", RealmFieldType.BOOLEAN, false, false, false);
        // description and id are the two properties whose last argument is true, and
        // realmSet$descriptionValue is the one setter in this class that throws on a null value.
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description_stripped", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "shared", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "big_avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bigger_avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "certification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enrolled_on", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enrolled_on_timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "expiration_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "course_progress_id", RealmFieldType.INTEGER, false, false, false);
        // This property, like units, rules and availability, is given a non-empty first name with
        // a leading underscore. createColumnInfo passes the same pair of names for it, and
        // toString prints the underscore form.
        builder.addPersistedProperty("_completion_status", "completion_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completion_percentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unavailable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "has_course", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "user_to_course_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "licenses", RealmFieldType.STRING, false, false, false);
        // units is a LIST link to CourseUnitDb, so it has no scalar column. It is read through
        // getModelList as an OsList and written by rewriting that list's keys, both in
        // realmSet$units and in insert.
        builder.addLinkProperty("_units", "units", RealmFieldType.LIST, "CourseUnitDb");
        // rules and availability are single OBJECT links. An empty link reads back as null through
        // isNullLink, and clearing one goes through nullifyLink or nativeNullifyLink rather than a
        // plain null write.
        builder.addLinkProperty("_rules", "rules", RealmFieldType.OBJECT, "UnitRulesDb");
        builder.addPersistedProperty("", "last_update_on", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "last_progress_on", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "files_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "last_unit_viewed", RealmFieldType.INTEGER, false, false, false);
        builder.addLinkProperty("_availability", "availability", RealmFieldType.OBJECT, "AvailabilityDb");
        builder.addPersistedProperty("", "intro_video_url", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys taken from the thread-local context in realm$injectObjectContext, and null until
     * then; every accessor passes one of its keys to the row.
     */
    public ExtendedSchemaColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue and excludeFields copied from the context. It stays
     * null until realm$injectObjectContext runs, and that method returns early once it is set, so
     * the first context seen is the one kept.
     */
    public ProxyState proxyState;
    /**
     * Filled the first time realmGet$units runs and returned unchanged by later calls; nothing in
     * this class clears it. realmSet$units has a parameter of the same name, so assignments there
     * change the parameter, not this field.
     */
    public RealmList unitsList;

    /**
     * The body dereferences proxyState, which this class assigns only in
     * realm$injectObjectContext, so that method has to have run for this object before this line.
     * copyOrUpdate sets the thread-local context right before each new CourseDbRealmProxy() so the
     * values are there when needed.
     */
    public CourseDbRealmProxy() {
        // Ends the construction phase. The setters check proxyState.underConstruction to choose
        // between their construction branch and their managed branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column keys that the current thread placed in
     * BaseRealm.objectContext. Calling it again changes nothing, because a non-null proxyState
     * makes the method return at once.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is a ThreadLocal, as copyOrUpdate's declaration of it shows, so this reads
        // only what the current thread has set; the caller must set it before the proxy is
        // created.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ExtendedSchemaColumnInfo) context.getColumnInfo();
        ProxyState state = new ProxyState(2);
        this.proxyState = state;
        // The context's values are stored in this proxy's own ProxyState, so it keeps its
        // references after copyOrUpdate resets the context right after construction.
        state.realm = context.getRealm();
        state.row = context.getRow();
        state.acceptDefaultValue = context.getAcceptDefaultValue();
        state.excludeFields = context.getExcludeFields();
    }

    /**
     * Reads the primary key column as a long and narrows it to int with no null test. A stored
     * 4294967297 would come back as 1, since the cast keeps only the low 32 bits.
     */
    @Override
    public final int realmGet$id() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return (int) ((Row) proxyState.row).getLong(columnInfo.idColKey);
    }

    /**
     * Reads the name column. toString guards the result against null, and realmSet$name writes a
     * null value through a separate null branch.
     */
    @Override
    public final String realmGet$name() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.nameColKey);
    }

    /**
     * Reads the code column. realmSet$slug writes the same column, and copyOrUpdate and insert
     * copy this getter's value into codeColKey.
     */
    @Override
    public final String realmGet$slug() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.codeColKey);
    }

    /**
     * Reads category_id. The isNull test runs before getLong so that an empty cell comes back as
     * null. A stored 12 comes back as Integer 12, and a value outside int range is narrowed by the
     * cast.
     */
    @Override
    public final Integer realmGet$sortOrderValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.categoryIdColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.categoryIdColKey);
    }

    /**
     * Reads category_name, the column that realmSet$codeValue writes.
     */
    @Override
    public final String realmGet$codeValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.categoryNameColKey);
    }

    /**
     * Reads price. An empty cell returns null before getFloat is reached, so callers receive null
     * rather than a number and must check before unboxing.
     */
    @Override
    public final Float realmGet$rating() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.priceColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getFloat(columnInfo.priceColKey);
    }

    /**
     * Reads the status column as text; realmSet$imageUrl writes the same column.
     */
    @Override
    public final String realmGet$imageUrl() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.statusColKey);
    }

    /**
     * Reads time_limit with the same null test and int narrowing as the other Integer getters; for
     * example, a stored 90 returns Integer 90.
     */
    @Override
    public final Integer realmGet$durationMinutes() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.timeLimitColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.timeLimitColKey);
    }

    /**
     * Reads time_limit_retain_access. The isNull test gives three outcomes, null, TRUE or FALSE,
     * so callers must handle null before unboxing.
     */
    @Override
    public final Boolean realmGet$isLocked() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.timeLimitRetainAccessColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getBoolean(columnInfo.timeLimitRetainAccessColKey);
    }

    /**
     * Reads description, the one column whose setter refuses null.
     */
    @Override
    public final String realmGet$descriptionValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.descriptionColKey);
    }

    /**
     * Reads description_stripped as text.
     */
    @Override
    public final String realmGet$thumbnailUrl() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.descriptionStrippedColKey);
    }

    /**
     * Reads level, narrowed to int when present and null when the cell is empty.
     */
    @Override
    public final Integer realmGet$maxScore() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.levelColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.levelColKey);
    }

    /**
     * Reads shared, returning null for an empty cell and the stored flag otherwise.
     */
    @Override
    public final Boolean realmGet$isCompleted() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.sharedColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getBoolean(columnInfo.sharedColKey);
    }

    /**
     * Reads avatar; realmSet$prerequisiteValue writes the same column.
     */
    @Override
    public final String realmGet$prerequisiteValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.avatarColKey);
    }

    /**
     * Reads big_avatar; realmSet$authorValue writes the same column.
     */
    @Override
    public final String realmGet$authorValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.bigAvatarColKey);
    }

    /**
     * Reads bigger_avatar; realmSet$instructorValue writes the same column.
     */
    @Override
    public final String realmGet$instructorValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.biggerAvatarColKey);
    }

    /**
     * Reads certification as text. No setter in this class writes it, so it changes only through
     * copyOrUpdate, insert or insertList.
     */
    @Override
    public final String realmGet$category() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.certificationColKey);
    }

    /**
     * Reads enrolled_on, a string column that is separate from enrolled_on_timestamp, which
     * realmGet$startTimestamp reads.
     */
    @Override
    public final String realmGet$image() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.enrolledOnColKey);
    }

    /**
     * Reads enrolled_on_timestamp and returns it as a Long with no narrowing, unlike the Integer
     * getters, so a value such as 1700000000000 comes back intact.
     */
    @Override
    public final Long realmGet$startTimestamp() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.enrolledOnTimestampColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getLong(columnInfo.enrolledOnTimestampColKey);
    }

    /**
     * Reads expiration_date as text.
     */
    @Override
    public final String realmGet$endDate() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.expirationDateColKey);
    }

    /**
     * Reads course_progress_id, null when the cell is empty and narrowed to int otherwise.
     */
    @Override
    public final Integer realmGet$lessonCount() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.courseProgressIdColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.courseProgressIdColKey);
    }

    /**
     * Reads the column registered as _completion_status. No null test is needed here because the
     * result is a String.
     */
    @Override
    public final String realmGet$completionStatusValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.completionStatusColKey);
    }

    /**
     * Reads completion_percentage. A stored 75 returns 75, and an empty cell returns null, not 0.
     */
    @Override
    public final Integer realmGet$sequence() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.completionPercentageColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.completionPercentageColKey);
    }

    /**
     * Reads the unavailable column and returns its stored flag as it is, or null when the cell is
     * empty.
     */
    @Override
    public final Boolean realmGet$isVisible() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.unavailableColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getBoolean(columnInfo.unavailableColKey);
    }

    /**
     * Reads the score column, which is stored as text.
     */
    @Override
    public final String realmGet$label() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.scoreColKey);
    }

    /**
     * Reads total_time, narrowed to int when present.
     */
    @Override
    public final Integer realmGet$position() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.totalTimeColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.totalTimeColKey);
    }

    /**
     * Reads has_course, which may be null, TRUE or FALSE.
     */
    @Override
    public final Boolean realmGet$isEnrolled() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.hasCourseColKey)) {
            return null;
        }
        return ((Row) proxyState.row).getBoolean(columnInfo.hasCourseColKey);
    }

    /**
     * Reads user_to_course_status as text.
     */
    @Override
    public final String realmGet$shortDescription() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.userToCourseStatusColKey);
    }

    /**
     * Reads licenses as text.
     */
    @Override
    public final String realmGet$subtitle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.licensesColKey);
    }

    /**
     * Wraps the row's units list in a RealmList of UnitDb the first time and keeps it in
     * unitsList. Later calls return that same object, so callers and toString share one instance
     * for the life of this proxy.
     */
    @Override
    public final RealmList realmGet$units() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // use the cached value if available
        if (unitsList != null) {
            return unitsList;
        } else {
            // The OsList for unitsColKey is fetched from the row and bound, through the new
            // RealmList, to this proxy's realm.
            OsList osList = ((Row) proxyState.row).getModelList(columnInfo.unitsColKey);
            unitsList = new RealmList((BaseRealm) proxyState.realm, osList, UnitDb.class);
            return unitsList;
        }
    }

    /**
     * Returns null when the _rules link is empty; otherwise it asks the realm for the
     * CourseSettingsDb at the linked object key. Unlike realmGet$units, nothing is cached, so each
     * call repeats the lookup.
     */
    @Override
    public final CourseSettingsDb realmGet$rules() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.rulesColKey)) {
            return null;
        }
        return (CourseSettingsDb) ((BaseRealm) proxyState.realm).get(CourseSettingsDb.class, ((Row) proxyState.row).getLink(columnInfo.rulesColKey), Collections.emptyList());
    }

    /**
     * Reads last_update_on and narrows it to int. A stored 3000000000 would come back as
     * -1294967296, since only the low 32 bits survive the cast.
     */
    @Override
    public final Integer realmGet$progressPercent() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.lastUpdateOnColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.lastUpdateOnColKey);
    }

    /**
     * Reads last_progress_on, with the same null test and int narrowing.
     */
    @Override
    public final Integer realmGet$unitCount() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.lastProgressOnColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.lastProgressOnColKey);
    }

    /**
     * Reads files_count, null when empty and narrowed to int otherwise.
     */
    @Override
    public final Integer realmGet$rank() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.filesCountColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.filesCountColKey);
    }

    /**
     * Reads last_unit_viewed, null when empty and narrowed to int otherwise.
     */
    @Override
    public final Integer realmGet$lastUnitViewed() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNull(columnInfo.lastUnitViewedColKey)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.lastUnitViewedColKey);
    }

    /**
     * Follows the _availability link. It returns null when the link is empty, and otherwise the
     * AvailabilityDb at the linked key, looked up again on each call.
     */
    @Override
    public final AvailabilityDb realmGet$courseSummary() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.availabilityColKey)) {
            return null;
        }
        return (AvailabilityDb) ((BaseRealm) proxyState.realm).get(AvailabilityDb.class, ((Row) proxyState.row).getLink(columnInfo.availabilityColKey), Collections.emptyList());
    }

    /**
     * Reads intro_video_url as text.
     */
    @Override
    public final String realmGet$introVideoUrl() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.introVideoUrlColKey);
    }

    /**
     * Writes name. While under construction, the write goes to the row's table, addressed by the
     * row's object key, and checkIfValid is skipped. Afterwards the realm is checked and the row's
     * own setters are used. Both paths send null through a separate branch.
     */
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            // During construction a write is discarded unless the context allowed default values;
            // the method then returns with the row unchanged.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.nameColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.nameColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.nameColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Writes the code column, the one realmGet$slug reads, using the same two paths as
     * realmSet$name.
     */
    @Override
    public final void realmSet$slug(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.codeColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.codeColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.codeColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.codeColKey, value);
        }
    }

    /**
     * Writes category_id. A non-null Integer is passed as intValue and widened to long on the
     * write, so 7 is stored as 7, and null empties the cell.
     */
    @Override
    public final void realmSet$sortOrderValue(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.categoryIdColKey, row.getObjectKey());
            } else {
                row.getTable().y(columnInfo.categoryIdColKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.categoryIdColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.categoryIdColKey, value.intValue());
        }
    }

    /**
     * Writes category_name, the column realmGet$codeValue reads.
     */
    @Override
    public final void realmSet$codeValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.categoryNameColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.categoryNameColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.categoryNameColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.categoryNameColKey, value);
        }
    }

    /**
     * Writes the status column, the one realmGet$imageUrl reads.
     */
    @Override
    public final void realmSet$imageUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.statusColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.statusColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.statusColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Writes description and throws IllegalArgumentException on null in both branches. When
     * construction is under way and default values are not accepted, the method returns before the
     * null test, so a null in that state is ignored rather than rejected.
     */
    @Override
    public final void realmSet$descriptionValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            } else {
                row.getTable().A(columnInfo.descriptionColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The null test comes after checkIfValid, so with an invalid realm the caller sees the
        // validity failure first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        } else {
            ((Row) proxyState.row).setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * Writes avatar; null empties the cell on either path.
     */
    @Override
    public final void realmSet$prerequisiteValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.avatarColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.avatarColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.avatarColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.avatarColKey, value);
        }
    }

    /**
     * Writes big_avatar; null empties the cell on either path.
     */
    @Override
    public final void realmSet$authorValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.bigAvatarColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.bigAvatarColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.bigAvatarColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.bigAvatarColKey, value);
        }
    }

    /**
     * Writes bigger_avatar; null empties the cell on either path.
     */
    @Override
    public final void realmSet$instructorValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.biggerAvatarColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.biggerAvatarColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.biggerAvatarColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.biggerAvatarColKey, value);
        }
    }

    /**
     * Writes enrolled_on_timestamp as a full long, so, unlike the Integer setters, no int
     * conversion happens on the way in.
     */
    @Override
    public final void realmSet$startTimestamp(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.enrolledOnTimestampColKey, row.getObjectKey());
            } else {
                row.getTable().y(columnInfo.enrolledOnTimestampColKey, row.getObjectKey(), value.longValue());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.enrolledOnTimestampColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.enrolledOnTimestampColKey, value.longValue());
        }
    }

    /**
     * Writes the _completion_status column through the same construction and managed paths as the
     * other string setters.
     */
    @Override
    public final void realmSet$completionStatusValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            row.getTable().A(columnInfo.completionStatusColKey, row.getObjectKey(), value);
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        ((Row) proxyState.row).setString(columnInfo.completionStatusColKey, value);
    }

    /**
     * Writes completion_percentage; for example, 75 is stored as 75 and null empties the cell.
     */
    @Override
    public final void realmSet$sequence(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.completionPercentageColKey, row.getObjectKey());
            } else {
                row.getTable().y(columnInfo.completionPercentageColKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.completionPercentageColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.completionPercentageColKey, value.intValue());
        }
    }

    /**
     * Writes the score column as text; null empties the cell.
     */
    @Override
    public final void realmSet$label(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.scoreColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.scoreColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.scoreColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.scoreColKey, value);
        }
    }

    /**
     * Writes total_time, widening the Integer to long; null empties the cell.
     */
    @Override
    public final void realmSet$position(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.totalTimeColKey, row.getObjectKey());
            } else {
                row.getTable().y(columnInfo.totalTimeColKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.totalTimeColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.totalTimeColKey, value.intValue());
        }
    }

    /**
     * Replaces the stored units with the given list. During construction, an unmanaged list is
     * first turned into managed items, and then both phases reach the same list write below. The
     * parameter shadows the unitsList field, so reassigning it here does not touch the cached
     * RealmList from realmGet$units.
     */
    @Override
    public final void realmSet$units(RealmList unitsList) {
        // This branch has no closing return, unlike the scalar setters, so it falls through to the
        // validity check and the list write below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A units property listed in excludeFields under its schema name _units is left
            // untouched during construction.
            if (((List) proxyState.excludeFields).contains("_units")) {
                return;
            }
            // Items that are already proxies, and null items, are kept as they are; any other item
            // is replaced by what copyToRealmOrUpdate returns. A list that is already managed
            // skips this copy.
            if (unitsList != null && !unitsList.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList original = unitsList;
                unitsList = new RealmList();
                for (UnitDb item : (Iterable<UnitDb>) original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        unitsList.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    unitsList.add(item);
                }
            }
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Fetched from the row on every call, independent of the unitsList field that
        // realmGet$units caches.
        OsList links = ((Row) proxyState.row).getModelList(columnInfo.unitsColKey);
        // With a non-null list whose size equals links.V(), keys are overwritten index by index;
        // any other case takes the else branch. For example, 3 units when V() returns 3 give three
        // in-place writes, while 3 units when V() returns 5 empty the list and append three keys.
        if (unitsList != null && unitsList.size() == links.V()) {
            int objectCount = unitsList.size();
            UnitDb linkedObject;
            // each step stores the linked row's key at index i and yields the next index
            for (int i = 0; i < objectCount; i = ProxySupport.setRowKey((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1)) {
                linkedObject = (UnitDb) unitsList.get(i);
                // The item is checked in the loop body, which runs before the update expression
                // stores its key. If checkValidObject throws for an item, the loop ends with only
                // the earlier keys written.
                this.proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Remove all links and add from scratch
            links.H();
            // Reached after the removal above, so passing null leaves the units list empty.
            if (unitsList == null) {
                return;
            }
            int objectCount = unitsList.size();
            UnitDb linkedObject;
            // each step appends the linked row's key and yields the next index
            for (int i = 0; i < objectCount; i = OsListWriter.addRowKey((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1)) {
                linkedObject = (UnitDb) unitsList.get(i);
                this.proxyState.checkValidObject(linkedObject);
            }
        }
    }

    /**
     * Links the course to a settings object, or clears the link for null. The realm is cast to
     * Realm up front because the construction branch may call copyToRealm on it; that branch
     * copies with copyToRealm, not the OrUpdate variant that realmSet$units uses.
     */
    public final void realmSet$rules(CourseSettingsDb value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Checked under _rules, the name the static block gives this link.
            if (((List) proxyState.excludeFields).contains("_rules")) {
                return;
            }
            // An unmanaged value is copied into the realm first and the copy is what gets linked;
            // a proxy passes through unchanged.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (CourseSettingsDb) realm.copyToRealm(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.rulesColKey);
            } else {
                // The check comes before the key is read from the value's row, so a value refused
                // here is never linked.
                proxyState.checkValidObject(value);
                row.getTable().x(columnInfo.rulesColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        // After construction no copy is made, so the value is expected to be managed already. It
        // is checked and linked by its row's object key, and null clears the link.
        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.rulesColKey);
        } else {
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.rulesColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Writes last_update_on, widening the Integer to long; null empties the cell.
     */
    @Override
    public final void realmSet$progressPercent(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.lastUpdateOnColKey, row.getObjectKey());
            } else {
                row.getTable().y(columnInfo.lastUpdateOnColKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.lastUpdateOnColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.lastUpdateOnColKey, value.intValue());
        }
    }

    /**
     * Writes last_progress_on, widening the Integer to long; null empties the cell.
     */
    @Override
    public final void realmSet$unitCount(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.lastProgressOnColKey, row.getObjectKey());
            } else {
                row.getTable().y(columnInfo.lastProgressOnColKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.lastProgressOnColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.lastProgressOnColKey, value.intValue());
        }
    }

    /**
     * Writes last_unit_viewed, widening the Integer to long; null empties the cell.
     */
    @Override
    public final void realmSet$lastUnitViewed(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.lastUnitViewedColKey, row.getObjectKey());
            } else {
                row.getTable().y(columnInfo.lastUnitViewedColKey, row.getObjectKey(), value.intValue());
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.lastUnitViewedColKey);
        } else {
            ((Row) proxyState.row).setLong(columnInfo.lastUnitViewedColKey, value.intValue());
        }
    }

    /**
     * Links or clears the _availability link with the same steps as realmSet$rules. During
     * construction an excluded _availability is skipped and an unmanaged value is copied with
     * copyToRealm; afterwards the value is expected to be managed already.
     */
    @Override
    public final void realmSet$courseSummary(AvailabilityDb value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("_availability")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (AvailabilityDb) realm.copyToRealm(value);
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.availabilityColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().x(columnInfo.availabilityColKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
            }
            return;
        }

        realm.checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.availabilityColKey);
        } else {
            proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(columnInfo.availabilityColKey, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    /**
     * Writes intro_video_url; null empties the cell on either path.
     */
    @Override
    public final void realmSet$introVideoUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.introVideoUrlColKey, row.getObjectKey());
            } else {
                row.getTable().A(columnInfo.introVideoUrlColKey, row.getObjectKey(), value);
            }
            return;
        }
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.introVideoUrlColKey);
        } else {
            ((Row) proxyState.row).setString(columnInfo.introVideoUrlColKey, value);
        }
    }

    /**
     * Gives other code this proxy's realm and row. copyOrUpdate, insert, insertList and the link
     * setters read other objects' rows through this method when linking or comparing paths.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed CourseDb holding object's values. A live proxy on the same path comes back
     * unchanged, one from another thread is refused, and a cache hit returns the earlier copy.
     * With update set and a row holding the same id, that row is wrapped in a new proxy and
     * overwritten through an OsObjectBuilder. Otherwise a new row is built from the scalar columns
     * and the links are attached through the new proxy. cache maps source objects to managed
     * results.
     */
    public static CourseDb copyOrUpdate(Realm realm, ExtendedSchemaColumnInfo columnInfo, CourseDb object, boolean update, HashMap cache, Set flags) {
        // A frozen proxy skips these checks and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // The thread test runs before the path test, so a proxy from another thread is
                // refused even when it refers to this very file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different path on the same thread is not returned here; it falls
                // through and is copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched once here and used by the update branch; the create branch
        // fetches it again before building its proxy.
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // cache maps each source object to the managed object already made for it during this
        // operation, so an object reached a second time returns the earlier result instead of
        // being copied again.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseDb) cachedRealmObject;
        }
        boolean canUpdate;
        CourseDbRealmProxy realmObject;
        // canUpdate ends up true only when update was requested and a row with this id was found.
        // For example, update true with id 42 and no such row gives canUpdate false, so the object
        // is created as a new row further down.
        if (update) {
            Table table = realm.schema.getTable(CourseDb.class);
            long pkColumnKey = columnInfo.idColKey;
            long id = object.realmGet$id();
            // A result of -1 means no row holds this id; any other value is the row to reuse.
            long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnKey, id);
            if (rowIndex != -1L) {
                try {
                    // The context is set just before the proxy is constructed and cleared in
                    // finally, so even a failed construction does not leave this row in the
                    // thread's context for the next object.
                    context.set(realm, table.o(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new CourseDbRealmProxy();
                    // Cached before any field or link is written, so the nested copies below,
                    // which receive the same cache, find this proxy if they look this object up.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        CourseDb result;
        if (canUpdate) {
            Table table = realm.schema.getTable(CourseDb.class);
            // In this branch all 37 columns are handed to the builder, nulls included, with the id
            // passed back unchanged; flags comes from the caller untouched.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.g(columnInfo.idColKey, object.realmGet$id());
            builder.A(columnInfo.nameColKey, object.realmGet$name());
            builder.A(columnInfo.codeColKey, object.realmGet$slug());
            builder.g(columnInfo.categoryIdColKey, object.realmGet$sortOrderValue());
            builder.A(columnInfo.categoryNameColKey, object.realmGet$codeValue());
            builder.d(columnInfo.priceColKey, object.realmGet$rating());
            builder.A(columnInfo.statusColKey, object.realmGet$imageUrl());
            builder.g(columnInfo.timeLimitColKey, object.realmGet$durationMinutes());
            builder.a(columnInfo.timeLimitRetainAccessColKey, object.realmGet$isLocked());
            builder.A(columnInfo.descriptionColKey, object.realmGet$descriptionValue());
            builder.A(columnInfo.descriptionStrippedColKey, object.realmGet$thumbnailUrl());
            builder.g(columnInfo.levelColKey, object.realmGet$maxScore());
            builder.a(columnInfo.sharedColKey, object.realmGet$isCompleted());
            builder.A(columnInfo.avatarColKey, object.realmGet$prerequisiteValue());
            builder.A(columnInfo.bigAvatarColKey, object.realmGet$authorValue());
            builder.A(columnInfo.biggerAvatarColKey, object.realmGet$instructorValue());
            builder.A(columnInfo.certificationColKey, object.realmGet$category());
            builder.A(columnInfo.enrolledOnColKey, object.realmGet$image());
            builder.j(columnInfo.enrolledOnTimestampColKey, object.realmGet$startTimestamp());
            builder.A(columnInfo.expirationDateColKey, object.realmGet$endDate());
            builder.g(columnInfo.courseProgressIdColKey, object.realmGet$lessonCount());
            builder.A(columnInfo.completionStatusColKey, object.realmGet$completionStatusValue());
            builder.g(columnInfo.completionPercentageColKey, object.realmGet$sequence());
            builder.a(columnInfo.unavailableColKey, object.realmGet$isVisible());
            builder.A(columnInfo.scoreColKey, object.realmGet$label());
            builder.g(columnInfo.totalTimeColKey, object.realmGet$position());
            builder.a(columnInfo.hasCourseColKey, object.realmGet$isEnrolled());
            builder.A(columnInfo.userToCourseStatusColKey, object.realmGet$shortDescription());
            builder.A(columnInfo.licensesColKey, object.realmGet$subtitle());
            // Each unit is mapped through the cache or copied with update true; a null source list
            // still gives the builder an empty RealmList for the column.
            RealmList unitsList = object.realmGet$units();
            RealmSchema schema = realm.schema;
            if (unitsList != null) {
                RealmList managedUnitsList = new RealmList();
                for (int i = 0; i < unitsList.size(); i++) {
                    UnitDb unitsItem = (UnitDb) unitsList.get(i);
                    UnitDb cacheunits = (UnitDb) cache.get(unitsItem);
                    if (cacheunits != null) {
                        managedUnitsList.add(cacheunits);
                    } else {
                        // The nested copy receives the same cache and flags as this call.
                        managedUnitsList.add(CourseUnitDbRealmProxy.copyOrUpdate(realm, (CourseUnitDbColumnInfo) schema.getColumnInfo(UnitDb.class), unitsItem, true, cache, flags));
                    }
                }
                builder.v(columnInfo.unitsColKey, managedUnitsList);
            } else {
                builder.v(columnInfo.unitsColKey, new RealmList());
            }
            // An absent rules object is handed to the builder with the column key alone; a present
            // one is mapped through the cache or copied with update true.
            CourseSettingsDb rulesObj = object.realmGet$rules();
            if (rulesObj == null) {
                builder.l(columnInfo.rulesColKey);
            } else {
                CourseSettingsDb cacherules = (CourseSettingsDb) cache.get(rulesObj);
                if (cacherules != null) {
                    builder.q(columnInfo.rulesColKey, cacherules);
                } else {
                    builder.q(columnInfo.rulesColKey, UnitRulesDbRealmProxy.copyOrUpdate(realm, (UnitRulesDbColumnInfo) schema.getColumnInfo(CourseSettingsDb.class), rulesObj, true, cache, flags));
                }
            }
            builder.g(columnInfo.lastUpdateOnColKey, object.realmGet$progressPercent());
            builder.g(columnInfo.lastProgressOnColKey, object.realmGet$unitCount());
            builder.g(columnInfo.filesCountColKey, object.realmGet$rank());
            builder.g(columnInfo.lastUnitViewedColKey, object.realmGet$lastUnitViewed());
            AvailabilityDb courseSummaryObj = object.realmGet$courseSummary();
            if (courseSummaryObj == null) {
                builder.l(columnInfo.availabilityColKey);
            } else {
                AvailabilityDb cachecourseSummary = (AvailabilityDb) cache.get(courseSummaryObj);
                if (cachecourseSummary != null) {
                    builder.q(columnInfo.availabilityColKey, cachecourseSummary);
                } else {
                    // Availability objects go through AvailabilityDbRealmProxy.copy, which takes
                    // no update flag, both here and in the create branch.
                    builder.q(columnInfo.availabilityColKey, AvailabilityDbRealmProxy.copy(realm, (AvailabilityDbColumnInfo) schema.getColumnInfo(AvailabilityDb.class), courseSummaryObj, cache, flags));
                }
            }
            builder.A(columnInfo.introVideoUrlColKey, object.realmGet$introVideoUrl());
            builder.D();
            // result is the proxy made for the found row before the builder was filled.
            result = realmObject;
        } else {
            // Reached when update is false or when no row had this id.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (CourseDb) cachedObject;
            } else {
                // Only scalar columns go into this builder; units, rules and availability are
                // written once the row exists, through the new proxy's own list and setters.
                Table table = realm.schema.getTable(CourseDb.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.idColKey, object.realmGet$id());
                builder.A(columnInfo.nameColKey, object.realmGet$name());
                builder.A(columnInfo.codeColKey, object.realmGet$slug());
                builder.g(columnInfo.categoryIdColKey, object.realmGet$sortOrderValue());
                builder.A(columnInfo.categoryNameColKey, object.realmGet$codeValue());
                builder.d(columnInfo.priceColKey, object.realmGet$rating());
                builder.A(columnInfo.statusColKey, object.realmGet$imageUrl());
                builder.g(columnInfo.timeLimitColKey, object.realmGet$durationMinutes());
                builder.a(columnInfo.timeLimitRetainAccessColKey, object.realmGet$isLocked());
                builder.A(columnInfo.descriptionColKey, object.realmGet$descriptionValue());
                builder.A(columnInfo.descriptionStrippedColKey, object.realmGet$thumbnailUrl());
                builder.g(columnInfo.levelColKey, object.realmGet$maxScore());
                builder.a(columnInfo.sharedColKey, object.realmGet$isCompleted());
                builder.A(columnInfo.avatarColKey, object.realmGet$prerequisiteValue());
                builder.A(columnInfo.bigAvatarColKey, object.realmGet$authorValue());
                builder.A(columnInfo.biggerAvatarColKey, object.realmGet$instructorValue());
                builder.A(columnInfo.certificationColKey, object.realmGet$category());
                builder.A(columnInfo.enrolledOnColKey, object.realmGet$image());
                builder.j(columnInfo.enrolledOnTimestampColKey, object.realmGet$startTimestamp());
                builder.A(columnInfo.expirationDateColKey, object.realmGet$endDate());
                builder.g(columnInfo.courseProgressIdColKey, object.realmGet$lessonCount());
                builder.A(columnInfo.completionStatusColKey, object.realmGet$completionStatusValue());
                builder.g(columnInfo.completionPercentageColKey, object.realmGet$sequence());
                builder.a(columnInfo.unavailableColKey, object.realmGet$isVisible());
                builder.A(columnInfo.scoreColKey, object.realmGet$label());
                builder.g(columnInfo.totalTimeColKey, object.realmGet$position());
                builder.a(columnInfo.hasCourseColKey, object.realmGet$isEnrolled());
                builder.A(columnInfo.userToCourseStatusColKey, object.realmGet$shortDescription());
                builder.A(columnInfo.licensesColKey, object.realmGet$subtitle());
                builder.g(columnInfo.lastUpdateOnColKey, object.realmGet$progressPercent());
                builder.g(columnInfo.lastProgressOnColKey, object.realmGet$unitCount());
                builder.g(columnInfo.filesCountColKey, object.realmGet$rank());
                builder.g(columnInfo.lastUnitViewedColKey, object.realmGet$lastUnitViewed());
                builder.A(columnInfo.introVideoUrlColKey, object.realmGet$introVideoUrl());
                // The UncheckedRow returned here is the row the new proxy is built over.
                UncheckedRow row = builder.C();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.schema;
                // Set right before construction, because the constructor needs proxyState already
                // filled from this context.
                newContext.set(realm, row, schema.getColumnInfo(CourseDb.class), false, Collections.emptyList());
                CourseDbRealmProxy managedCopy = new CourseDbRealmProxy();
                result = managedCopy;
                // The context is needed only while the proxy is being constructed.
                newContext.clear();
                // Cached before units and links are copied, so nested copies that share this cache
                // find this result if they reach the same source object.
                cache.put(object, result);
                RealmList unitsList = object.realmGet$units();
                if (unitsList != null) {
                    // Goes through the managed copy's getter, which also fills its cached
                    // unitsList, and then empties the list so the copy ends with exactly the
                    // source units in source order.
                    RealmList managedUnitsList = managedCopy.realmGet$units();
                    managedUnitsList.clear();
                    for (int i = 0; i < unitsList.size(); i++) {
                        UnitDb unitsItem = (UnitDb) unitsList.get(i);
                        UnitDb cacheunits = (UnitDb) cache.get(unitsItem);
                        if (cacheunits != null) {
                            managedUnitsList.add(cacheunits);
                        } else {
                            // Passes the caller's update flag, which on this branch is false
                            // unless update was requested and no row with this id existed.
                            managedUnitsList.add(CourseUnitDbRealmProxy.copyOrUpdate(realm, (CourseUnitDbColumnInfo) schema.getColumnInfo(UnitDb.class), unitsItem, update, cache, flags));
                        }
                    }
                }
                CourseSettingsDb rulesObj = object.realmGet$rules();
                if (rulesObj == null) {
                    // The managed copy has finished construction, so these setter calls take the
                    // managed path: a validity check, then link or clear.
                    managedCopy.realmSet$rules(null);
                } else {
                    CourseSettingsDb cacherules = (CourseSettingsDb) cache.get(rulesObj);
                    if (cacherules != null) {
                        managedCopy.realmSet$rules(cacherules);
                    } else {
                        // A settings object not yet in the cache is copied by
                        // UnitRulesDbRealmProxy.copyOrUpdate with the caller's update flag.
                        managedCopy.realmSet$rules(UnitRulesDbRealmProxy.copyOrUpdate(realm, (UnitRulesDbColumnInfo) schema.getColumnInfo(CourseSettingsDb.class), rulesObj, update, cache, flags));
                    }
                }
                AvailabilityDb courseSummaryObj = object.realmGet$courseSummary();
                if (courseSummaryObj == null) {
                    managedCopy.realmSet$courseSummary(null);
                } else {
                    AvailabilityDb cachecourseSummary = (AvailabilityDb) cache.get(courseSummaryObj);
                    if (cachecourseSummary != null) {
                        managedCopy.realmSet$courseSummary(cachecourseSummary);
                    } else {
                        // Availability is copied without an update flag, as in the update branch.
                        managedCopy.realmSet$courseSummary(AvailabilityDbRealmProxy.copy(realm, (AvailabilityDbColumnInfo) schema.getColumnInfo(AvailabilityDb.class), courseSummaryObj, cache, flags));
                    }
                }
            }
        }
        // result is the existing-row proxy, the earlier cached copy or the newly created proxy,
        // depending on the branch taken.
        return result;
    }

    /**
     * Looks up each of the 37 properties in the CourseDb object schema and stores the returned key
     * in the matching field. Every accessor, copy path and insert reads these fields, so the names
     * passed here must agree with those registered in the static block.
     */
    public static ExtendedSchemaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Sized for the 37 columns resolved below.
        ExtendedSchemaColumnInfo columnInfo = new ExtendedSchemaColumnInfo(37, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseDb");
        columnInfo.idColKey = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.nameColKey = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.codeColKey = columnInfo.addColumnDetails("code", "code", objectSchemaInfo);
        columnInfo.categoryIdColKey = columnInfo.addColumnDetails("category_id", "category_id", objectSchemaInfo);
        columnInfo.categoryNameColKey = columnInfo.addColumnDetails("category_name", "category_name", objectSchemaInfo);
        columnInfo.priceColKey = columnInfo.addColumnDetails("price", "price", objectSchemaInfo);
        columnInfo.statusColKey = columnInfo.addColumnDetails("status", "status", objectSchemaInfo);
        columnInfo.timeLimitColKey = columnInfo.addColumnDetails("time_limit", "time_limit", objectSchemaInfo);
        columnInfo.timeLimitRetainAccessColKey = columnInfo.addColumnDetails("time_limit_retain_access", "time_limit_retain_access", objectSchemaInfo);
        columnInfo.descriptionColKey = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.descriptionStrippedColKey = columnInfo.addColumnDetails("description_stripped", "description_stripped", objectSchemaInfo);
        columnInfo.levelColKey = columnInfo.addColumnDetails("level", "level", objectSchemaInfo);
        columnInfo.sharedColKey = columnInfo.addColumnDetails("shared", "shared", objectSchemaInfo);
        columnInfo.avatarColKey = columnInfo.addColumnDetails("avatar", "avatar", objectSchemaInfo);
        columnInfo.bigAvatarColKey = columnInfo.addColumnDetails("big_avatar", "big_avatar", objectSchemaInfo);
        columnInfo.biggerAvatarColKey = columnInfo.addColumnDetails("bigger_avatar", "bigger_avatar", objectSchemaInfo);
        columnInfo.certificationColKey = columnInfo.addColumnDetails("certification", "certification", objectSchemaInfo);
        columnInfo.enrolledOnColKey = columnInfo.addColumnDetails("enrolled_on", "enrolled_on", objectSchemaInfo);
        columnInfo.enrolledOnTimestampColKey = columnInfo.addColumnDetails("enrolled_on_timestamp", "enrolled_on_timestamp", objectSchemaInfo);
        columnInfo.expirationDateColKey = columnInfo.addColumnDetails("expiration_date", "expiration_date", objectSchemaInfo);
        columnInfo.courseProgressIdColKey = columnInfo.addColumnDetails("course_progress_id", "course_progress_id", objectSchemaInfo);
        // Looked up under _completion_status, with completion_status as the second name, the same
        // pair the static block registers.
        columnInfo.completionStatusColKey = columnInfo.addColumnDetails("_completion_status", "completion_status", objectSchemaInfo);
        columnInfo.completionPercentageColKey = columnInfo.addColumnDetails("completion_percentage", "completion_percentage", objectSchemaInfo);
        columnInfo.unavailableColKey = columnInfo.addColumnDetails("unavailable", "unavailable", objectSchemaInfo);
        columnInfo.scoreColKey = columnInfo.addColumnDetails("score", "score", objectSchemaInfo);
        columnInfo.totalTimeColKey = columnInfo.addColumnDetails("total_time", "total_time", objectSchemaInfo);
        columnInfo.hasCourseColKey = columnInfo.addColumnDetails("has_course", "has_course", objectSchemaInfo);
        columnInfo.userToCourseStatusColKey = columnInfo.addColumnDetails("user_to_course_status", "user_to_course_status", objectSchemaInfo);
        columnInfo.licensesColKey = columnInfo.addColumnDetails("licenses", "licenses", objectSchemaInfo);
        // The three links also use underscore names: _units, _rules and _availability.
        columnInfo.unitsColKey = columnInfo.addColumnDetails("_units", "units", objectSchemaInfo);
        columnInfo.rulesColKey = columnInfo.addColumnDetails("_rules", "rules", objectSchemaInfo);
        columnInfo.lastUpdateOnColKey = columnInfo.addColumnDetails("last_update_on", "last_update_on", objectSchemaInfo);
        columnInfo.lastProgressOnColKey = columnInfo.addColumnDetails("last_progress_on", "last_progress_on", objectSchemaInfo);
        columnInfo.filesCountColKey = columnInfo.addColumnDetails("files_count", "files_count", objectSchemaInfo);
        columnInfo.lastUnitViewedColKey = columnInfo.addColumnDetails("last_unit_viewed", "last_unit_viewed", objectSchemaInfo);
        columnInfo.availabilityColKey = columnInfo.addColumnDetails("_availability", "availability", objectSchemaInfo);
        columnInfo.introVideoUrlColKey = columnInfo.addColumnDetails("intro_video_url", "intro_video_url", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Writes object into the CourseDb table with native calls and returns its row key without
     * creating a proxy. A row with the same id is reused, otherwise one is created, and then every
     * column is written, nulls included, so a reused row ends up holding object's values. Here
     * cache maps source objects to Long row keys, unlike copyOrUpdate, so a map filled by
     * copyOrUpdate would not match the Long casts used below.
     */
    public static long insert(Realm realm, CourseDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy from the same path already has a row, so its key is returned and
            // nothing is written.
            if (proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(CourseDb.class);
        long tableNativePtr = table.a;
        ExtendedSchemaColumnInfo columnInfo = (ExtendedSchemaColumnInfo) realm.schema.getColumnInfo(CourseDb.class);
        long pkColumnKey = columnInfo.idColKey;
        object.realmGet$id();
        // Upsert by id: if id 42 is already stored, that row is reused; otherwise
        // createRowWithPrimaryKey makes a new row keyed by 42, and its key is used from here on.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Recorded before the linked units, rules and availability are inserted, so nested inserts
        // that share this cache can find this course's row.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            // Every nullable column below follows this pattern: a null source value becomes an
            // explicit null write, so a reused row does not keep an older value in that column.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        Integer realmGet$sortOrderValue = object.realmGet$sortOrderValue();
        if (realmGet$sortOrderValue != null) {
            // Integer values are widened with longValue before the native write; for example, 12
            // becomes 12L.
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$sortOrderValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
        }
        String realmGet$codeValue = object.realmGet$codeValue();
        if (realmGet$codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, false);
        }
        Float realmGet$rating = object.realmGet$rating();
        if (realmGet$rating != null) {
            // The Float is unboxed into nativeSetFloat; a null source takes the nativeSetNull
            // branch instead.
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$rating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Integer realmGet$durationMinutes = object.realmGet$durationMinutes();
        if (realmGet$durationMinutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeLimitColKey, rowIndex, realmGet$durationMinutes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitColKey, rowIndex, false);
        }
        Boolean realmGet$isLocked = object.realmGet$isLocked();
        if (realmGet$isLocked != null) {
            // The Boolean is unboxed into nativeSetBoolean only when it is not null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timeLimitRetainAccessColKey, rowIndex, realmGet$isLocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitRetainAccessColKey, rowIndex, false);
        }
        String realmGet$descriptionValue = object.realmGet$descriptionValue();
        if (realmGet$descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionStrippedColKey, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionStrippedColKey, rowIndex, false);
        }
        Integer realmGet$maxScore = object.realmGet$maxScore();
        if (realmGet$maxScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, rowIndex, realmGet$maxScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, rowIndex, false);
        }
        Boolean realmGet$isCompleted = object.realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedColKey, rowIndex, realmGet$isCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sharedColKey, rowIndex, false);
        }
        String realmGet$prerequisiteValue = object.realmGet$prerequisiteValue();
        if (realmGet$prerequisiteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$prerequisiteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
        }
        String realmGet$authorValue = object.realmGet$authorValue();
        if (realmGet$authorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigAvatarColKey, rowIndex, realmGet$authorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bigAvatarColKey, rowIndex, false);
        }
        String realmGet$instructorValue = object.realmGet$instructorValue();
        if (realmGet$instructorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.biggerAvatarColKey, rowIndex, realmGet$instructorValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.biggerAvatarColKey, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certificationColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.certificationColKey, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrolledOnColKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enrolledOnColKey, rowIndex, false);
        }
        Long realmGet$startTimestamp = object.realmGet$startTimestamp();
        if (realmGet$startTimestamp != null) {
            // The Long timestamp is written at full width, with no narrowing.
            Table.nativeSetLong(tableNativePtr, columnInfo.enrolledOnTimestampColKey, rowIndex, realmGet$startTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enrolledOnTimestampColKey, rowIndex, false);
        }
        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, false);
        }
        Integer realmGet$lessonCount = object.realmGet$lessonCount();
        if (realmGet$lessonCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.courseProgressIdColKey, rowIndex, realmGet$lessonCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseProgressIdColKey, rowIndex, false);
        }
        String realmGet$completionStatusValue = object.realmGet$completionStatusValue();
        if (realmGet$completionStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColKey, rowIndex, realmGet$completionStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColKey, rowIndex, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completionPercentageColKey, rowIndex, realmGet$sequence.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionPercentageColKey, rowIndex, false);
        }
        Boolean realmGet$isVisible = object.realmGet$isVisible();
        if (realmGet$isVisible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unavailableColKey, rowIndex, realmGet$isVisible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unavailableColKey, rowIndex, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, rowIndex, false);
        }
        Integer realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalTimeColKey, rowIndex, realmGet$position.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTimeColKey, rowIndex, false);
        }
        Boolean realmGet$isEnrolled = object.realmGet$isEnrolled();
        if (realmGet$isEnrolled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCourseColKey, rowIndex, realmGet$isEnrolled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasCourseColKey, rowIndex, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userToCourseStatusColKey, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userToCourseStatusColKey, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licensesColKey, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.licensesColKey, rowIndex, false);
        }

        // The units of the written row are rewritten through this OsList, built for the units
        // column key.
        OsList unitsOsList = new OsList(table.o(rowIndex), columnInfo.unitsColKey);
        RealmList unitsList = object.realmGet$units();
        // Same choice as in realmSet$units: when unitsList.size() equals unitsOsList.V(), keys are
        // set index by index; otherwise the list is emptied and refilled. For example, 4 units
        // with V() returning 4 are set in place, while 2 units with V() returning 4 take the else
        // branch.
        if (unitsList != null && unitsList.size() == unitsOsList.V()) {
            int listSize = unitsList.size();
            UnitDb unitsItem;
            Long cacheItemIndexunits;
            // each step stores the key at index i and yields the next index
            for (int i = 0; i < listSize; i = OsListWriter.setKey(cacheItemIndexunits == null ? Long.valueOf(CourseUnitDbRealmProxy.insert(realm, unitsItem, cache)) : cacheItemIndexunits, unitsOsList, i, i, 1)) {
                unitsItem = (UnitDb) unitsList.get(i);
                // The body only looks the unit up in the cache; on a miss, the update expression
                // inserts the unit recursively before its key is stored.
                cacheItemIndexunits = (Long) cache.get(unitsItem);
            }
        } else {
            unitsOsList.H();
            // A null source list leaves the units emptied by the step above.
            if (unitsList != null) {
                for (UnitDb unitsItem : (Iterable<UnitDb>) unitsList) {
                    Long cacheItemIndexunits = (Long) cache.get(unitsItem);
                    if (cacheItemIndexunits == null) {
                        // Units without a cached key are inserted recursively with the same cache,
                        // and their keys are appended in source order.
                        cacheItemIndexunits = CourseUnitDbRealmProxy.insert(realm, unitsItem, cache);
                    }
                    unitsOsList.k(cacheItemIndexunits);
                }
            }
        }

        CourseSettingsDb rulesObj = object.realmGet$rules();
        // The link takes the settings row's key, inserting the settings object first when the
        // cache has no key for it.
        if (rulesObj != null) {
            Long cacherules = (Long) cache.get(rulesObj);
            if (cacherules == null) {
                cacherules = UnitRulesDbRealmProxy.insert(realm, rulesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rulesColKey, rowIndex, cacherules, false);
        } else {
            // On a reused row, this clears a link left from earlier data when object has no rules.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rulesColKey, rowIndex);
        }
        Integer realmGet$progressPercent = object.realmGet$progressPercent();
        if (realmGet$progressPercent != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateOnColKey, rowIndex, realmGet$progressPercent.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateOnColKey, rowIndex, false);
        }
        Integer realmGet$unitCount = object.realmGet$unitCount();
        if (realmGet$unitCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastProgressOnColKey, rowIndex, realmGet$unitCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastProgressOnColKey, rowIndex, false);
        }
        Integer realmGet$rank = object.realmGet$rank();
        if (realmGet$rank != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.filesCountColKey, rowIndex, realmGet$rank.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filesCountColKey, rowIndex, false);
        }
        Integer realmGet$lastUnitViewed = object.realmGet$lastUnitViewed();
        if (realmGet$lastUnitViewed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUnitViewedColKey, rowIndex, realmGet$lastUnitViewed.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUnitViewedColKey, rowIndex, false);
        }

        AvailabilityDb courseSummaryObj = object.realmGet$courseSummary();
        if (courseSummaryObj != null) {
            // Same steps as for rules, with AvailabilityDbRealmProxy.insert on a cache miss.
            Long cachecourseSummary = (Long) cache.get(courseSummaryObj);
            if (cachecourseSummary == null) {
                cachecourseSummary = AvailabilityDbRealmProxy.insert(realm, courseSummaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.availabilityColKey, rowIndex, cachecourseSummary, false);
        } else {
            // On a reused row, this clears an availability link left from earlier data.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.availabilityColKey, rowIndex);
        }
        String realmGet$introVideoUrl = object.realmGet$introVideoUrl();
        if (realmGet$introVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introVideoUrlColKey, rowIndex, realmGet$introVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introVideoUrlColKey, rowIndex, false);
        }
        // The found or created row's key, the same value stored in the cache at the start.
        return rowIndex;
    }

    /**
     * Runs the insert logic over every object the iterator yields, fetching the table and column
     * info once. Objects already in the cache are skipped, so one that appears twice is written
     * only the first time, and a live proxy from the same path only has its existing key recorded.
     * Nothing is returned; the row keys are left in the cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(CourseDb.class);
        long tableNativePtr = table.a;
        ExtendedSchemaColumnInfo columnInfo = (ExtendedSchemaColumnInfo) realm.schema.getColumnInfo(CourseDb.class);
        long pkColumnKey = columnInfo.idColKey;
        CourseDb object = null;
        // An empty iterator writes nothing and leaves the cache as it was.
        while (objects.hasNext()) {
            object = (CourseDb) objects.next();
            if (!cache.containsKey(object)) {
                // The same test as at the top of insert, applied to each object in turn.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((BaseRealm) ((RealmObjectProxy) object).realmGet$proxyState().realm).getPath().equals(realm.getPath())) {
                    cache.put(object, ((Row) ((RealmObjectProxy) object).realmGet$proxyState().row).getObjectKey());
                } else {
                    object.realmGet$id();
                    // From here each object follows insert step by step: upsert by id, then every
                    // column including nulls, then units, links and the remaining scalar columns.
                    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                    }
                    // Cached before links are inserted, for the same reason as in insert.
                    cache.put(object, rowIndex);
                    String realmGet$name = object.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                    }
                    String realmGet$slug = object.realmGet$slug();
                    if (realmGet$slug != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$slug, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                    }
                    Integer realmGet$sortOrderValue = object.realmGet$sortOrderValue();
                    if (realmGet$sortOrderValue != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$sortOrderValue.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
                    }
                    String realmGet$codeValue = object.realmGet$codeValue();
                    if (realmGet$codeValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$codeValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, false);
                    }
                    Float realmGet$rating = object.realmGet$rating();
                    if (realmGet$rating != null) {
                        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, realmGet$rating, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowIndex, false);
                    }
                    String realmGet$imageUrl = object.realmGet$imageUrl();
                    if (realmGet$imageUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$imageUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                    }
                    Integer realmGet$durationMinutes = object.realmGet$durationMinutes();
                    if (realmGet$durationMinutes != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.timeLimitColKey, rowIndex, realmGet$durationMinutes.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitColKey, rowIndex, false);
                    }
                    Boolean realmGet$isLocked = object.realmGet$isLocked();
                    if (realmGet$isLocked != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.timeLimitRetainAccessColKey, rowIndex, realmGet$isLocked, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitRetainAccessColKey, rowIndex, false);
                    }
                    String realmGet$descriptionValue = object.realmGet$descriptionValue();
                    if (realmGet$descriptionValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$descriptionValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                    }
                    String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
                    if (realmGet$thumbnailUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionStrippedColKey, rowIndex, realmGet$thumbnailUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionStrippedColKey, rowIndex, false);
                    }
                    Integer realmGet$maxScore = object.realmGet$maxScore();
                    if (realmGet$maxScore != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.levelColKey, rowIndex, realmGet$maxScore.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, rowIndex, false);
                    }
                    Boolean realmGet$isCompleted = object.realmGet$isCompleted();
                    if (realmGet$isCompleted != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.sharedColKey, rowIndex, realmGet$isCompleted, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sharedColKey, rowIndex, false);
                    }
                    String realmGet$prerequisiteValue = object.realmGet$prerequisiteValue();
                    if (realmGet$prerequisiteValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$prerequisiteValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
                    }
                    String realmGet$authorValue = object.realmGet$authorValue();
                    if (realmGet$authorValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bigAvatarColKey, rowIndex, realmGet$authorValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.bigAvatarColKey, rowIndex, false);
                    }
                    String realmGet$instructorValue = object.realmGet$instructorValue();
                    if (realmGet$instructorValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.biggerAvatarColKey, rowIndex, realmGet$instructorValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.biggerAvatarColKey, rowIndex, false);
                    }
                    String realmGet$category = object.realmGet$category();
                    if (realmGet$category != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.certificationColKey, rowIndex, realmGet$category, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.certificationColKey, rowIndex, false);
                    }
                    String realmGet$image = object.realmGet$image();
                    if (realmGet$image != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.enrolledOnColKey, rowIndex, realmGet$image, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.enrolledOnColKey, rowIndex, false);
                    }
                    Long realmGet$startTimestamp = object.realmGet$startTimestamp();
                    if (realmGet$startTimestamp != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.enrolledOnTimestampColKey, rowIndex, realmGet$startTimestamp.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.enrolledOnTimestampColKey, rowIndex, false);
                    }
                    String realmGet$endDate = object.realmGet$endDate();
                    if (realmGet$endDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, realmGet$endDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateColKey, rowIndex, false);
                    }
                    Integer realmGet$lessonCount = object.realmGet$lessonCount();
                    if (realmGet$lessonCount != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.courseProgressIdColKey, rowIndex, realmGet$lessonCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.courseProgressIdColKey, rowIndex, false);
                    }
                    String realmGet$completionStatusValue = object.realmGet$completionStatusValue();
                    if (realmGet$completionStatusValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColKey, rowIndex, realmGet$completionStatusValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColKey, rowIndex, false);
                    }
                    Integer realmGet$sequence = object.realmGet$sequence();
                    if (realmGet$sequence != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.completionPercentageColKey, rowIndex, realmGet$sequence.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.completionPercentageColKey, rowIndex, false);
                    }
                    Boolean realmGet$isVisible = object.realmGet$isVisible();
                    if (realmGet$isVisible != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.unavailableColKey, rowIndex, realmGet$isVisible, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unavailableColKey, rowIndex, false);
                    }
                    String realmGet$label = object.realmGet$label();
                    if (realmGet$label != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, rowIndex, realmGet$label, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, rowIndex, false);
                    }
                    Integer realmGet$position = object.realmGet$position();
                    if (realmGet$position != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.totalTimeColKey, rowIndex, realmGet$position.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.totalTimeColKey, rowIndex, false);
                    }
                    Boolean realmGet$isEnrolled = object.realmGet$isEnrolled();
                    if (realmGet$isEnrolled != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCourseColKey, rowIndex, realmGet$isEnrolled, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.hasCourseColKey, rowIndex, false);
                    }
                    String realmGet$shortDescription = object.realmGet$shortDescription();
                    if (realmGet$shortDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.userToCourseStatusColKey, rowIndex, realmGet$shortDescription, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.userToCourseStatusColKey, rowIndex, false);
                    }
                    String realmGet$subtitle = object.realmGet$subtitle();
                    if (realmGet$subtitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.licensesColKey, rowIndex, realmGet$subtitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.licensesColKey, rowIndex, false);
                    }

                    // Same units handling as in insert: keys are set in place when the counts
                    // match, and the list is emptied and refilled otherwise.
                    OsList unitsOsList = new OsList(table.o(rowIndex), columnInfo.unitsColKey);
                    RealmList unitsList = object.realmGet$units();
                    if (unitsList != null && unitsList.size() == unitsOsList.V()) {
                        int listSize = unitsList.size();
                        UnitDb unitsItem;
                        Long cacheItemIndexunits;
                        // each step stores the key at index i and yields the next index
                        for (int i = 0; i < listSize; i = OsListWriter.setKey(cacheItemIndexunits == null ? Long.valueOf(CourseUnitDbRealmProxy.insert(realm, unitsItem, cache)) : cacheItemIndexunits, unitsOsList, i, i, 1)) {
                            unitsItem = (UnitDb) unitsList.get(i);
                            // The body looks the unit up in the cache; a miss makes the update
                            // expression insert it recursively before storing its key.
                            cacheItemIndexunits = (Long) cache.get(unitsItem);
                        }
                    } else {
                        unitsOsList.H();
                        if (unitsList != null) {
                            for (UnitDb unitsItem : (Iterable<UnitDb>) unitsList) {
                                Long cacheItemIndexunits = (Long) cache.get(unitsItem);
                                if (cacheItemIndexunits == null) {
                                    cacheItemIndexunits = CourseUnitDbRealmProxy.insert(realm, unitsItem, cache);
                                }
                                // Keys are appended in the source list's order.
                                unitsOsList.k(cacheItemIndexunits);
                            }
                        }
                    }

                    // Links the settings row exactly as insert does, inserting on a cache miss.
                    CourseSettingsDb rulesObj = object.realmGet$rules();
                    if (rulesObj != null) {
                        Long cacherules = (Long) cache.get(rulesObj);
                        if (cacherules == null) {
                            cacherules = UnitRulesDbRealmProxy.insert(realm, rulesObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.rulesColKey, rowIndex, cacherules, false);
                    } else {
                        // Clears a stale rules link on a reused row.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.rulesColKey, rowIndex);
                    }
                    Integer realmGet$progressPercent = object.realmGet$progressPercent();
                    if (realmGet$progressPercent != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateOnColKey, rowIndex, realmGet$progressPercent.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateOnColKey, rowIndex, false);
                    }
                    Integer realmGet$unitCount = object.realmGet$unitCount();
                    if (realmGet$unitCount != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastProgressOnColKey, rowIndex, realmGet$unitCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastProgressOnColKey, rowIndex, false);
                    }
                    Integer realmGet$rank = object.realmGet$rank();
                    if (realmGet$rank != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.filesCountColKey, rowIndex, realmGet$rank.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.filesCountColKey, rowIndex, false);
                    }
                    Integer realmGet$lastUnitViewed = object.realmGet$lastUnitViewed();
                    if (realmGet$lastUnitViewed != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.lastUnitViewedColKey, rowIndex, realmGet$lastUnitViewed.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastUnitViewedColKey, rowIndex, false);
                    }

                    // The availability link follows the same steps, inserting through
                    // AvailabilityDbRealmProxy on a miss.
                    AvailabilityDb courseSummaryObj = object.realmGet$courseSummary();
                    if (courseSummaryObj != null) {
                        Long cachecourseSummary = (Long) cache.get(courseSummaryObj);
                        if (cachecourseSummary == null) {
                            cachecourseSummary = AvailabilityDbRealmProxy.insert(realm, courseSummaryObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.availabilityColKey, rowIndex, cachecourseSummary, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.availabilityColKey, rowIndex);
                    }
                    String realmGet$introVideoUrl = object.realmGet$introVideoUrl();
                    if (realmGet$introVideoUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.introVideoUrlColKey, rowIndex, realmGet$introVideoUrl, false);
                    } else {
                        // The last column written for each object; the loop then moves to the next
                        // object from the iterator.
                        Table.nativeSetNull(tableNativePtr, columnInfo.introVideoUrlColKey, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Gives "Invalid object" when the proxy is no longer valid; otherwise it lists every column
     * under its schema name, for example CourseDb = proxy[{id:42},{name:null},...]. Lists appear
     * by size and single links by type name or null, so no linked object's own fields are read.
     */
    @Override
    public final String toString() {
        // Tested first; each getter used below calls checkIfValid on the realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_id:");
        stringBuilder.append(realmGet$sortOrderValue() != null ? realmGet$sortOrderValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_name:");
        stringBuilder.append(realmGet$codeValue() != null ? realmGet$codeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_limit:");
        stringBuilder.append(realmGet$durationMinutes() != null ? realmGet$durationMinutes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_limit_retain_access:");
        stringBuilder.append(realmGet$isLocked() != null ? realmGet$isLocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // description is appended without a guard; StringBuilder.append with a null String writes
        // null as text anyway.
        stringBuilder.append(realmGet$descriptionValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description_stripped:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$maxScore() != null ? realmGet$maxScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shared:");
        stringBuilder.append(realmGet$isCompleted() != null ? realmGet$isCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$prerequisiteValue() != null ? realmGet$prerequisiteValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{big_avatar:");
        stringBuilder.append(realmGet$authorValue() != null ? realmGet$authorValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigger_avatar:");
        stringBuilder.append(realmGet$instructorValue() != null ? realmGet$instructorValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certification:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrolled_on:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrolled_on_timestamp:");
        stringBuilder.append(realmGet$startTimestamp() != null ? realmGet$startTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiration_date:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course_progress_id:");
        stringBuilder.append(realmGet$lessonCount() != null ? realmGet$lessonCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The label uses the underscore name _completion_status, as registered in the static
        // block.
        stringBuilder.append("{_completion_status:");
        stringBuilder.append(realmGet$completionStatusValue() != null ? realmGet$completionStatusValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completion_percentage:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unavailable:");
        stringBuilder.append(realmGet$isVisible() != null ? realmGet$isVisible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_time:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_course:");
        stringBuilder.append(realmGet$isEnrolled() != null ? realmGet$isEnrolled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_to_course_status:");
        stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{licenses:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_units:");
        // Calling realmGet$units here also fills the proxy's cached unitsList.
        stringBuilder.append("RealmList<CourseUnitDb>[").append(realmGet$units().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_rules:");
        // Prints UnitRulesDb, the linked type name from the static block, rather than the Java
        // class name CourseSettingsDb.
        stringBuilder.append(realmGet$rules() != null ? "UnitRulesDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_update_on:");
        stringBuilder.append(realmGet$progressPercent() != null ? realmGet$progressPercent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_progress_on:");
        stringBuilder.append(realmGet$unitCount() != null ? realmGet$unitCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{files_count:");
        stringBuilder.append(realmGet$rank() != null ? realmGet$rank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_unit_viewed:");
        stringBuilder.append(realmGet$lastUnitViewed() != null ? realmGet$lastUnitViewed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_availability:");
        // Prints AvailabilityDb, the linked type name from the static block, without reading the
        // linked object's fields.
        stringBuilder.append(realmGet$courseSummary() != null ? "AvailabilityDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intro_video_url:");
        // appends the value and the closing "}]", then returns the built text
        return ProxySupport.concat(stringBuilder, realmGet$introVideoUrl() != null ? realmGet$introVideoUrl() : "null", "}]");
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 multipliers. Proxies that
     * equals treats as equal share all three values, so they hash alike.
     */
    @Override
    public final int hashCode() {
        // No checkIfValid runs here, unlike in the getters.
        String realmName = ((BaseRealm) proxyState.realm).getPath();
        String tableName = ((Row) proxyState.row).getTable().m();
        long rowIndex = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 4294967301, XOR with its high part 1 leaves
        // low bits 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns true only when both objects are CourseDbRealmProxy instances pointing at the same
     * object key in the same table of the same file, with both realms in the same frozen state and
     * at the same version. A live view and a frozen view of one row are therefore not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so from this side a plain CourseDb with identical values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CourseDbRealmProxy aCourseDb = (CourseDbRealmProxy) o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aCourseDb.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison of the two paths: a null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state must match before versions are compared.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version IDs must match, so the same row read at two different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().m();
        String otherTableName = ((Row) aCourseDb.proxyState.row).getTable().m();
        // Null-safe comparison of the two table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, once realm, version and table all agree.
        return ((Row) proxyState.row).getObjectKey() == ((Row) aCourseDb.proxyState.row).getObjectKey();
    }
}
