/*
 * Backs a ChildAnswer with one row of the ChildAnswerDb table, which holds an integer id column
 * and an answers column linking to AnswersDb rows. It follows the CaptionsEntry proxy's pattern:
 * schema built in the static block, state taken from BaseRealm.t in Q4, identity by realm string,
 * table name and object key. On top of that it handles the link. copyOrUpdate builds the row with
 * its id, wraps it and then links answers through setAnswers, resolving the target through cache
 * or B0_2.copyOrUpdate, while insert and insertAll write the id and link cells directly, resolving
 * the target through cache or B0_2.insert.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.Answers;
import model.ChildAnswer;

public final class L0_2 extends ChildAnswer implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public K0_2 columnInfo;
    public Q4.d_2 proxyState;

    static {
        String className = "ChildAnswerDb";
        long[] computedProperties = new long[0];
        // The link property answers gets _answers as its second name and AnswersDb as target
        // class; _answers is the name setAnswers looks for in proxyState.e and the label toString
        // prints.
        long[] persistedProperties = {
                Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), false, false),
                Property.nativeCreatePersistedLinkProperty("answers", "_answers", Property.a(RealmFieldType.OBJECT, false), "AnswersDb")};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public L0_2() {
        this.proxyState.e();
    }

    // Takes the column info and row from the thread's pending object context.
    @Override
    public void Q4() {
        // Same one-time binding as the CaptionsEntry proxy; here context.c must be a K0_2, whose
        // idIndex and answersIndex the getters and setAnswers use.
        if (this.proxyState != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.t.get();
        this.columnInfo = (K0_2) context.c;

        this.proxyState = new Q4.d_2(2);
        this.proxyState.d = context.a;
        this.proxyState.c = context.b;
        this.proxyState.b = context.d;
        this.proxyState.e = context.e;
    }

    private static boolean areTheSameObject(L0_2 object1, L0_2 object2) {
        BaseRealm realm1 = ((BaseRealm) object1.s3().d);
        BaseRealm realm2 = ((BaseRealm) object2.s3().d);

        String className1 = realm1.c.c;
        String className2 = realm2.c.c;
        if (!(className1 == null ? className2 == null : className1.equals(className2))) {
            return false;
        }

        if (realm1.v() != realm2.v()){
            return false;
        }
        if (!realm1.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }

        String tableName1 = ((Row) object1.s3().c).getTable().m();
        String tableName2 = ((Row) object2.s3().c).getTable().m();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) {
            return false;
        }

        if ((((Row) object1.s3().c).getObjectKey() != ((Row) object2.s3().c).getObjectKey())) {
            return false;
        }

        return true;
    }

    /**
     * Always builds a new row holding id and then links answers; the update flag only travels on
     * as canUpdate to B0_2.copyOrUpdate for the linked object. Cached and same-realm sources
     * return early as in the CaptionsEntry proxy.
     */
    public static ChildAnswer copyOrUpdate(Realm realm, K0_2 columnInfo, ChildAnswer object, boolean update, Map cache, Set excludeFields) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object)) {
            if (((RealmObjectProxy) object).s3().d != null) {
                BaseRealm otherRealm = ((BaseRealm) ((RealmObjectProxy) object).s3().d);
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other " + "threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        d_2 objectContext = (d_2) BaseRealm.t.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChildAnswer) cachedRealmObject;
        } else {
            ChildAnswer realmObject = null;
            boolean canUpdate = update;
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (ChildAnswer) cachedRealmObject;
            }

            // Create a new object.
            Table table = realm.u.f(ChildAnswer.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);


            // Add all non-"object reference" fields
            
            builder.g(columnInfo.idIndex, object.getId());

            UncheckedRow uncheckedRow = builder.C();
            d_2 context = (d_2) BaseRealm.t.get();
            context.b(realm, uncheckedRow, realm.u.c(ChildAnswer.class), false, Collections.emptyList());
            realmObject = new L0_2();
            context.a();
            // Cached before the link is resolved, so a lookup of this same source in cache during
            // the nested copy finds this proxy instead of making a second row.
            cache.put(object, (RealmObjectProxy) realmObject);
            

            
            Answers answersObj = (Answers) object.getAnswers();
            if (answersObj == null) {
                ((L0_2) realmObject).setAnswers((Answers) null);
            } else {
                // A linked Answers already copied with this cache reuses its proxy, so two
                // children pointing at one Answers end up linked to one row.
                Answers cacheanswers = (Answers) cache.get(answersObj);
                if (cacheanswers != null) {
                    ((L0_2) realmObject).setAnswers((Answers) cacheanswers);
                } else {
                    A0_2 answersDbColumnInfo = (A0_2) realm.u.c(Answers.class);
                    // Otherwise the linked object is copied with the same cache and excludeFields,
                    // and the result is linked through setAnswers.
                    Answers answers1 = B0_2.copyOrUpdate(realm, answersDbColumnInfo, answersObj, canUpdate, cache, excludeFields);
                    
                    Answers answers = (Answers) answers1;
                    ((L0_2) realmObject).setAnswers((Answers) answers);
                    
                }
            }
            
            return realmObject;
        }
    }

    /**
     * Like the CaptionsEntry version, but cache values must be Long row keys, since linked Answers
     * keys are read back with a Long cast; a map filled by copyOrUpdate, which stores proxies,
     * would throw ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.u.f(ChildAnswer.class);
        long tableNativePtr = table.a;
        K0_2 columnInfo = (K0_2) realm.u.c(ChildAnswer.class);
        ChildAnswer object = null;
        while (objects.hasNext()) {
            object = (ChildAnswer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.f5(object) && ((RealmObjectProxy) object).s3().d != null && ((BaseRealm) ((RealmObjectProxy) object).s3().d).c.c.equals(realm.c.c)) {
                    cache.put(object, ((Row) ((RealmObjectProxy) object).s3().c).getObjectKey());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    // The key is in cache before B0_2.insert may run below, so a lookup of this
                    // object in that map during the call finds this row.
                    cache.put(object, rowIndex);

                    
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (int) object.getId(), false);

                    

                    
                    Answers answersObj = object.getAnswers();
                    if (answersObj != null) {
                        Long cacheanswers = (Long) cache.get(answersObj);
                        if (cacheanswers == null) {
                            // A linked Answers not yet in cache is inserted first, and the key it
                            // returns becomes the link target.
                            cacheanswers = B0_2.insert(realm, answersObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.answersIndex, rowIndex, cacheanswers, false);
                    } else {
                        // A null answers leaves the new row's link cell cleared.
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.answersIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Single-object form of insertAll: a same-realm proxy returns its key without caching;
     * otherwise the new key is cached, id and link written, and the key returned.
     */
    public static long insert(Realm realm, ChildAnswer object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.f5(object) && ((RealmObjectProxy) object).s3().d != null && ((BaseRealm) ((RealmObjectProxy) object).s3().d).c.c.equals(realm.c.c)) {
            return ((Row) ((RealmObjectProxy) object).s3().c).getObjectKey();
        }
        Table table = realm.u.f(ChildAnswer.class);
        long tableNativePtr = table.a;
        K0_2 columnInfo = (K0_2) realm.u.c(ChildAnswer.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, (int) object.getId(), false);

        
        Answers answersObj = (Answers) object.getAnswers();
        if (answersObj != null) {
            Long cacheanswers = (Long) cache.get(answersObj);
            if (cacheanswers == null) {
                cacheanswers = B0_2.insert(realm, answersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.answersIndex, rowIndex, cacheanswers, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.answersIndex, rowIndex);
        }
        return rowIndex;

    }

    @Override
    public int getId() {
        ((BaseRealm) this.proxyState.d).d();
        return (int) ((Row) this.proxyState.c).getLong(this.columnInfo.idIndex);
    }

    @Override
    public Answers getAnswers() {
        ((BaseRealm) this.proxyState.d).d();
        // A null link gives null; otherwise the realm's g builds the Answers from the linked
        // object key, with an empty list as the last argument.
        if (((Row) this.proxyState.c).isNullLink(this.columnInfo.answersIndex)) {
            return null;
        }
        return (Answers) ((BaseRealm) this.proxyState.d).g(Answers.class, ((Row) this.proxyState.c).getLink(this.columnInfo.answersIndex), Collections.emptyList());
    }

    public void setAnswers(Answers answers) {
        // With proxyState.a true, nothing is written when proxyState.b is false or proxyState.e
        // lists _answers; a plain Answers first goes through realm.D, and the link is set through
        // the table's x with this row's key and the target's key.
        if (this.proxyState.a) {
            if (!this.proxyState.b) {
                return;
            }
            if (((List) this.proxyState.e).contains("_answers")) {return;}
            Realm realm = (Realm) this.proxyState.d;
            Answers answers2 = answers;
            if (answers != null && !(answers instanceof RealmObjectProxy)) {
                answers2 = (Answers) realm.D(answers);
            }
            Row row = (Row) this.proxyState.c;
            if (answers2 == null) {
                row.nullifyLink(this.columnInfo.answersIndex);
                return;
            } else {
                this.proxyState.b(answers2);
                row.getTable().x(this.columnInfo.answersIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) answers2).s3().c).getObjectKey());
                return;
            }
        }
        ((BaseRealm) this.proxyState.d).d();
        // With proxyState.a false the argument is used as given: a non-null answers must be a
        // RealmObjectProxy, or the cast on the next line throws ClassCastException.
        if (answers == null) {
            ((Row) this.proxyState.c).nullifyLink(this.columnInfo.answersIndex);
        } else {
            this.proxyState.b(answers);
            ((Row) this.proxyState.c).setLink(this.columnInfo.answersIndex, ((Row) ((RealmObjectProxy) answers).s3().c).getObjectKey());
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.g5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChildAnswerDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_answers:");
        // The link prints as the fixed label AnswersDb, not the linked object's fields, so no
        // Answers values are read here.
        stringBuilder.append(getAnswers() != null ? "AnswersDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public Q4.d_2 s3() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String path = ((BaseRealm) proxyState.d).c.c;
        String tableName = ((Row) proxyState.c).getTable().m();
        long rowIndex = ((Row) proxyState.c).getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // As in the CaptionsEntry proxy, equality rests on realm string, v(), version ID, table
        // name and object key, and hashCode mixes the string, name and key.
        if (this.getClass() != o.getClass()) return false;

        L0_2 a = (L0_2)o;

        return areTheSameObject(this, a);
    }
}
