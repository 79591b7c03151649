/*
 * Binds a reply model to a database table of twelve columns (ten scalar and two links), through a
 * proxy object that reads and writes one row. The static block builds the table's schema
 * description. injectDependencies fills the row and column indexes from the thread's object
 * context, which copyOrUpdate sets and then clears around each proxy it builds. Getters check the
 * realm and then read a column, and setters act differently while the object is under
 * construction. copyOrUpdate, insert and insertList copy source objects into a realm, and each
 * keeps a cache keyed by source object so that an object reached again through a link is written
 * once. equals and hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import app.data.discussion.UnitRealmModel;
import app.message.FolderRecord;
import app.polling.RealmUnitSchemaBuilder;
import state.ProxyState;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.TitledItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The proxy class for the {@link UnitRealmModel} schema.
 */
public final class DiscussionReplyDbProxy extends UnitRealmModel
        implements RealmObjectProxy {

    /**
     * Schema of the "DiscussionReplyDb" table, built once when the class loads and kept for the
     * life of the process.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    static {
        // The 12 passed here matches the properties added below: ten persisted columns and two
        // link columns.
        final RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("DiscussionReplyDb", 12);
        // "id" is the integer column that copyOrUpdate, insert and insertList search with getId3
        // to find an existing row.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "body_simplified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, false);
        // The link is stored under "_sender" and points at the "MessageSenderDb" table. setSender
        // checks this same name against excludeFields, and toString prints it.
        builder.addLinkProperty("_sender", "sender", RealmFieldType.OBJECT, "MessageSenderDb");
        builder.addPersistedProperty("", "parent_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timestamp_formatted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "can_be_modified_before_timestamp", RealmFieldType.INTEGER, false, false, false);
        // The second link points at "AttachmentDb". setThumbnail checks "_attachment" in
        // excludeFields and toString prints it.
        builder.addLinkProperty("_attachment", "attachment", RealmFieldType.OBJECT, "AttachmentDb");
        builder.addPersistedProperty("", "votes_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "voted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "bodyPlainText", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    /**
     * Column indexes for this table, copied from the object context by injectDependencies. Every
     * accessor reads its column position from here.
     */
    public DiscussionReplyDbColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy. It is null
     * until injectDependencies runs, and every getter and setter goes through it.
     */
    public ProxyState proxyState;

    /**
     * Marks construction as finished, so later setter calls take the checked path rather than the
     * under-construction branch.
     */
    public DiscussionReplyDbProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void injectDependencies() {
        // The early return makes repeated calls no-ops, so the state taken from the first context
        // stays in place even if the thread's context changes later.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate sets the thread-local object context just before it creates a proxy, so the
        // values copied here belong to the row that caller chose.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (DiscussionReplyDbColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState(2);
        proxyState.realm = context.realm;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.row = context.row;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final int getId3() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The column is stored as a long and narrowed to int. A stored 4294967303 (2^32 + 7) would
        // read back as 7. insert writes this column from an int, so values it writes come back
        // unchanged.
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnIndex1);
    }

    @Override
    public final String getTitle() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // toString labels this column "body_simplified". A null result means the column holds no
        // value.
        return ((Row) proxyState.row).getString(columnInfo.columnIndex2);
    }

    @Override
    public final void setTitle(String value) {
        // During construction a write happens only when acceptDefaultValue is set. Otherwise the
        // call is dropped and the row keeps its current value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            // Null and non-null values go to the table through separate calls, each with the
            // column index and the row's object key.
            if (value == null) {
                row.getTable().z(columnInfo.columnIndex2, row.getObjectKey());
                return;
            }
            row.getTable().A(columnInfo.columnIndex2, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid runs first, so a closed realm or a call from the wrong thread fails before
        // any column is touched.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.columnIndex2);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.columnIndex2, value);
    }

    @Override
    public final String getDescription() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Read the same way as getTitle. toString labels this column "body".
        return ((Row) proxyState.row).getString(columnInfo.columnIndex3);
    }

    @Override
    public final FolderRecord getContent() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The null link is checked first, so an empty link returns null instead of being resolved.
        if (((Row) proxyState.row).isNullLink(columnInfo.columnIndex4)) {
            return null;
        }
        // The realm builds a FolderRecord for the linked row, with no fields excluded. A new proxy
        // object comes back each call, so compare results with equals rather than ==.
        return (FolderRecord) ((BaseRealm) proxyState.realm).get(FolderRecord.class, ((Row) proxyState.row).getLink(columnInfo.columnIndex4), Collections.<String> emptyList());
    }

    /**
     * Under construction, the link is skipped when acceptDefaultValue is off or "_sender" is in
     * excludeFields. An unmanaged value is copied into the realm with copyToRealm before linking.
     * Outside construction, only the validity checks run before the link is set.
     */
    public final void setSender(FolderRecord value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Realm realm = (Realm) proxyState.realm;
            // excludeFields comes from the object context. With "_sender" listed, the link is left
            // as it is, even when the caller passes null.
            if (((List) proxyState.excludeFields).contains("_sender")) {
                return;
            }
            // A value that is not a proxy has no row to point at, so it is first copied into the
            // realm, and the managed copy replaces it.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (FolderRecord) realm.copyToRealm(value);
            }

            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.columnIndex4);
            } else {
                // checkValidObject runs on the managed value before its row key is read for the
                // link.
                proxyState.checkValidObject(value);
                // The link stores the target row's object key, taken from the target proxy's own
                // state.
                row.getTable().x(columnInfo.columnIndex4, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).getProxyState().row).getObjectKey());
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Null clears the link and does not delete the row it pointed to.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.columnIndex4);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.columnIndex4, ((Row) ((RealmObjectProxy) value).getProxyState().row).getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getPosition() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Without this check, a missing value would not come back as null. A stored value is
        // narrowed from long to int, as in getId3.
        if (((Row) proxyState.row).isNull(columnInfo.columnIndex5)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnIndex5);
    }

    @Override
    public final Long getUpdatedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Returned as a boxed Long, so a missing value is null rather than 0.
        if (((Row) proxyState.row).isNull(columnInfo.columnIndex6)) {
            return null;
        }
        return (((Row) proxyState.row).getLong(columnInfo.columnIndex6));
    }

    @Override
    public final void setUpdatedAt(Long value) {
        // Same two paths as setTitle, here with a Long value. Null is sent through the table call
        // that takes no value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.columnIndex6, row.getObjectKey());
                return;
            }
            row.getTable().y(columnInfo.columnIndex6, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // The Long is unboxed by setLong after the null case has already returned, so no
        // NullPointerException arises here.
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.columnIndex6);
            return;
        }
        ((Row) proxyState.row).setLong(columnInfo.columnIndex6, value);
    }

    @Override
    public final String getUrl2() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // toString labels this column "timestamp_formatted".
        return ((Row) proxyState.row).getString(columnInfo.columnIndex7);
    }

    @Override
    public final void setUrl(String value) {
        // Same pattern as setTitle, for the string column at columnIndex7.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.columnIndex7, row.getObjectKey());
                return;
            }
            row.getTable().A(columnInfo.columnIndex7, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.columnIndex7);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.columnIndex7, value);
    }

    @Override
    public final Long getCreatedAt() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Nullable long. toString labels it "can_be_modified_before_timestamp".
        if (((Row) proxyState.row).isNull(columnInfo.columnIndex8)) {
            return null;
        }
        return (((Row) proxyState.row).getLong(columnInfo.columnIndex8));
    }

    @Override
    public final TitledItem getThumbnail() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // An empty link gives null. Otherwise the realm builds a TitledItem for the linked row,
        // with no fields excluded.
        if (((Row) proxyState.row).isNullLink(columnInfo.columnIndex9)) {
            return null;
        }
        return (TitledItem) ((BaseRealm) proxyState.realm).get(TitledItem.class, ((Row) proxyState.row).getLink(columnInfo.columnIndex9), Collections.<String> emptyList());
    }

    @Override
    public final void setThumbnail(TitledItem value) {
        // Follows setSender, with two differences: excludeFields is checked for "_attachment", and
        // an unmanaged value is copied with copyToRealmOrUpdate. An attachment whose primary key
        // already exists therefore overwrites that row instead of adding a second one.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Realm realm = (Realm) proxyState.realm;
            if (((List) proxyState.excludeFields).contains("_attachment")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (TitledItem) realm.copyToRealmOrUpdate(value);
            }

            final Row row = (Row) proxyState.row;
            // Null clears only the link, not the attachment row.
            if (value == null) {
                row.nullifyLink(columnInfo.columnIndex9);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().x(columnInfo.columnIndex9, row.getObjectKey(), ((Row) ((RealmObjectProxy) value).getProxyState().row).getObjectKey());
            }
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        // Outside construction, null clears the link after checkIfValid. A non-null value must
        // already be a proxy, because its row key is read directly.
        if (value == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.columnIndex9);
            return;
        }
        proxyState.checkValidObject(value);
        ((Row) proxyState.row).setLink(columnInfo.columnIndex9, ((Row) ((RealmObjectProxy) value).getProxyState().row).getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getPageCount() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Nullable integer column read as long and narrowed to int, like getPosition. toString
        // labels it "votes_count".
        if (((Row) proxyState.row).isNull(columnInfo.columnIndex10)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnIndex10);
    }

    @Override
    public final void setPageCount(Integer value) {
        // Same two paths as the other setters. The Integer is unwrapped with intValue only after
        // the null case has returned.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.columnIndex10, row.getObjectKey());
                return;
            }
            row.getTable().y(columnInfo.columnIndex10, row.getObjectKey(), value.intValue());
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.columnIndex10);
            return;
        }
        ((Row) proxyState.row).setLong(columnInfo.columnIndex10, value.intValue());
    }

    @Override
    public final Boolean getIsDownloaded() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Nullable boolean. A missing value comes back as null rather than false.
        if (((Row) proxyState.row).isNull(columnInfo.columnIndex11)) {
            return null;
        }
        return (((Row) proxyState.row).getBoolean(columnInfo.columnIndex11));
    }

    @Override
    public final void setIsDownloaded(Boolean value) {
        // Same pattern, for the boolean column at columnIndex11.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.columnIndex11, row.getObjectKey());
                return;
            }
            row.getTable().w(columnInfo.columnIndex11, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.columnIndex11);
            return;
        }
        ((Row) proxyState.row).setBoolean(columnInfo.columnIndex11, value);
    }

    @Override
    public final String getNote() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Nullable string. toString labels it "bodyPlainText".
        return ((Row) proxyState.row).getString(columnInfo.columnIndex12);
    }

    @Override
    public final void setNote(String value) {
        // Same pattern as setTitle, for the string column at columnIndex12.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = (Row) proxyState.row;
            if (value == null) {
                row.getTable().z(columnInfo.columnIndex12, row.getObjectKey());
                return;
            }
            row.getTable().A(columnInfo.columnIndex12, row.getObjectKey(), value);
            return;
        }

        ((BaseRealm) proxyState.realm).checkIfValid();
        if (value == null) {
            ((Row) proxyState.row).setNull(columnInfo.columnIndex12);
            return;
        }
        ((Row) proxyState.row).setString(columnInfo.columnIndex12, value);
    }

    @Override
    public final ProxyState getProxyState() {
        // Returns the shared state object itself. Other proxies read their link targets' row keys
        // through this method.
        return proxyState;
    }

    /**
     * Returns a managed object for the source object. A live object already in this realm comes
     * back unchanged, and one from another thread throws. With update set, a row with the same id
     * is overwritten in place. Otherwise a new row is built and its links are attached afterwards.
     * Example: with update true and id 42 present, the existing row is reused. With 42 absent, or
     * with update false, a new row is created.
     */
    public static UnitRealmModel copyOrUpdate(Realm realm, DiscussionReplyDbColumnInfo columnInfo, UnitRealmModel object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = (BaseRealm) proxy.getProxyState().realm;
                // The thread check runs before the path comparison, so an object from another
                // thread throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies. A hit returns the earlier copy,
        // so an object reached twice through links yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitRealmModel) cachedRealmObject;
        }

        boolean canUpdate;
        UnitRealmModel realmObject;
        if (update) {
            Table table = realm.schema.getTable(UnitRealmModel.class);
            long pkColumnIndex = columnInfo.columnIndex1;
            // The lookup uses the id column. The branch below treats -1L as "no row with this id".
            long rowIndex = Table.nativeFindFirstInt(table.a, pkColumnIndex, object.getId3());
            if (rowIndex != -1L) {
                DiscussionReplyDbProxy existingProxy;
                try {
                    // The context is filled just before the proxy is built and cleared in finally,
                    // so an exception here does not leave this row in the thread's context for the
                    // next proxy.
                    objectContext.set(realm, table.o(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    existingProxy = new DiscussionReplyDbProxy();
                    // The existing row's proxy is cached before the links are followed, so a link
                    // back to this source object resolves to it.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.clear();
                }
                realmObject = existingProxy;
                canUpdate = update;
            } else {
                // No row was found, so an update falls back to creating a new row. For example,
                // update true with an unused id 7 leaves canUpdate false.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        // Overwrite path: every column, links included, is given to the builder for the existing
        // row. A null field or null link is passed as null, not kept.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(UnitRealmModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.g(columnInfo.columnIndex1, object.getId3());
            builder.A(columnInfo.columnIndex2, object.getTitle());
            builder.A(columnInfo.columnIndex3, object.getDescription());
            FolderRecord senderObj = object.getContent();
            RealmSchema schema = realm.schema;
            if (senderObj == null) {
                builder.l(columnInfo.columnIndex4);
            } else {
                // A linked sender already copied in this pass reuses its copy. Otherwise
                // MessageSenderDbRealmProxy.copy makes a new one. The sender is copied rather than
                // updated, even on this update path.
                FolderRecord cacheSender = (FolderRecord) cache.get(senderObj);
                if (cacheSender != null) {
                    builder.q(columnInfo.columnIndex4, cacheSender);
                } else {
                    builder.q(columnInfo.columnIndex4, MessageSenderDbRealmProxy.copy(realm, (MessageSenderDbColumnInfo) schema.getColumnInfo(FolderRecord.class), senderObj, cache, flags));
                }
            }
            builder.g(columnInfo.columnIndex5, object.getPosition());
            builder.j(columnInfo.columnIndex6, object.getUpdatedAt());
            builder.A(columnInfo.columnIndex7, object.getUrl2());
            builder.j(columnInfo.columnIndex8, object.getCreatedAt());
            TitledItem thumbnailObj = object.getThumbnail();
            if (thumbnailObj == null) {
                builder.l(columnInfo.columnIndex9);
            } else {
                TitledItem cacheThumbnail = (TitledItem) cache.get(thumbnailObj);
                if (cacheThumbnail != null) {
                    builder.q(columnInfo.columnIndex9, cacheThumbnail);
                } else {
                    // The attachment, unlike the sender, goes through copyOrUpdate with update
                    // fixed to true.
                    builder.q(columnInfo.columnIndex9, AttachmentDbProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) schema.getColumnInfo(TitledItem.class), thumbnailObj, true, cache, flags));
                }
            }
            builder.g(columnInfo.columnIndex10, object.getPageCount());
            builder.a(columnInfo.columnIndex11, object.getIsDownloaded());
            builder.A(columnInfo.columnIndex12, object.getNote());
            builder.D();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (UnitRealmModel) cachedCopy;
            } else {
                // Create a new row holding the plain values, then attach the links
                Table table = realm.schema.getTable(UnitRealmModel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.g(columnInfo.columnIndex1, object.getId3());
                builder.A(columnInfo.columnIndex2, object.getTitle());
                builder.A(columnInfo.columnIndex3, object.getDescription());
                builder.g(columnInfo.columnIndex5, object.getPosition());
                builder.j(columnInfo.columnIndex6, object.getUpdatedAt());
                builder.A(columnInfo.columnIndex7, object.getUrl2());
                builder.j(columnInfo.columnIndex8, object.getCreatedAt());
                builder.g(columnInfo.columnIndex10, object.getPageCount());
                builder.a(columnInfo.columnIndex11, object.getIsDownloaded());
                builder.A(columnInfo.columnIndex12, object.getNote());
                UncheckedRow row = builder.C();
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // The context points at the new row only while the proxy is constructed, and is
                // cleared at once afterwards.
                context.set(realm, row, schema.getColumnInfo(UnitRealmModel.class), false, Collections.<String> emptyList());
                DiscussionReplyDbProxy newProxy = new DiscussionReplyDbProxy();
                realmObject = newProxy;
                context.clear();
                // Caching before the links are copied lets a cycle through sender or attachment
                // end at this proxy instead of copying again.
                cache.put(object, realmObject);
                FolderRecord senderObj = object.getContent();
                if (senderObj == null) {
                    // Links are attached through the proxy setters, which follow their
                    // under-construction or checked path depending on the proxy state.
                    newProxy.setSender(null);
                } else {
                    FolderRecord cacheSender = (FolderRecord) cache.get(senderObj);
                    if (cacheSender != null) {
                        newProxy.setSender(cacheSender);
                    } else {
                        newProxy.setSender(MessageSenderDbRealmProxy.copy(realm, (MessageSenderDbColumnInfo) schema.getColumnInfo(FolderRecord.class), senderObj, cache, flags));
                    }
                }
                TitledItem thumbnailObj = object.getThumbnail();
                if (thumbnailObj == null) {
                    newProxy.setThumbnail(null);
                } else {
                    TitledItem cacheThumbnail = (TitledItem) cache.get(thumbnailObj);
                    if (cacheThumbnail != null) {
                        newProxy.setThumbnail(cacheThumbnail);
                    } else {
                        // The caller's update flag is passed on. With update true but no row for
                        // this id, the reply is created new while its attachment may still update
                        // an existing row.
                        newProxy.setThumbnail(AttachmentDbProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) schema.getColumnInfo(TitledItem.class), thumbnailObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes the source object straight into the table and returns its row key. An object already
     * managed by a realm at the same path returns its own key unchanged. Otherwise the row with
     * the same id is reused or created, and every column is written, nulls included. For example,
     * an existing row 42 with a non-null note gets its note cleared if the source note is null.
     */
    public static long insert(Realm realm, UnitRealmModel object, HashMap<RealmModel, Long> cache) {
        // This requires a non-frozen proxy whose realm has the same canonical path. A frozen or
        // foreign object is written as a new or updated row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).getProxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((Row) ((RealmObjectProxy)object).getProxyState().row).getObjectKey();
        }
        Table table = realm.schema.getTable(UnitRealmModel.class);
        long tableNativePtr = table.a;
        DiscussionReplyDbColumnInfo columnInfo = (DiscussionReplyDbColumnInfo) realm.schema.getColumnInfo(UnitRealmModel.class);
        long pkColumnIndex = columnInfo.columnIndex1;
        long rowIndex = -1L;
        Object primaryKeyValue = object.getId3();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId3());
        }
        if (rowIndex == -1L) {
            // A row is created with the id already set, only when no row matches it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getId3()));
        }
        // The row key is cached before the links are written, so a linked object that refers back
        // here reuses this key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex2, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex2, rowIndex, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex3, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex3, rowIndex, false);
        }

        // The linked sender reuses a cached row key. Otherwise it is inserted recursively with the
        // same cache, and its key is stored in the link.
        FolderRecord realmGet$sender = object.getContent();
        if (realmGet$sender != null) {
            Long cacheSender = cache.get(realmGet$sender);
            if (cacheSender == null) {
                cacheSender = MessageSenderDbRealmProxy.insert(realm, realmGet$sender, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex4, rowIndex, cacheSender, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex4, rowIndex);
        }
        // Read as Number so a null value can be told apart. longValue widens the int, so 3 is
        // stored as 3.
        Number realmGet$position = object.getPosition();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex5, rowIndex, realmGet$position.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex5, rowIndex, false);
        }
        Number realmGet$updatedAt = object.getUpdatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex6, rowIndex, realmGet$updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex6, rowIndex, false);
        }
        String realmGet$url = object.getUrl2();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowIndex, false);
        }
        Number realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex8, rowIndex, realmGet$createdAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex8, rowIndex, false);
        }

        // Same as the sender link, but through AttachmentDbProxy.insert.
        TitledItem realmGet$thumbnail = object.getThumbnail();
        if (realmGet$thumbnail != null) {
            Long cacheThumbnail = cache.get(realmGet$thumbnail);
            if (cacheThumbnail == null) {
                cacheThumbnail = AttachmentDbProxy.insert(realm, realmGet$thumbnail, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex9, rowIndex, cacheThumbnail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex9, rowIndex);
        }
        Number realmGet$pageCount = object.getPageCount();
        if (realmGet$pageCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex10, rowIndex, realmGet$pageCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex10, rowIndex, false);
        }
        // The Boolean is unboxed only in the non-null branch.
        Boolean realmGet$isDownloaded = object.getIsDownloaded();
        if (realmGet$isDownloaded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnIndex11, rowIndex, realmGet$isDownloaded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex11, rowIndex, false);
        }
        String realmGet$note = object.getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex12, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex12, rowIndex, false);
        }
        // The returned value is the row key, the same value that was stored in the cache.
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object in the iterator and reports nothing back. The row keys
     * are left in the cache. The table and column info are looked up once, before the loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, HashMap<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(UnitRealmModel.class);
        long tableNativePtr = table.a;
        DiscussionReplyDbColumnInfo columnInfo = (DiscussionReplyDbColumnInfo) realm.schema.getColumnInfo(UnitRealmModel.class);
        long pkColumnIndex = columnInfo.columnIndex1;
        UnitRealmModel object = null;
        while (iterator.hasNext()) {
            object = (UnitRealmModel) iterator.next();
            // An object already in the cache is skipped. Repeats in the iterator, and objects
            // written earlier as link targets in this pass, are therefore not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).getProxyState().realm != null && ((BaseRealm) ((RealmObjectProxy)object).getProxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from the same realm path only has its existing key recorded
                    // and is not rewritten.
                    cache.put(object, ((Row) ((RealmObjectProxy)object).getProxyState().row).getObjectKey());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.getId3();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId3());
                }
                if (rowIndex == -1L) {
                    // As in insert, a row is created only when no row has this id.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId3());
                }
                // Cached before the links, for the same reason as in insert.
                cache.put(object, rowIndex);
                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex2, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex2, rowIndex, false);
                }
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex3, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex3, rowIndex, false);
                }

                // Linked objects use the shared cache, so a sender shared by several replies in
                // the list is inserted once.
                FolderRecord realmGet$sender = object.getContent();
                if (realmGet$sender != null) {
                    Long cacheSender = cache.get(realmGet$sender);
                    if (cacheSender == null) {
                        cacheSender = MessageSenderDbRealmProxy.insert(realm, realmGet$sender, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex4, rowIndex, cacheSender, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex4, rowIndex);
                }
                Number realmGet$position = object.getPosition();
                if (realmGet$position != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex5, rowIndex, realmGet$position.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex5, rowIndex, false);
                }
                Number realmGet$updatedAt = object.getUpdatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex6, rowIndex, realmGet$updatedAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex6, rowIndex, false);
                }
                String realmGet$url = object.getUrl2();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex7, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex7, rowIndex, false);
                }
                Number realmGet$createdAt = object.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex8, rowIndex, realmGet$createdAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex8, rowIndex, false);
                }

                // Attachments are resolved the same way, through AttachmentDbProxy.insert.
                TitledItem realmGet$thumbnail = object.getThumbnail();
                if (realmGet$thumbnail != null) {
                    Long cacheThumbnail = cache.get(realmGet$thumbnail);
                    if (cacheThumbnail == null) {
                        cacheThumbnail = AttachmentDbProxy.insert(realm, realmGet$thumbnail, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex9, rowIndex, cacheThumbnail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex9, rowIndex);
                }
                Number realmGet$pageCount = object.getPageCount();
                if (realmGet$pageCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex10, rowIndex, realmGet$pageCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex10, rowIndex, false);
                }
                Boolean realmGet$isDownloaded = object.getIsDownloaded();
                if (realmGet$isDownloaded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.columnIndex11, rowIndex, realmGet$isDownloaded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex11, rowIndex, false);
                }
                String realmGet$note = object.getNote();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.columnIndex12, rowIndex, realmGet$note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex12, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Columns print under their schema names.
        StringBuilder stringBuilder = new StringBuilder("DiscussionReplyDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body_simplified:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_sender:");
        // Links print only the target table name, so printing never reads the linked object's
        // columns.
        stringBuilder.append(getContent() != null ? "MessageSenderDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent_id:");
        stringBuilder.append(getPosition() != null ? getPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp_formatted:");
        stringBuilder.append(getUrl2() != null ? getUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_be_modified_before_timestamp:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_attachment:");
        stringBuilder.append(getThumbnail() != null ? "AttachmentDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{votes_count:");
        stringBuilder.append(getPageCount() != null ? getPageCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voted:");
        stringBuilder.append(getIsDownloaded() != null ? getIsDownloaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyPlainText:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines realm path, table name and row key. These are fields that equals also
        // compares, so equal proxies hash alike.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().m();
        long objectKey = ((Row) proxyState.row).getObjectKey();

        // The usual 17/31 combination. Null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by xor of its halves. Key 5 gives 5, and key 2^32 +
        // 1 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits. The class must match exactly, so a plain model object never
        // equals a proxy.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        DiscussionReplyDbProxy aUnitRealmModel = (DiscussionReplyDbProxy)o;

        BaseRealm realm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aUnitRealmModel.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Different realm files are never equal, even for the same id.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the realm are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().m();
        String otherTableName = ((Row) aUnitRealmModel.proxyState.row).getTable().m();
        // Finally the table and the row key must both match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (((Row) proxyState.row).getObjectKey() != ((Row) aUnitRealmModel.proxyState.row).getObjectKey()) return false;

        return true;
    }

}
