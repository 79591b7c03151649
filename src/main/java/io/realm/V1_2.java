/*
 * Maps a persisted record with sixteen properties onto the UnitRecord model. The static block
 * declares the schema, and insert copies an object into a realm table keyed by its integer id. The
 * getters and setters read and write one row through proxyState. Every accessor takes its column
 * keys from columnInfo and its realm and row from proxyState, so both must be set first; Q4 sets
 * them from the object returned by BaseRealm.t.get(). Links to three other record types are
 * written by their own insert methods, which share one cache map. Equality and hashing rest on the
 * realm's c.c string, the table name and the row's object key.
 */
package io.realm;

import course.model.CourseProgressDb;
import gamification.GamificationDb;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import proxy.ProxyStateHolder;
import app.polling.RealmUnitSchemaBuilder;
import app.unit.model2.UnitRecord;
import app.unit.model2.UnitStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class V1_2 extends UnitRecord implements RealmObjectProxy {

    /**
     * Built once when the class loads, from the sixteen properties declared in the static block,
     * and shared by every instance.
     */
    public static final OsObjectSchemaInfo schema;
    /**
     * Column keys for this type's table. It is null until Q4 runs, and every getter and setter
     * dereferences it.
     */
    public U1_2 columnInfo;
    /**
     * Carries the realm, row, underConstruction flag, acceptDefaultValue flag and excludeFields
     * list that the setters branch on. Q4 fills it, and s3 hands it to code that reads another
     * proxy's realm and row.
     */
    public ProxyStateHolder proxyState;

    static {
        // The 16 equals the number of properties added below.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("UserProfileDb", 16);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the only property whose flags are set, and insert uses its column as the integer
        // key for lookup and row creation.
        builder.addPersistedProperty("", "id", integerType, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "name", stringType, false, false, false);
        builder.addPersistedProperty("", "surname", stringType, false, false, false);
        builder.addPersistedProperty("", "name_formatted", stringType, false, false, false);
        builder.addPersistedProperty("", "email", stringType, false, false, false);
        builder.addPersistedProperty("", "description", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link properties take a public name with a leading underscore, then the stored name and
        // the target type. The setters look up that public name, such as _gamification, in
        // excludeFields.
        builder.addLinkProperty("_gamification", "gamification", objectType, "GamificationDb");
        builder.addPersistedProperty("", "avatar", stringType, false, false, false);
        builder.addLinkProperty("_courseProgress", "courseProgress", objectType, "CourseProgressDb");
        builder.addPersistedProperty("", "certifications_count", integerType, false, false, false);
        builder.addPersistedProperty("", "date_format", stringType, false, false, false);
        builder.addPersistedProperty("", "login_key", stringType, false, false, false);
        // system_time is stored as INTEGER, and getCount narrows it to int on read.
        RealmFieldType systemTimeType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "system_time", systemTimeType, false, false, false);
        builder.addLinkProperty("_permissions", "permissions", objectType, "UserProfilePermissionsDb");
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "terms", booleanType, false, false, false);
        builder.addPersistedProperty("", "terms_accepted", booleanType, false, false, false);
        schema = builder.build();
    }

    public V1_2() {
        this.proxyState.initialize();
    }

    /**
     * Writes one object into the realm and returns its row's object key. The row is found by id or
     * created, then each of the other fifteen columns is overwritten, so a null field on the input
     * clears the stored value of an existing row. Linked objects are written by their own insert
     * methods unless cache already maps them to a key. cache maps each written object to its key
     * and is shared through the whole nested call.
     */
    public static long insert(Realm realm, UnitRecord userProfileDb, HashMap cache) {
        // A proxy that fails the f5 check and already belongs to a realm with the same c.c string
        // is not rewritten. Its existing object key is returned as is.
        if ((userProfileDb instanceof RealmObjectProxy) && !RealmObject.f5(userProfileDb)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userProfileDb;
            if (((BaseRealm) realmObjectProxy.s3().realm) != null && ((BaseRealm) realmObjectProxy.s3().realm).c.c.equals(realm.c.c)) {
                return ((Row) realmObjectProxy.s3().row).getObjectKey();
            }
        }
        // table.a is passed as the first argument to every static Table call below.
        Table table = realm.u.f(UnitRecord.class);
        long tableNativePtr = table.a;
        U1_2 userProfileColumnInfo = (U1_2) realm.u.c(UnitRecord.class);
        long idColumnKey = userProfileColumnInfo.idColumnKey;
        userProfileDb.getIdentifier();
        // nativeFindFirstInt returns -1 when no row has this id. For example, id 42 with no match
        // creates a new row with primary key 42; otherwise the existing row is updated in place.
        long nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, idColumnKey, userProfileDb.getIdentifier());
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, idColumnKey, Integer.valueOf(userProfileDb.getIdentifier()));
        }
        // This is recorded before any link is written. Any later link branch sharing this cache
        // that reaches this object then reads its key instead of inserting it again.
        cache.put(userProfileDb, Long.valueOf(nativeFindFirstInt));
        // Each nullable field follows one pattern: a value is written to its column and null
        // stores null. Getter names differ from column names; for example, getTitle feeds name and
        // getCode feeds surname.
        String title = userProfileDb.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.nameColumnKey, nativeFindFirstInt, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.nameColumnKey, nativeFindFirstInt, false);
        }
        String code = userProfileDb.getCode();
        if (code != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.surnameColumnKey, nativeFindFirstInt, code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.surnameColumnKey, nativeFindFirstInt, false);
        }
        String slug = userProfileDb.getSlug();
        if (slug != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.nameFormattedColumnKey, nativeFindFirstInt, slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.nameFormattedColumnKey, nativeFindFirstInt, false);
        }
        String summary = userProfileDb.getSummary();
        if (summary != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.emailColumnKey, nativeFindFirstInt, summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.emailColumnKey, nativeFindFirstInt, false);
        }
        String details = userProfileDb.getDetails();
        if (details != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.descriptionColumnKey, nativeFindFirstInt, details, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.descriptionColumnKey, nativeFindFirstInt, false);
        }
        // A link reuses a key already in cache, or else inserts the linked object first so that
        // its key exists before nativeSetLink. A null link is cleared with nativeNullifyLink.
        GamificationDb content = userProfileDb.getContent();
        if (content != null) {
            Long gamificationKey = (Long) cache.get(content);
            if (gamificationKey == null) {
                gamificationKey = Long.valueOf(j0_2.insert(realm, content, cache));
            }
            Table.nativeSetLink(tableNativePtr, userProfileColumnInfo.gamificationColumnKey, nativeFindFirstInt, gamificationKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, userProfileColumnInfo.gamificationColumnKey, nativeFindFirstInt);
        }
        String url = userProfileDb.getUrl();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.avatarColumnKey, nativeFindFirstInt, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.avatarColumnKey, nativeFindFirstInt, false);
        }
        CourseProgressDb parent = userProfileDb.getParent();
        if (parent != null) {
            Long courseProgressKey = (Long) cache.get(parent);
            if (courseProgressKey == null) {
                courseProgressKey = Long.valueOf(f0_2.insert(realm, parent, cache));
            }
            Table.nativeSetLink(tableNativePtr, userProfileColumnInfo.courseProgressColumnKey, nativeFindFirstInt, courseProgressKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, userProfileColumnInfo.courseProgressColumnKey, nativeFindFirstInt);
        }
        // Number values are stored through longValue, so a fractional Number is truncated, for
        // example 3.9 becomes 3.
        Number sortOrder = userProfileDb.getSortOrder();
        if (sortOrder != null) {
            Table.nativeSetLong(tableNativePtr, userProfileColumnInfo.certificationsCountColumnKey, nativeFindFirstInt, sortOrder.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.certificationsCountColumnKey, nativeFindFirstInt, false);
        }
        String label = userProfileDb.getLabel();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.dateFormatColumnKey, nativeFindFirstInt, label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.dateFormatColumnKey, nativeFindFirstInt, false);
        }
        String typeName = userProfileDb.getTypeName();
        if (typeName != null) {
            Table.nativeSetString(tableNativePtr, userProfileColumnInfo.loginKeyColumnKey, nativeFindFirstInt, typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.loginKeyColumnKey, nativeFindFirstInt, false);
        }
        // The same long conversion as certifications_count, written into system_time.
        Number countItem = userProfileDb.getCount();
        if (countItem != null) {
            Table.nativeSetLong(tableNativePtr, userProfileColumnInfo.systemTimeColumnKey, nativeFindFirstInt, countItem.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.systemTimeColumnKey, nativeFindFirstInt, false);
        }
        // getState supplies the permissions link, which goes through X1_2.insert when it is not
        // yet cached.
        UnitStatus state = userProfileDb.getState();
        if (state != null) {
            Long permissionsKey = (Long) cache.get(state);
            if (permissionsKey == null) {
                permissionsKey = Long.valueOf(X1_2.insert(realm, state, cache));
            }
            Table.nativeSetLink(tableNativePtr, userProfileColumnInfo.permissionsColumnKey, nativeFindFirstInt, permissionsKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, userProfileColumnInfo.permissionsColumnKey, nativeFindFirstInt);
        }
        // getCompleted feeds terms and getPassed feeds terms_accepted. A null Boolean writes null
        // rather than false.
        Boolean completed = userProfileDb.getCompleted();
        if (completed != null) {
            Table.nativeSetBoolean(tableNativePtr, userProfileColumnInfo.termsColumnKey, nativeFindFirstInt, completed.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.termsColumnKey, nativeFindFirstInt, false);
        }
        Boolean passed = userProfileDb.getPassed();
        if (passed != null) {
            Table.nativeSetBoolean(tableNativePtr, userProfileColumnInfo.termsAcceptedColumnKey, nativeFindFirstInt, passed.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProfileColumnInfo.termsAcceptedColumnKey, nativeFindFirstInt, false);
        }
        // The returned key is the found or newly created row, whether or not any column changed.
        return nativeFindFirstInt;
    }

    /**
     * Reads system_time. Like every getter here, it calls d on the realm before touching the row.
     */
    @Override
    public final Integer getCount() {
        ((BaseRealm) this.proxyState.realm).d();
        // isNull is checked first because the column is nullable and getLong alone cannot report
        // absence.
        if (((Row) this.proxyState.row).isNull(this.columnInfo.systemTimeColumnKey)) {
            return null;
        }
        // Narrowing keeps the low 32 bits, so a stored 4294967297 reads back as 1.
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.systemTimeColumnKey);
    }

    /**
     * Reads terms as a three-state Boolean: null, true or false.
     */
    @Override
    public final Boolean getCompleted() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.termsColumnKey)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.proxyState.row).getBoolean(this.columnInfo.termsColumnKey));
    }

    @Override
    public final UnitStatus getState() {
        ((BaseRealm) this.proxyState.realm).d();
        // An unset link yields null. Otherwise g is called with the target class, the linked
        // object key and an empty list, and its result is cast to UnitStatus.
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.permissionsColumnKey)) {
            return null;
        }
        return (UnitStatus) ((BaseRealm) this.proxyState.realm).g(UnitStatus.class, ((Row) this.proxyState.row).getLink(this.columnInfo.permissionsColumnKey), Collections.emptyList());
    }

    /**
     * Reads certifications_count with the same null check and int narrowing as getCount.
     */
    @Override
    public final Integer getSortOrder() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.certificationsCountColumnKey)) {
            return null;
        }
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.certificationsCountColumnKey);
    }

    /**
     * Reads avatar, returning getString's result directly, null included.
     */
    @Override
    public final String getUrl() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.avatarColumnKey);
    }

    /**
     * Reads the gamification link, with the same null-link handling as getState.
     */
    @Override
    public final GamificationDb getContent() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.gamificationColumnKey)) {
            return null;
        }
        return (GamificationDb) ((BaseRealm) this.proxyState.realm).g(GamificationDb.class, ((Row) this.proxyState.row).getLink(this.columnInfo.gamificationColumnKey), Collections.emptyList());
    }

    /**
     * Reads the courseProgress link the same way.
     */
    @Override
    public final CourseProgressDb getParent() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNullLink(this.columnInfo.courseProgressColumnKey)) {
            return null;
        }
        return (CourseProgressDb) ((BaseRealm) this.proxyState.realm).g(CourseProgressDb.class, ((Row) this.proxyState.row).getLink(this.columnInfo.courseProgressColumnKey), Collections.emptyList());
    }

    /**
     * Combines the c.c string, the table name and the object key with multiplier 31, starting from
     * 527. For two null strings and key 5 the result is 527 * 31 * 31 + 5 = 506452. Because equals
     * requires all three to match, equal proxies share a hash.
     */
    @Override
    public final int hashCode() {
        ProxyStateHolder proxyState = this.proxyState;
        String path = ((BaseRealm) proxyState.realm).c.c;
        String tableName = ((Row) proxyState.row).getTable().m();
        long objectKey = ((Row) this.proxyState.row).getObjectKey();
        // objectKey ^ (objectKey >>> 32) folds the high half into the low half before the int
        // cast, so bits above 31 still affect the hash.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Sets or clears the gamification link. On a live row the argument must already be a
     * RealmObjectProxy, since its row key is read through s3. During construction the change
     * applies only when acceptDefaultValue is set and _gamification is not in excludeFields;
     * otherwise nothing is written.
     */
    public final void setGamification(GamificationDb gamificationDb) {
        ProxyStateHolder proxyState = this.proxyState;
        Realm realm = (Realm) ((BaseRealm) proxyState.realm);
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).d();
            if (gamificationDb == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.gamificationColumnKey);
                return;
            } else {
                this.proxyState.registerLink(gamificationDb);
                ((Row) this.proxyState.row).setLink(this.columnInfo.gamificationColumnKey, ((Row) ((RealmObjectProxy) gamificationDb).s3().row).getObjectKey());
                return;
            }
        }
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("_gamification")) {
            // A plain object is handed to realm.D and the returned object is linked in its place,
            // because the link needs a row key that only a proxy exposes through s3.
            if (gamificationDb != null && !(gamificationDb instanceof RealmObjectProxy)) {
                gamificationDb = (GamificationDb) realm.D(gamificationDb);
            }
            ProxyStateHolder currentState = this.proxyState;
            Row row = (Row) currentState.row;
            if (gamificationDb == null) {
                row.nullifyLink(this.columnInfo.gamificationColumnKey);
                return;
            }
            currentState.registerLink(gamificationDb);
            // The construction path writes through the table's x call, passing column, row key and
            // target key, instead of Row.setLink.
            row.getTable().x(this.columnInfo.gamificationColumnKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) gamificationDb).s3().row).getObjectKey());
        }
    }

    /**
     * Writes terms_accepted. Unlike the link setters, its construction path does not consult
     * excludeFields, and nothing is written when acceptDefaultValue is false.
     */
    @Override
    public final void setPassed(Boolean passedItem) {
        ProxyStateHolder proxyState = this.proxyState;
        // The stored value is the one passed in; null clears the column.
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).d();
            Row row = (Row) this.proxyState.row;
            if (passedItem == null) {
                // Null goes through the static nativeSetNull with false as its last flag.
                Table.nativeSetNull(row.getTable().a, this.columnInfo.termsAcceptedColumnKey, row.getObjectKey(), false);
            } else {
                row.setBoolean(this.columnInfo.termsAcceptedColumnKey, passedItem.booleanValue());
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = (Row) proxyState.row;
            if (passedItem == null) {
                // The construction path passes true as that last flag.
                Table.nativeSetNull(row.getTable().a, this.columnInfo.termsAcceptedColumnKey, row.getObjectKey(), true);
            } else {
                // Non-null values on the construction path go through the table's w call rather
                // than Row.setBoolean.
                row.getTable().w(this.columnInfo.termsAcceptedColumnKey, row.getObjectKey(), passedItem.booleanValue());
            }
        }
    }

    /**
     * The same two-path logic as setGamification, applied to the permissions link and the
     * _permissions exclusion name.
     */
    public final void setPermissions(UnitStatus userProfilePermissionsDb) {
        ProxyStateHolder proxyState = this.proxyState;
        Realm realm = (Realm) ((BaseRealm) proxyState.realm);
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).d();
            if (userProfilePermissionsDb == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.permissionsColumnKey);
                return;
            } else {
                this.proxyState.registerLink(userProfilePermissionsDb);
                ((Row) this.proxyState.row).setLink(this.columnInfo.permissionsColumnKey, ((Row) ((RealmObjectProxy) userProfilePermissionsDb).s3().row).getObjectKey());
                return;
            }
        }
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("_permissions")) {
            if (userProfilePermissionsDb != null && !(userProfilePermissionsDb instanceof RealmObjectProxy)) {
                userProfilePermissionsDb = (UnitStatus) realm.D(userProfilePermissionsDb);
            }
            ProxyStateHolder currentState = this.proxyState;
            Row row = (Row) currentState.row;
            if (userProfilePermissionsDb == null) {
                row.nullifyLink(this.columnInfo.permissionsColumnKey);
                return;
            }
            currentState.registerLink(userProfilePermissionsDb);
            row.getTable().x(this.columnInfo.permissionsColumnKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) userProfilePermissionsDb).s3().row).getObjectKey());
        }
    }

    /**
     * The same two-path logic, applied to the courseProgress link and the _courseProgress
     * exclusion name.
     */
    public final void setCourseProgress(CourseProgressDb courseProgressDb) {
        ProxyStateHolder proxyState = this.proxyState;
        Realm realm = (Realm) ((BaseRealm) proxyState.realm);
        if (!proxyState.underConstruction) {
            ((BaseRealm) proxyState.realm).d();
            if (courseProgressDb == null) {
                ((Row) this.proxyState.row).nullifyLink(this.columnInfo.courseProgressColumnKey);
                return;
            } else {
                this.proxyState.registerLink(courseProgressDb);
                ((Row) this.proxyState.row).setLink(this.columnInfo.courseProgressColumnKey, ((Row) ((RealmObjectProxy) courseProgressDb).s3().row).getObjectKey());
                return;
            }
        }
        if (proxyState.acceptDefaultValue && !((List) proxyState.excludeFields).contains("_courseProgress")) {
            if (courseProgressDb != null && !(courseProgressDb instanceof RealmObjectProxy)) {
                courseProgressDb = (CourseProgressDb) realm.D(courseProgressDb);
            }
            ProxyStateHolder currentState = this.proxyState;
            Row row = (Row) currentState.row;
            if (courseProgressDb == null) {
                row.nullifyLink(this.columnInfo.courseProgressColumnKey);
                return;
            }
            currentState.registerLink(courseProgressDb);
            row.getTable().x(this.columnInfo.courseProgressColumnKey, row.getObjectKey(), ((Row) ((RealmObjectProxy) courseProgressDb).s3().row).getObjectKey());
        }
    }

    /**
     * Builds proxy state from the object returned by BaseRealm.t.get(). Its c field becomes
     * columnInfo, and its a, b, d and e fields become realm, row, acceptDefaultValue and
     * excludeFields.
     */
    @Override
    public final void Q4() {
        // Returns early once state exists, so later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        d_2 objectContext = (d_2) BaseRealm.t.get();
        this.columnInfo = (U1_2) objectContext.c;
        ProxyStateHolder proxyState = new ProxyStateHolder(2);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.a;
        proxyState.row = objectContext.b;
        proxyState.acceptDefaultValue = objectContext.d;
        proxyState.excludeFields = objectContext.e;
    }

    /**
     * Two proxies are equal only when they are the same class, their realms agree on the c.c
     * string, the v result and the getVersionID result, and their rows share a table name and
     * object key. The same row seen through realms with differing version IDs is therefore
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            V1_2 other = (V1_2) obj;
            BaseRealm baseRealm = (BaseRealm) this.proxyState.realm;
            BaseRealm otherRealm = (BaseRealm) other.proxyState.realm;
            String path = baseRealm.c.c;
            String otherPath = otherRealm.c.c;
            // A null-safe comparison: two null strings match, but one null and one non-null do
            // not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (baseRealm.v() != otherRealm.v()) {
                return false;
            }
            if (!baseRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = ((Row) this.proxyState.row).getTable().m();
            String otherTableName = ((Row) other.proxyState.row).getTable().m();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return ((Row) this.proxyState.row).getObjectKey() == ((Row) other.proxyState.row).getObjectKey();
        }
        return false;
    }

    /**
     * Reads the id column narrowed to int, the same value insert searches on.
     */
    @Override
    public final int getIdentifier() {
        ((BaseRealm) this.proxyState.realm).d();
        return (int) ((Row) this.proxyState.row).getLong(this.columnInfo.idColumnKey);
    }

    /**
     * Reads surname.
     */
    @Override
    public final String getCode() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.surnameColumnKey);
    }

    /**
     * Reads login_key.
     */
    @Override
    public final String getTypeName() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.loginKeyColumnKey);
    }

    /**
     * Reads name.
     */
    @Override
    public final String getTitle() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.nameColumnKey);
    }

    /**
     * Returns the live state object itself, not a copy.
     */
    @Override
    public final ProxyStateHolder s3() {
        return this.proxyState;
    }

    /**
     * Reads name_formatted.
     */
    @Override
    public final String getSlug() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.nameFormattedColumnKey);
    }

    /**
     * Reads date_format.
     */
    @Override
    public final String getLabel() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.dateFormatColumnKey);
    }

    /**
     * Reads email.
     */
    @Override
    public final String getSummary() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.emailColumnKey);
    }

    /**
     * Reads terms_accepted, returning null for an unset column rather than false.
     */
    @Override
    public final Boolean getPassed() {
        ((BaseRealm) this.proxyState.realm).d();
        if (((Row) this.proxyState.row).isNull(this.columnInfo.termsAcceptedColumnKey)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.proxyState.row).getBoolean(this.columnInfo.termsAcceptedColumnKey));
    }

    /**
     * Reads description.
     */
    @Override
    public final String getDetails() {
        ((BaseRealm) this.proxyState.realm).d();
        return ((Row) this.proxyState.row).getString(this.columnInfo.descriptionColumnKey);
    }

    /**
     * Builds a bracketed list of every column as {name:value} in schema order. Links show only the
     * target type name or null, so linked objects are not printed recursively.
     */
    @Override
    public final String toString() {
        // g5 gates the whole output; when it fails, no column is read.
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        // Each getter here runs twice, once for the null test and once for the value.
        String name = getTitle() != null ? getTitle() : "null";
        String surname = getCode() != null ? getCode() : "null";
        String nameFormatted = getSlug() != null ? getSlug() : "null";
        String email = getSummary() != null ? getSummary() : "null";
        String description = getDetails() != null ? getDetails() : "null";
        String gamification = getContent() != null ? "GamificationDb" : "null";
        String avatar = getUrl() != null ? getUrl() : "null";
        String courseProgress = getParent() != null ? "CourseProgressDb" : "null";
        String sortOrder = getSortOrder() != null ? getSortOrder().toString() : "null";
        String dateFormat = getLabel() != null ? getLabel() : "null";
        StringBuilder sb = new StringBuilder("UserProfileDb = proxy[{id:");
        sb.append(getIdentifier());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(name);
        sb.append("}");
        sb.append(",");
        sb.append("{surname:");
        sb.append(surname);
        sb.append("}");
        sb.append(",");
        sb.append("{name_formatted:");
        sb.append(nameFormatted);
        sb.append("}");
        sb.append(",");
        sb.append("{email:");
        sb.append(email);
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(description);
        sb.append("}");
        sb.append(",");
        sb.append("{_gamification:");
        sb.append(gamification);
        sb.append("}");
        sb.append(",");
        sb.append("{avatar:");
        sb.append(avatar);
        sb.append("}");
        sb.append(",");
        sb.append("{_courseProgress:");
        sb.append(courseProgress);
        sb.append("}");
        sb.append(",");
        sb.append("{certifications_count:");
        sb.append(sortOrder);
        sb.append("}");
        sb.append(",");
        sb.append("{date_format:");
        sb.append(dateFormat);
        sb.append("}");
        sb.append(",");
        sb.append("{login_key:");
        sb.append(getTypeName() != null ? getTypeName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{system_time:");
        sb.append(getCount() != null ? getCount().toString() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{_permissions:");
        sb.append(getState() != null ? "UserProfilePermissionsDb" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{terms:");
        // Boolean values are appended as true or false.
        sb.append(getCompleted() != null ? getCompleted() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{terms_accepted:");
        sb.append(getPassed() != null ? getPassed() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
