/*
 * Maps a LinkedAssignmentEntity to a row of the AssignmentDb table, which has a reply link, a
 * nullable integer graded timestamp and a nullable comments string. copyOrUpdate builds the row
 * with an OsObjectBuilder and returns a new proxy. insert and insertList write the columns
 * directly and return or cache row keys. Both paths follow the reply link into
 * AssignmentReplyDbProxy and share a caller-owned identity cache, so an object met twice is stored
 * once. A proxy's getters and setters read and write through the proxyState and columnInfo that Q4
 * fills from BaseRealm.objectContext.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.realm.AssignmentReplyEntity;
import app.data.realm.LinkedAssignmentEntity;
import state.ProxyState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AssignmentDbProxy extends LinkedAssignmentEntity
        implements RealmObjectProxy {

    /**
     * Holds the realm, the row and the construction flags of this proxy. Once set it stays in
     * place, because Q4 returns early whenever it is non-null.
     */
    public ProxyState proxyState;

    /**
     * Column keys for reply, graded timestamp and comments. Q4 takes them from context.c, and
     * every getter and setter indexes the row with them.
     */
    public AssignmentDbColumnInfo columnInfo;

    /**
     * Built once in the static block below: three persisted properties registered under the name
     * AssignmentDb.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Clearing the flag here makes the setReply call that copyOrUpdate makes on a fresh proxy take
     * the managed branch, not the construction branch.
     */
    public AssignmentDbProxy() {
        this.proxyState.isUnderConstruction = false;
    }

    /**
     * Returns a managed LinkedAssignmentEntity for newObject. The cache maps source objects to the
     * proxies already produced in this copy, so a reply seen twice in one graph becomes a single
     * row. update is only forwarded to the reply copy, and flags go to the OsObjectBuilder.
     */
    public static LinkedAssignmentEntity copyOrUpdate(Realm realm,
                                              AssignmentDbColumnInfo columnInfo, LinkedAssignmentEntity newObject, boolean update, HashMap cache, Set flags) {
        // A proxy for which f5 is false is rejected when it belongs to a realm on another thread.
        // It is returned unchanged when its realm has the same configuration.c string.
        boolean alreadyCopy = newObject instanceof RealmObjectProxy && !RealmObject.f5(newObject);
        if (alreadyCopy) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) newObject).s3().realm;
            // A proxy whose realm is null falls through and is copied like an unmanaged object.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return newObject;
                }
            }
        }
        final d_2 objectContext = (d_2) BaseRealm.objectContext.get();
        // Cache values here are proxies, while insert stores Long row keys in its cache, so the
        // two paths need separate maps or the casts fail.
        RealmObjectProxy results = (RealmObjectProxy) cache.get(newObject);
        if (results != null) {
            return (LinkedAssignmentEntity) results;
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (LinkedAssignmentEntity) realmObjectProxy;
        } else {
            final Table table = realm.schema.getTable(LinkedAssignmentEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.j(columnInfo.gradedTimestampColumn, newObject.getGradedTimestamp());
            builder.A(columnInfo.commentsColumn, newObject.getComments());

            // Only the scalar fields exist when the row is created; the reply link is set later,
            // after the proxy exists and has been cached.
            UncheckedRow row = builder.C();
            final d_2 threadSession = (d_2) BaseRealm.objectContext.get();
            // The proxy is constructed between b(...) and a() on the BaseRealm.objectContext
            // value, which is the same object Q4 reads the realm, row and column info from. Keep
            // the constructor call between these two calls.
            threadSession.b(
                    realm,
                    row,
                    realm.schema.getColumnInfo(LinkedAssignmentEntity.class),
                    false,
                    Collections.emptyList()
            );
            results = new AssignmentDbProxy();
            threadSession.a();

            // Store the answer (so that when it appears a second time in the graph, user gets same proxy
            // object back)
            cache.put(newObject, results);

            // Finally add the field that references another Realm object.
            AssignmentDbProxy proxy = (AssignmentDbProxy) results;
            // A null reply nullifies the link, and a reply already copied in this pass is reused
            // from the cache. Any other reply is copied recursively using the reply table's column
            // info.
            AssignmentReplyEntity reply = newObject.getReply();
            if (reply == null) {
                proxy.setReply(null);
            } else {
                AssignmentReplyEntity cachedassignmentreply = (AssignmentReplyEntity) cache.get(reply);
                if (cachedassignmentreply != null) {
                    proxy.setReply(cachedassignmentreply);
                } else {
                    proxy.setReply(AssignmentReplyDbProxy.copyOrUpdate(realm, (ThreeColumnInfo) realm.schema.getColumnInfo(AssignmentReplyEntity.class), reply, update, cache, flags));
                }
            }

            return (LinkedAssignmentEntity) results;
        }
    }

    /**
     * Writes object as a new row and returns its object key; no proxy is created. A proxy whose
     * realm has the same configuration.c string is not written again, and its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, LinkedAssignmentEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).s3().realm;
            if (otherRealm != null && otherRealm.configuration.c.equals(realm.configuration.c)) {
                return ((io.realm.internal.Row) ((RealmObjectProxy) object).s3().row).getObjectKey();
            }
        }
        final Table table = realm.schema.getTable(LinkedAssignmentEntity.class);
        final long tableNativePtr = table.a;
        AssignmentDbColumnInfo columnInfo = (AssignmentDbColumnInfo) realm.schema.getColumnInfo(LinkedAssignmentEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the reply is inserted, so a lookup of this object during the
        // nested insert finds this row rather than adding another.
        cache.put(object, rowIndex);
        AssignmentReplyEntity assignmentreplyObj = object.getReply();
        if (assignmentreplyObj != null) {
            // Cache values are row keys here. A reply already inserted in this pass is linked by
            // its cached key instead of being inserted a second time.
            Long cacheasignmentreply = (Long) cache.get(assignmentreplyObj);
            if (cacheasignmentreply == null) {
                cacheasignmentreply = AssignmentReplyDbProxy.insert(realm, assignmentreplyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replyColumn, rowIndex, cacheasignmentreply, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.replyColumn, rowIndex);
        }
        // A null timestamp or null comments become null cells rather than 0 or an empty string.
        Number nativeObjectId = object.getGradedTimestamp();
        if (nativeObjectId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradedTimestampColumn, rowIndex, nativeObjectId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradedTimestampColumn, rowIndex, false);
        }
        String realmGet$comments = object.getComments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each element, but looks up the table, native pointer
     * and column info only once for the whole iterator. Nothing is returned, and each processed
     * key ends up in cache. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator objectList, HashMap cache) {
        final Table table = realm.schema.getTable(LinkedAssignmentEntity.class);
        final long tableNativePtr = table.a;
        AssignmentDbColumnInfo columnInfo = (AssignmentDbColumnInfo) realm.schema.getColumnInfo(LinkedAssignmentEntity.class);
        LinkedAssignmentEntity object = null;
        while (objectList.hasNext()) {
            object = (LinkedAssignmentEntity) objectList.next();
            // Elements already in the cache are skipped, including repeats earlier in this same
            // iterator, so each object gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }

            // A proxy from a realm with the same configuration.c string is only recorded under its
            // existing key, so later links to it resolve without creating a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
                final BaseRealm otherRealm = (BaseRealm) ((RealmObjectProxy) object).s3().realm;
                if (otherRealm != null && otherRealm.configuration.c.equals(realm.configuration.c)) {
                    cache.put(object, ((io.realm.internal.Row) ((RealmObjectProxy) object).s3().row).getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            AssignmentReplyEntity assignmentreplyObj = object.getReply();
            if (assignmentreplyObj != null) {
                Long cacheasignmentreply = (Long) cache.get(assignmentreplyObj);
                if (cacheasignmentreply == null) {
                    cacheasignmentreply = AssignmentReplyDbProxy.insert(realm, assignmentreplyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.replyColumn, rowIndex, cacheasignmentreply, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.replyColumn, rowIndex);
            }
            Number nativeObjectId = object.getGradedTimestamp();
            if (nativeObjectId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.gradedTimestampColumn, rowIndex, nativeObjectId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradedTimestampColumn, rowIndex, false);
            }
            String realmGet$comments = object.getComments();
            if (realmGet$comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, rowIndex, realmGet$comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumn, rowIndex, false);
            }
        }
    }

    /**
     * Runs at most once per proxy. It builds a new ProxyState from the BaseRealm.objectContext
     * value, copying the realm, row, acceptDefaultValue and excludeFields, and takes the column
     * info from context.c.
     */
    @Override
    public void Q4() {
        if (this.proxyState != null) {
            return;
        }
        final d_2 context = (d_2) BaseRealm.objectContext.get();
        this.columnInfo = (AssignmentDbColumnInfo) context.c;
        this.proxyState = new ProxyState(2);
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    /**
     * Two proxies are equal only when they have exactly this class and share the configuration.c
     * string, the v() result, the shared realm version ID, the table name from m() and the row
     * object key. Field values are never compared, so two distinct rows with equal contents are
     * unequal.
     */
    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) return true;
        if (paramObject == null) return false;
        Class<?> paramClass = paramObject.getClass();
        Class<?> thisClass = getClass();
        if (thisClass != paramClass) return false;
        AssignmentDbProxy otherProxy = (AssignmentDbProxy) paramObject;
        final BaseRealm thisRealm = (BaseRealm) proxyState.realm;
        final BaseRealm otherRealm = (BaseRealm) otherProxy.proxyState.realm;
        String thisPath = thisRealm.configuration.c;
        String otherPath = otherRealm.configuration.c;
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.v() != otherRealm.v()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
        ) return false;
        String thisTableName =  ((io.realm.internal.Row)proxyState.row).getTable().m();
        String otherTableName =  ((io.realm.internal.Row)otherProxy.proxyState.row).getTable().m();
        if (thisTableName != null ? !thisTableName.equals(
                otherTableName
        ) : otherTableName != null) return false;
        if ( ((io.realm.internal.Row)proxyState.row).getObjectKey() != ( ((io.realm.internal.Row)otherProxy.proxyState.row).getObjectKey()
        )) return false;
        return true;
    }

    /**
     * Returns null for an empty link. Otherwise it passes the reply class, the linked object key
     * and an empty list to the realm's g call.
     */
    @Override
    public AssignmentReplyEntity getReply() {
        ((BaseRealm) proxyState.realm).d();
        if ( ((io.realm.internal.Row)proxyState.row).isNullLink(columnInfo.replyColumn)) return null;
        return (AssignmentReplyEntity) ((BaseRealm) proxyState.realm).g(AssignmentReplyEntity.class,  ((io.realm.internal.Row)proxyState.row).getLink(columnInfo.replyColumn), Collections.emptyList());
    }
    /**
     * Combines the configuration.c string, the table name and the object key, the same parts
     * equals compares, so equal proxies hash alike. With a null path, a null table name and key 5,
     * the result runs 17, 527, 16337, then 31 * 16337 + 5 = 506452. The high word of the key is
     * folded in by XOR, so key 2^32 + 1 contributes 0.
     */
    @Override
    public int hashCode() {
        String path = ((BaseRealm) proxyState.realm).configuration.c;
        String tableName =  ((io.realm.internal.Row)proxyState.row).getTable().m();
        long objKey =  ((io.realm.internal.Row)proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Unlike getGradedTimestamp, this getter makes no null check before reading the cell.
     */
    @Override
    public String getComments() {
        ((BaseRealm) proxyState.realm).d();
        return  ((io.realm.internal.Row)proxyState.row).getString(columnInfo.commentsColumn);
    }

    /**
     * A null cell reads back as null, not 0; any other value is the stored long, boxed unchanged.
     */
    @Override
    public Long getGradedTimestamp() {
        ((BaseRealm) proxyState.realm).d();
        if ( ((io.realm.internal.Row)proxyState.row).isNull(columnInfo.gradedTimestampColumn)) return null;
        return (long)  ((io.realm.internal.Row)proxyState.row).getLong(columnInfo.gradedTimestampColumn);
    }

    /**
     * Has two branches. While the proxy is under construction, the write is dropped when
     * acceptDefaultValue is false or when _reply is in excludeFields, and a non-proxy value is
     * copied into the realm first. Otherwise reply must already be a RealmObjectProxy, because its
     * row key is read through a cast that throws for plain objects.
     */
    @Override
    public void setReply(AssignmentReplyEntity reply) {
        final BaseRealm baseRealm = (BaseRealm) proxyState.realm;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.isUnderConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (((List) proxyState.excludeFields).contains("_reply")) {
                return;
            }
            // An unmanaged value is copied into the Realm before it is linked
            if (reply != null && !(reply instanceof RealmObjectProxy)) {
                reply = (AssignmentReplyEntity) realm.D(reply);
            }
            final io.realm.internal.Row row = (io.realm.internal.Row) proxyState.row;
            // Null clears the link rather than storing a key.
            if (reply == null) {
                row.nullifyLink(columnInfo.replyColumn);
                return;
            }
            proxyState.setLinkedObject(reply);
            // Writes the link through the table's x call, passing the reply column, this row's key
            // and the reply's row key.
            row.getTable().x(columnInfo.replyColumn, row.getObjectKey(), ((io.realm.internal.Row) ((RealmObjectProxy) reply).s3().row).getObjectKey());
            return;
        }
        baseRealm.d();
        if (reply == null) {
            ( ((io.realm.internal.Row)proxyState.row)).nullifyLink(columnInfo.replyColumn);
            return;
        }
        proxyState.setLinkedObject(reply);
        ( ((io.realm.internal.Row)proxyState.row)).setLink(columnInfo.replyColumn, ( ((io.realm.internal.Row)((RealmObjectProxy)reply).s3().row).getObjectKey()));
    }

    /**
     * Exposes proxyState; copyOrUpdate, insert and setReply read the realm and row of other
     * proxies through it.
     */
    @Override
    public ProxyState s3() {
        return proxyState;
    }

    /**
     * Prints "Invalid object" when g5 is false. The reply appears only as the label
     * AssignmentReplyDb, never with its fields, so output looks like AssignmentDb =
     * proxy[{_reply:null},{graded_timestamp:42},{comments:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssignmentDb = proxy[");
        stringBuilder.append("{_reply:");
        stringBuilder.append(getReply() != null ? "AssignmentReplyDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graded_timestamp:");
        stringBuilder.append(getGradedTimestamp() != null ? getGradedTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(getComments() != null ? getComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    static {
        // Declares the AssignmentDb schema: a link property registered as reply and _reply that
        // points at AssignmentReplyDb, an integer graded_timestamp and a string comments. The
        // empty array is passed as the second property list.
        long[] EMPTY_LONG_ARRAY = new long[0];
        long[] persistedFields = new long[]{
                Property.nativeCreatePersistedLinkProperty(
                        "reply",
                        "_reply",
                        Property.a(RealmFieldType.OBJECT, false),
                        "AssignmentReplyDb"),
                Property.nativeCreatePersistedProperty("graded_timestamp",
                        "",
                        Property.a(RealmFieldType.INTEGER,
                                false),
                        false, false),
                Property.nativeCreatePersistedProperty("comments",
                        "",
                        Property.a(RealmFieldType.STRING,
                                false),
                        false, false),
        };
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AssignmentDb");
        OsObjectSchemaInfo.a(info.a, persistedFields, EMPTY_LONG_ARRAY);
        schemaInfo = info;
    }
}
