/*
 * Binds DiscussionReplyRecord to rows of the DiscussionDb table in a Realm database, so that every
 * overridden getter reads, and every setter writes, one column of the row held in the proxy state.
 * The static block declares the 19-property DiscussionDb schema, and N5 resolves that schema into
 * an m0_2 whose e through w slots are the column keys that all accessors and copy routines index
 * by. M5 copies a record into a realm through OsObjectBuilder and returns a managed object, while
 * O5 and P5 write one record or a stream of records through native table calls and record row
 * keys. All three copy routines share a caller-supplied map from source objects to results, so
 * each related object is written once and later links reuse it. Setters branch on two flags of the
 * proxy state: one path writes through the table by object key and the other writes through the
 * row after checking the realm.
 */
package io.realm;

import app.data.discussion.DiscussionReplyRecord;
import app.data.discussion.RecipientLists;
import app.data.discussion.UnitRealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.message.FolderRecord;
import model.TitledItem;
import app.polling.RealmUnitSchemaBuilder;
import app.unit.model.StringListHolder;
import util.ObjectStringFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every overridden accessor reads t for column keys and u for the realm and row. Both fields must
 * therefore be filled by realm$injectObjectContext before any getter, setter, equals, hashCode or
 * toString call.
 */
public final class n0_2 extends DiscussionReplyRecord implements RealmObjectProxy {
    /**
     * Schema description built once by the static block from the 19 properties declared there, in
     * the order they are declared.
     */
    public static final OsObjectSchemaInfo w;
    /**
     * Column keys taken from the object context. Getters and setters index the row by its e
     * through w slots, which N5 fills from the DiscussionDb schema.
     */
    public m0_2 t;
    /**
     * Proxy state. This file reads its d slot as the owning BaseRealm, its c slot as the Row, and
     * its e slot as a list of field names that the link and list setters check. Its a and b flags
     * choose which setter path runs.
     */
    public Q4.d_2 u;
    /**
     * Attachments list that getAttachments builds on its first call and returns on every later
     * call; it stays null until then.
     */
    public RealmList v;

    public n0_2() {
        u.e();
    }

    /**
     * Returns a managed DiscussionReplyRecord for the given record, copying the record into realm
     * when needed. When z is set, the reply id is looked up first and an existing row is rewritten
     * in full from the source. map carries source-to-result pairs across the whole copy, and set
     * is passed to each OsObjectBuilder and to each nested copy. wideColumnInfo3 must be this
     * class's column info in that realm, because every builder call takes its keys from it.
     */
    public static DiscussionReplyRecord M5(Realm realm, m0_2 wideColumnInfo3, DiscussionReplyRecord discussionReplyRecord, boolean z, HashMap map, Set set) {
        // A live proxy whose realm has the same configuration path is returned untouched. Frozen
        // proxies skip this shortcut and are copied like unmanaged objects.
        if ((discussionReplyRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(discussionReplyRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) discussionReplyRecord;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().d) != null) {
                BaseRealm baseRealm = (BaseRealm) realmObjectProxy.realmGet$proxyState().d;
                // Objects from another thread's realm are refused before any write, so a failed
                // call leaves no partly copied data behind.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                    return discussionReplyRecord;
                }
            }
        }
        DiscussionReplyRecord discussionReplyRecord2;
        d_2 proxyContext = (d_2) BaseRealm.objectContext.get();
        // A source that was already copied earlier in this pass returns that earlier result. This
        // keeps shared references pointing at one row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(discussionReplyRecord);
        if (realmObjectProxy2 != null) {
            return (DiscussionReplyRecord) realmObjectProxy2;
        }
        boolean z2;
        n0_2 discussionDbRealmProxy2;
        if (z) {
            Table table = realm.schema.getTable(DiscussionReplyRecord.class);
            // Looks for a row whose id column holds the record's reply id. A result of -1 means no
            // such row exists, and the copy then falls back to inserting even though z was set.
            // For example, with z true and id 42 absent, z2 becomes false, discussionDbRealmProxy2
            // stays null, and the insert branch runs.
            long j = wideColumnInfo3.e;
            long replyId = (long) discussionReplyRecord.getReplyId();
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.a, j, replyId);
            if (nativeFindFirstInt != -1) {
                try {
                    // The proxy is constructed between the context's b and a calls, with this
                    // realm, the found row and the column info. Because a runs in finally, it runs
                    // even if construction throws. The new proxy goes into map before any column
                    // is written.
                    proxyContext.b(realm, table.o(nativeFindFirstInt), wideColumnInfo3, false, Collections.emptyList());
                    discussionDbRealmProxy2 = new n0_2();
                    map.put(discussionReplyRecord, discussionDbRealmProxy2);
                } finally {
                    proxyContext.a();
                }
                z2 = z;
            } else {
                z2 = false;
                discussionDbRealmProxy2 = null;
            }
        } else {
            z2 = z;
            discussionDbRealmProxy2 = null;
        }
        // Update path: every column, including the four links and the attachments list, is handed
        // to one builder, and the builder's D() is called once after the last of them.
        if (z2) {
            RealmSchema realmSchema = realm.schema;
            Table table2 = realmSchema.getTable(DiscussionReplyRecord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.g(wideColumnInfo3.e, discussionReplyRecord.getReplyId());
            osObjectBuilder.A(wideColumnInfo3.f, discussionReplyRecord.getSubject());
            osObjectBuilder.A(wideColumnInfo3.g, discussionReplyRecord.getBody());
            osObjectBuilder.A(wideColumnInfo3.h, discussionReplyRecord.getAuthorName());
            osObjectBuilder.a(wideColumnInfo3.i, discussionReplyRecord.getFlagged());
            osObjectBuilder.j(wideColumnInfo3.j, discussionReplyRecord.getCreatedAt());
            osObjectBuilder.A(wideColumnInfo3.k, discussionReplyRecord.getAvatarUrl());
            osObjectBuilder.j(wideColumnInfo3.l, discussionReplyRecord.getUpdatedAt());
            osObjectBuilder.A(wideColumnInfo3.m, discussionReplyRecord.getDeviceInfo());
            osObjectBuilder.A(wideColumnInfo3.n, discussionReplyRecord.getSummary2());
            // Each link follows the same order. A null value goes to the builder's l, a result
            // already in map goes straight to q, and any other object is first copied by its own
            // routine, whose result then goes to q.
            FolderRecord topic = discussionReplyRecord.getTopic();
            if (topic == null) {
                osObjectBuilder.l(wideColumnInfo3.o);
            } else {
                FolderRecord folderRecord = (FolderRecord) map.get(topic);
                if (folderRecord != null) {
                    osObjectBuilder.q(wideColumnInfo3.o, folderRecord);
                } else {
                    osObjectBuilder.q(wideColumnInfo3.o, t0_2.m5(realm, (s0_2) realmSchema.getColumnInfo(FolderRecord.class), topic, map, set));
                }
            }
            StringListHolder parentReply = discussionReplyRecord.getParentReply();
            StringListHolder stringListHolder;
            if (parentReply == null) {
                osObjectBuilder.l(wideColumnInfo3.p);
            } else {
                stringListHolder = (StringListHolder) map.get(parentReply);
                if (stringListHolder != null) {
                    osObjectBuilder.q(wideColumnInfo3.p, stringListHolder);
                } else {
                    osObjectBuilder.q(wideColumnInfo3.p, x0_2.t5(realm, (w0_2) realmSchema.getColumnInfo(StringListHolder.class), parentReply, map, set));
                }
            }
            TitledItem course = discussionReplyRecord.getCourse();
            TitledItem titledItem;
            if (course == null) {
                osObjectBuilder.l(wideColumnInfo3.q);
            } else {
                titledItem = (TitledItem) map.get(course);
                if (titledItem != null) {
                    osObjectBuilder.q(wideColumnInfo3.q, titledItem);
                } else {
                    // Course and recipient lists are copied with the update flag fixed to true on
                    // this path. The topic and parent-reply routines take no update flag.
                    osObjectBuilder.q(wideColumnInfo3.q, Y_2.k5(realm, (X_2) realmSchema.getColumnInfo(TitledItem.class), course, true, map, set));
                }
            }
            RecipientLists recipientLists = discussionReplyRecord.getRecipientLists();
            RecipientLists recipientLists2;
            if (recipientLists == null) {
                osObjectBuilder.l(wideColumnInfo3.r);
            } else {
                recipientLists2 = (RecipientLists) map.get(recipientLists);
                if (recipientLists2 != null) {
                    osObjectBuilder.q(wideColumnInfo3.r, recipientLists2);
                } else {
                    long j3 = wideColumnInfo3.r;
                    k0_2 audienceColumnInfo = (k0_2) realmSchema.getColumnInfo(RecipientLists.class);
                    osObjectBuilder.q(j3, l0_2.l5(realm, recipientLists, true, map, set));
                }
            }
            osObjectBuilder.A(wideColumnInfo3.s, discussionReplyRecord.getVisibilityName());
            osObjectBuilder.g(wideColumnInfo3.t, discussionReplyRecord.getRank());
            // A null source list is written as an empty RealmList, so the builder's v receives a
            // list in both cases.
            RealmList attachments = discussionReplyRecord.getAttachments();
            if (attachments != null) {
                RealmList realmList = new RealmList();
                // Elements are handled by index, which keeps the source order. An element that
                // appears twice reuses its mapped copy the second time it is met.
                for (int i = 0; i < attachments.size(); i++) {
                    UnitRealmModel unitRealmModel = (UnitRealmModel) attachments.get(i);
                    UnitRealmModel cachedUnitRealmModel = (UnitRealmModel) map.get(unitRealmModel);
                    if (cachedUnitRealmModel != null) {
                        realmList.add(cachedUnitRealmModel);
                    } else {
                        realmList.add(p0_2.A5(realm, (o0_2) realmSchema.getColumnInfo(UnitRealmModel.class), unitRealmModel, true, map, set));
                    }
                }
                osObjectBuilder.v(wideColumnInfo3.u, realmList);
            } else {
                osObjectBuilder.v(wideColumnInfo3.u, new RealmList());
            }
            osObjectBuilder.A(wideColumnInfo3.v, discussionReplyRecord.getPermalink2());
            osObjectBuilder.j(wideColumnInfo3.w, discussionReplyRecord.getParentId());
            osObjectBuilder.D();
            // The result on this path is the proxy that was bound earlier to the row found by id.
            discussionReplyRecord2 = discussionDbRealmProxy2;
        } else {
            DiscussionReplyRecord discussionReplyRecord4 = discussionReplyRecord;
            RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(discussionReplyRecord);
            if (realmObjectProxy3 != null) {
                return (DiscussionReplyRecord) realmObjectProxy3;
            }
            Table table3 = realm.schema.getTable(DiscussionReplyRecord.class);
            OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
            osObjectBuilder2.g(wideColumnInfo3.e, discussionReplyRecord.getReplyId());
            osObjectBuilder2.A(wideColumnInfo3.f, discussionReplyRecord.getSubject());
            osObjectBuilder2.A(wideColumnInfo3.g, discussionReplyRecord.getBody());
            osObjectBuilder2.A(wideColumnInfo3.h, discussionReplyRecord.getAuthorName());
            osObjectBuilder2.a(wideColumnInfo3.i, discussionReplyRecord.getFlagged());
            osObjectBuilder2.j(wideColumnInfo3.j, discussionReplyRecord.getCreatedAt());
            osObjectBuilder2.A(wideColumnInfo3.k, discussionReplyRecord.getAvatarUrl());
            osObjectBuilder2.j(wideColumnInfo3.l, discussionReplyRecord.getUpdatedAt());
            osObjectBuilder2.A(wideColumnInfo3.m, discussionReplyRecord.getDeviceInfo());
            osObjectBuilder2.A(wideColumnInfo3.n, discussionReplyRecord.getSummary2());
            osObjectBuilder2.A(wideColumnInfo3.s, discussionReplyRecord.getVisibilityName());
            osObjectBuilder2.g(wideColumnInfo3.t, discussionReplyRecord.getRank());
            osObjectBuilder2.A(wideColumnInfo3.v, discussionReplyRecord.getPermalink2());
            osObjectBuilder2.j(wideColumnInfo3.w, discussionReplyRecord.getParentId());
            UncheckedRow row = osObjectBuilder2.C();
            d_2 proxyContext2 = (d_2) BaseRealm.objectContext.get();
            RealmSchema realmSchema2 = realm.schema;
            // Binding follows the same sequence as the update path: the context is given this row
            // and the realm's column info, the proxy is constructed, and then a is called on the
            // context.
            proxyContext2.b(realm, row, realmSchema2.getColumnInfo(DiscussionReplyRecord.class), false, Collections.emptyList());
            n0_2 discussionDbRealmProxy = new n0_2();
            proxyContext2.a();
            // The proxy is registered in map before any linked object is copied. A nested copy
            // that reaches this record through map then gets this proxy instead of creating a
            // second row.
            map.put(discussionReplyRecord4, discussionDbRealmProxy);
            // Links are set through T5, S5, Q5 and R5 on the new proxy, so they pass through the
            // same flag and exclusion checks as a caller's own setter calls. The course,
            // recipient-list and attachment copies receive the caller's z unchanged.
            FolderRecord topic2 = discussionReplyRecord.getTopic();
            if (topic2 == null) {
                discussionDbRealmProxy.T5(null);
            } else {
                FolderRecord folderRecord2 = (FolderRecord) map.get(topic2);
                if (folderRecord2 != null) {
                    discussionDbRealmProxy.T5(folderRecord2);
                } else {
                    discussionDbRealmProxy.T5(t0_2.m5(realm, (s0_2) realmSchema2.getColumnInfo(FolderRecord.class), topic2, map, set));
                }
            }
            StringListHolder parentReply2 = discussionReplyRecord.getParentReply();
            if (parentReply2 == null) {
                discussionDbRealmProxy.S5(null);
            } else {
                StringListHolder stringListHolder2 = (StringListHolder) map.get(parentReply2);
                if (stringListHolder2 != null) {
                    discussionDbRealmProxy.S5(stringListHolder2);
                } else {
                    discussionDbRealmProxy.S5(x0_2.t5(realm, (w0_2) realmSchema2.getColumnInfo(StringListHolder.class), parentReply2, map, set));
                }
            }
            TitledItem course2 = discussionReplyRecord.getCourse();
            if (course2 == null) {
                discussionDbRealmProxy.Q5(null);
            } else {
                TitledItem titledItem2 = (TitledItem) map.get(course2);
                if (titledItem2 != null) {
                    discussionDbRealmProxy.Q5(titledItem2);
                } else {
                    discussionDbRealmProxy.Q5(Y_2.k5(realm, (X_2) realmSchema2.getColumnInfo(TitledItem.class), course2, z, map, set));
                }
            }
            RecipientLists recipientLists3 = discussionReplyRecord.getRecipientLists();
            if (recipientLists3 == null) {
                discussionDbRealmProxy.R5(null);
            } else {
                RecipientLists recipientLists4 = (RecipientLists) map.get(recipientLists3);
                if (recipientLists4 != null) {
                    discussionDbRealmProxy.R5(recipientLists4);
                } else {
                    k0_2 audienceColumnInfo2 = (k0_2) realmSchema2.getColumnInfo(RecipientLists.class);
                    discussionDbRealmProxy.R5(l0_2.l5(realm, recipientLists3, z, map, set));
                }
            }
            // When the source list is null, the new row's list is left as it was created.
            // Otherwise it is cleared and refilled in source order.
            RealmList attachments2 = discussionReplyRecord.getAttachments();
            if (attachments2 != null) {
                // The list comes from the proxy's getAttachments, so the elements are added to the
                // list over the row's column u rather than to a detached list.
                RealmList attachments3 = discussionDbRealmProxy.getAttachments();
                attachments3.clear();
                for (int i2 = 0; i2 < attachments2.size(); i2++) {
                    UnitRealmModel unitRealmModel2 = (UnitRealmModel) attachments2.get(i2);
                    UnitRealmModel cachedUnitRealmModel2 = (UnitRealmModel) map.get(unitRealmModel2);
                    if (cachedUnitRealmModel2 != null) {
                        attachments3.add(cachedUnitRealmModel2);
                    } else {
                        attachments3.add(p0_2.A5(realm, (o0_2) realmSchema2.getColumnInfo(UnitRealmModel.class), unitRealmModel2, z, map, set));
                    }
                }
            }
            discussionReplyRecord2 = discussionDbRealmProxy;
        }
        return discussionReplyRecord2;
    }

    /**
     * Two proxies are equal only when their realms have the same path, the same frozen state and
     * the same version, and they point at the same object key in tables with the same name.
     * Objects of any other class, including unmanaged records, are never equal to a proxy.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object == null || n0_2.class != object.getClass())) {
            n0_2 discussionDbRealmProxy = (n0_2) object;
            BaseRealm baseRealm = (BaseRealm) this.u.d;
            BaseRealm baseRealm2 = (BaseRealm) discussionDbRealmProxy.u.d;
            String path = baseRealm.configuration.c;
            String path2 = baseRealm2.configuration.c;
            if (path == null ? path2 != null : !path.equals(path2)) {
                return false;
            }
            // A frozen view and a live view of the same row compare unequal. So do two views at
            // different versions.
            if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                return false;
            }
            // The version comes from each shared realm's current version id, so equality between
            // two live proxies can change once either realm moves to a newer version.
            if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                return false;
            }
            String m = ((Row) this.u.c).getTable().m();
            String m2 = ((Row) discussionDbRealmProxy.u.c).getTable().m();
            // Table name and object key together identify the row. A null name equals only another
            // null name.
            if ((m == null ? m2 == null : m.equals(m2)) && ((Row) this.u.c).getObjectKey() == ((Row) discussionDbRealmProxy.u.c).getObjectKey()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Combines path, table name and object key using the usual 31 multiplier, starting from 17
     * (527 is 17 × 31). For example, a null path, a null table name and key 5 give ((0 + 527) × 31
     * + 0) × 31 + 5 = 506452. Frozen state and version are left out, so proxies that equals
     * accepts still share a hash.
     */
    @Override
    public final int hashCode() {
        Q4.d_2 proxyState = this.u;
        String path = ((BaseRealm) proxyState.d).configuration.c;
        String m = ((Row) proxyState.c).getTable().m();
        long objectKey = ((Row) this.u.c).getObjectKey();
        // The key is folded to 32 bits by XORing its high half into its low half. For example, key
        // 4294967298 (2^32 + 2) becomes 2^32 + 3, and the int cast keeps 3.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (m != null ? m.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Runs only while u is null. A proxy therefore takes its realm, row and column info from the
     * thread's object context once, and ignores any later call.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.u == null) {
            d_2 realmObjectContext = (d_2) BaseRealm.objectContext.get();
            this.t = (m0_2) realmObjectContext.c;
            // Slots are remapped rather than copied by name: context a goes to state d, context b
            // to state c, and context d to state b. The casts in the getters depend on this
            // mapping.
            Q4.d_2 proxyState = new Q4.d_2(2);
            this.u = proxyState;
            proxyState.d = realmObjectContext.a;
            proxyState.c = realmObjectContext.b;
            proxyState.b = realmObjectContext.d;
            proxyState.e = realmObjectContext.e;
        }
    }

    /**
     * Reads the string in column h, the slot that N5 fills from property body. As in every getter
     * here, checkIfValid is called on the owning realm before the row is touched.
     */
    @Override
    public final String getAuthorName() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.h);
    }

    @Override
    public final Q4.d_2 realmGet$proxyState() {
        return this.u;
    }

    /**
     * Column j is nullable, so isNull is tested before getLong. A stored value comes back boxed,
     * and an empty column returns null rather than 0.
     */
    @Override
    public final Long getCreatedAt() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNull(this.t.j)) {
            return null;
        }
        return Long.valueOf(((Row) this.u.c).getLong(this.t.j));
    }

    /**
     * An empty link returns null. Otherwise the linked row key and the class go to the realm's g,
     * and its result is cast to RecipientLists.
     */
    @Override
    public final RecipientLists getRecipientLists() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNullLink(this.t.r)) {
            return null;
        }
        return (RecipientLists) ((BaseRealm) this.u.d).g(RecipientLists.class, ((Row) this.u.c).getLink(this.t.r), Collections.emptyList());
    }

    /**
     * On the first call, builds a RealmList over the row's model list in column u and caches it in
     * v. Every later call returns that same instance, including the one toString triggers.
     */
    @Override
    public final RealmList getAttachments() {
        ((BaseRealm) this.u.d).checkIfValid();
        RealmList realmList = this.v;
        if (realmList != null) {
            return realmList;
        }
        OsList modelList = ((Row) this.u.c).getModelList(this.t.u);
        RealmList realmList2 = new RealmList((BaseRealm) this.u.d, modelList, UnitRealmModel.class);
        this.v = realmList2;
        return realmList2;
    }

    @Override
    public final String getDeviceInfo() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.m);
    }

    /**
     * Column o is the property N5 maps from _sender. A null link gives null, and otherwise the
     * realm's g is asked for a FolderRecord at the linked key.
     */
    @Override
    public final FolderRecord getTopic() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNullLink(this.t.o)) {
            return null;
        }
        return (FolderRecord) ((BaseRealm) this.u.d).g(FolderRecord.class, ((Row) this.u.c).getLink(this.t.o), Collections.emptyList());
    }

    @Override
    public final Long getUpdatedAt() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNull(this.t.l)) {
            return null;
        }
        return Long.valueOf(((Row) this.u.c).getLong(this.t.l));
    }

    /**
     * Column w is the slot N5 fills from can_be_modified_before_timestamp. Like the other Long
     * columns, it returns null when unset.
     */
    @Override
    public final Long getParentId() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNull(this.t.w)) {
            return null;
        }
        return Long.valueOf(((Row) this.u.c).getLong(this.t.w));
    }

    @Override
    public final String getAvatarUrl() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.k);
    }

    @Override
    public final String getVisibilityName() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.s);
    }

    /**
     * Column q is mapped from _attachment, and getCourse returns the linked row as a TitledItem,
     * or null when the link is empty.
     */
    @Override
    public final TitledItem getCourse() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNullLink(this.t.q)) {
            return null;
        }
        return (TitledItem) ((BaseRealm) this.u.d).g(TitledItem.class, ((Row) this.u.c).getLink(this.t.q), Collections.emptyList());
    }

    @Override
    public final String getPermalink2() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.v);
    }

    /**
     * The id column is read as a long and narrowed to int. Every copy routine here writes that
     * column from getReplyId, which is an int.
     */
    @Override
    public final int getReplyId() {
        ((BaseRealm) this.u.d).checkIfValid();
        return (int) ((Row) this.u.c).getLong(this.t.e);
    }

    /**
     * Column t returns null when unset; otherwise the long is narrowed to Integer.
     */
    @Override
    public final Integer getRank() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNull(this.t.t)) {
            return null;
        }
        return Integer.valueOf((int) ((Row) this.u.c).getLong(this.t.t));
    }

    @Override
    public final String getSubject() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.f);
    }

    @Override
    public final String getBody() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.g);
    }

    @Override
    public final String getSummary2() {
        ((BaseRealm) this.u.d).checkIfValid();
        return ((Row) this.u.c).getString(this.t.n);
    }

    /**
     * Column p is mapped from _recipients. A null link returns null, and otherwise the linked row
     * is returned as a StringListHolder.
     */
    @Override
    public final StringListHolder getParentReply() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNullLink(this.t.p)) {
            return null;
        }
        return (StringListHolder) ((BaseRealm) this.u.d).g(StringListHolder.class, ((Row) this.u.c).getLink(this.t.p), Collections.emptyList());
    }

    /**
     * Column i holds a nullable boolean: null when unset, otherwise the stored value boxed.
     */
    @Override
    public final Boolean getFlagged() {
        ((BaseRealm) this.u.d).checkIfValid();
        if (((Row) this.u.c).isNull(this.t.i)) {
            return null;
        }
        return Boolean.valueOf(((Row) this.u.c).getBoolean(this.t.i));
    }

    /**
     * When flag a is set, the write happens only if b is also set. It then goes through the table
     * by object key, with z for null and A for a string. With a set and b clear, the call is
     * silently ignored. Otherwise the realm is checked and the row's setNull or setString writes
     * column h.
     */
    @Override
    public final void setAuthorName(String str) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (str == null) {
                    row.getTable().z(this.t.h, row.getObjectKey());
                    return;
                } else {
                    row.getTable().A(this.t.h, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (str == null) {
            row2.setNull(this.t.h);
        } else {
            row2.setString(this.t.h, str);
        }
    }

    /**
     * Follows the same flow as the string setters, using the table's y for a number and the row's
     * setLong. Null goes to z or to setNull.
     */
    @Override
    public final void setCreatedAt(Long l) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (l == null) {
                    row.getTable().z(this.t.j, row.getObjectKey());
                    return;
                } else {
                    row.getTable().y(this.t.j, row.getObjectKey(), l.longValue());
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (l == null) {
            row2.setNull(this.t.j);
        } else {
            row2.setLong(this.t.j, l.longValue());
        }
    }

    @Override
    public final void setAvatarUrl(String str) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (str == null) {
                    row.getTable().z(this.t.k, row.getObjectKey());
                    return;
                } else {
                    row.getTable().A(this.t.k, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (str == null) {
            row2.setNull(this.t.k);
        } else {
            row2.setString(this.t.k, str);
        }
    }

    /**
     * Replaces the list in column u. With flag a set, the call is ignored when b is clear or when
     * _replies is in the state's name list. Otherwise, if realmList.p() is false, each element
     * that is not a RealmObjectProxy is passed through the realm's E, and a new list of the
     * results replaces the argument before the write.
     */
    @Override
    public final void setAttachments(RealmList realmList) {
        String str = "_replies";
        Q4.d_2 proxyState = this.u;
        int i = 0;
        if (proxyState.a) {
            if (proxyState.b) {
                if (((List) proxyState.e).contains(str)) {
                    return;
                }
                if (realmList != null && !realmList.p()) {
                    Realm realm = (Realm) ((BaseRealm) this.u.d);
                    RealmList realmList2 = new RealmList();
                    Iterator it = realmList.iterator();
                    while (it.hasNext()) {
                        UnitRealmModel unitRealmModel = (UnitRealmModel) it.next();
                        if (unitRealmModel != null && !(unitRealmModel instanceof RealmObjectProxy)) {
                            unitRealmModel = (UnitRealmModel) realm.E(unitRealmModel);
                        }
                        realmList2.add(unitRealmModel);
                    }
                    realmList = realmList2;
                }
            } else {
                return;
            }
        }
        ((BaseRealm) this.u.d).checkIfValid();
        OsList modelList = ((Row) this.u.c).getModelList(this.t.u);
        int size;
        // When the sizes are equal, the stored entries are rewritten index by index through
        // b0_2.g. The loop takes its next index from that call's return value. For example, three
        // new items over three stored ones cause no call to H.
        if (realmList != null && realmList.size() == modelList.V()) {
            size = realmList.size();
            int i2 = 0;
            while (i2 < size) {
                UnitRealmModel unitRealmModel2 = (UnitRealmModel) realmList.get(i2);
                this.u.b(unitRealmModel2);
                i2 = b0_2.g((Row) ((RealmObjectProxy) unitRealmModel2).realmGet$proxyState().c, modelList, i2, i2, 1);
            }
            return;
        }
        // When the sizes differ or the argument is null, H is called on the model list. A null
        // argument returns right after that call.
        modelList.H();
        if (realmList == null) {
            return;
        }
        size = realmList.size();
        // Each element is passed with the running index to ObjectStringFormatter.addRowAndAdvance,
        // whose return value becomes the next index. u.b is called on each element first, as in
        // the equal-size branch.
        while (i < size) {
            UnitRealmModel unitRealmModel3 = (UnitRealmModel) realmList.get(i);
            this.u.b(unitRealmModel3);
            i = ObjectStringFormatter.addRowAndAdvance((Row) ((RealmObjectProxy) unitRealmModel3).realmGet$proxyState().c, modelList, i, 1);
        }
    }

    @Override
    public final void setBody(String str) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (str == null) {
                    row.getTable().z(this.t.g, row.getObjectKey());
                    return;
                } else {
                    row.getTable().A(this.t.g, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (str == null) {
            row2.setNull(this.t.g);
        } else {
            row2.setString(this.t.g, str);
        }
    }

    /**
     * Sets the course link in column q. When flag a is set, nothing happens unless b is set and
     * _attachment is absent from the state's list. Values that are not proxies go through the
     * realm's E first, then null goes to nullifyLink and any other value is linked by its row key
     * through the table's x. Without flag a, the realm is checked and the row's setLink or
     * nullifyLink is used. The cast to Realm runs on every call, so the owner must be a Realm even
     * on the row path.
     */
    public final void Q5(TitledItem titledItem) {
        String str = "_attachment";
        Q4.d_2 proxyState = this.u;
        BaseRealm baseRealm = (BaseRealm) proxyState.d;
        Realm realm = (Realm) baseRealm;
        if (proxyState.a) {
            if (proxyState.b) {
                if (((List) proxyState.e).contains(str)) {
                    return;
                }
                if (titledItem != null && !(titledItem instanceof RealmObjectProxy)) {
                    titledItem = (TitledItem) realm.E(titledItem);
                }
                Q4.d_2 proxyState2 = this.u;
                Row row = (Row) proxyState2.c;
                if (titledItem == null) {
                    row.nullifyLink(this.t.q);
                    return;
                }
                // u.b is called on the linked value before its row key is read, on both paths.
                proxyState2.b(titledItem);
                Row linkedRow = (Row) ((RealmObjectProxy) titledItem).realmGet$proxyState().c;
                row.getTable().x(this.t.q, row.getObjectKey(), linkedRow.getObjectKey());
                return;
            }
            return;
        }
        baseRealm.checkIfValid();
        if (titledItem == null) {
            ((Row) this.u.c).nullifyLink(this.t.q);
        } else {
            this.u.b(titledItem);
            ((Row) this.u.c).setLink(this.t.q, ((Row) ((RealmObjectProxy) titledItem).realmGet$proxyState().c).getObjectKey());
        }
    }

    /**
     * Writes the nullable boolean column i, using the table's w on the object-key path and
     * setBoolean on the row path.
     */
    @Override
    public final void setFlagged(Boolean bool) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (bool == null) {
                    row.getTable().z(this.t.i, row.getObjectKey());
                    return;
                } else {
                    row.getTable().w(this.t.i, row.getObjectKey(), bool.booleanValue());
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (bool == null) {
            row2.setNull(this.t.i);
        } else {
            row2.setBoolean(this.t.i, bool.booleanValue());
        }
    }

    @Override
    public final void setSubject(String str) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (str == null) {
                    row.getTable().z(this.t.f, row.getObjectKey());
                    return;
                } else {
                    row.getTable().A(this.t.f, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (str == null) {
            row2.setNull(this.t.f);
        } else {
            row2.setString(this.t.f, str);
        }
    }

    /**
     * The Integer is widened to long on both paths, and null clears column t.
     */
    @Override
    public final void setRank(Integer num) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (num == null) {
                    row.getTable().z(this.t.t, row.getObjectKey());
                    return;
                } else {
                    row.getTable().y(this.t.t, row.getObjectKey(), num.intValue());
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (num == null) {
            row2.setNull(this.t.t);
        } else {
            row2.setLong(this.t.t, (long) num.intValue());
        }
    }

    /**
     * Sets the parent-reply link in column p, following the same flow as Q5. The exclusion name
     * checked is _recipients, and unmanaged values go through the realm's D rather than E.
     */
    public final void S5(StringListHolder stringListHolder) {
        String str = "_recipients";
        Q4.d_2 proxyState = this.u;
        BaseRealm baseRealm = (BaseRealm) proxyState.d;
        Realm realm = (Realm) baseRealm;
        if (proxyState.a) {
            if (proxyState.b) {
                if (((List) proxyState.e).contains(str)) {
                    return;
                }
                if (stringListHolder != null && !(stringListHolder instanceof RealmObjectProxy)) {
                    stringListHolder = (StringListHolder) realm.D(stringListHolder);
                }
                Q4.d_2 proxyState2 = this.u;
                Row row = (Row) proxyState2.c;
                if (stringListHolder == null) {
                    row.nullifyLink(this.t.p);
                    return;
                }
                proxyState2.b(stringListHolder);
                Row linkedRow = (Row) ((RealmObjectProxy) stringListHolder).realmGet$proxyState().c;
                row.getTable().x(this.t.p, row.getObjectKey(), linkedRow.getObjectKey());
                return;
            }
            return;
        }
        baseRealm.checkIfValid();
        if (stringListHolder == null) {
            ((Row) this.u.c).nullifyLink(this.t.p);
        } else {
            this.u.b(stringListHolder);
            ((Row) this.u.c).setLink(this.t.p, ((Row) ((RealmObjectProxy) stringListHolder).realmGet$proxyState().c).getObjectKey());
        }
    }

    /**
     * Writes column v, the column that getPermalink2 reads.
     */
    @Override
    public final void setPermalink(String str) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (str == null) {
                    row.getTable().z(this.t.v, row.getObjectKey());
                    return;
                } else {
                    row.getTable().A(this.t.v, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (str == null) {
            row2.setNull(this.t.v);
        } else {
            row2.setString(this.t.v, str);
        }
    }

    /**
     * Sets the recipient-lists link in column r. It is skipped under flag a when _audience_options
     * is listed, and unmanaged values go through the realm's D.
     */
    public final void R5(RecipientLists recipientLists) {
        String str = "_audience_options";
        Q4.d_2 proxyState = this.u;
        BaseRealm baseRealm = (BaseRealm) proxyState.d;
        Realm realm = (Realm) baseRealm;
        if (proxyState.a) {
            if (proxyState.b) {
                if (((List) proxyState.e).contains(str)) {
                    return;
                }
                if (recipientLists != null && !(recipientLists instanceof RealmObjectProxy)) {
                    recipientLists = (RecipientLists) realm.D(recipientLists);
                }
                Q4.d_2 proxyState2 = this.u;
                Row row = (Row) proxyState2.c;
                if (recipientLists == null) {
                    row.nullifyLink(this.t.r);
                    return;
                }
                proxyState2.b(recipientLists);
                Row linkedRow = (Row) ((RealmObjectProxy) recipientLists).realmGet$proxyState().c;
                row.getTable().x(this.t.r, row.getObjectKey(), linkedRow.getObjectKey());
                return;
            }
            return;
        }
        baseRealm.checkIfValid();
        if (recipientLists == null) {
            ((Row) this.u.c).nullifyLink(this.t.r);
        } else {
            this.u.b(recipientLists);
            ((Row) this.u.c).setLink(this.t.r, ((Row) ((RealmObjectProxy) recipientLists).realmGet$proxyState().c).getObjectKey());
        }
    }

    /**
     * Sets the topic link in column o. It is skipped under flag a when _sender is listed, and
     * unmanaged values are passed through the realm's D before linking.
     */
    public final void T5(FolderRecord folderRecord) {
        String str = "_sender";
        Q4.d_2 proxyState = this.u;
        BaseRealm baseRealm = (BaseRealm) proxyState.d;
        Realm realm = (Realm) baseRealm;
        if (proxyState.a) {
            if (proxyState.b) {
                if (((List) proxyState.e).contains(str)) {
                    return;
                }
                if (folderRecord != null && !(folderRecord instanceof RealmObjectProxy)) {
                    folderRecord = (FolderRecord) realm.D(folderRecord);
                }
                Q4.d_2 proxyState2 = this.u;
                Row row = (Row) proxyState2.c;
                if (folderRecord == null) {
                    row.nullifyLink(this.t.o);
                    return;
                }
                proxyState2.b(folderRecord);
                Row linkedRow = (Row) ((RealmObjectProxy) folderRecord).realmGet$proxyState().c;
                row.getTable().x(this.t.o, row.getObjectKey(), linkedRow.getObjectKey());
                return;
            }
            return;
        }
        baseRealm.checkIfValid();
        if (folderRecord == null) {
            ((Row) this.u.c).nullifyLink(this.t.o);
        } else {
            this.u.b(folderRecord);
            ((Row) this.u.c).setLink(this.t.o, ((Row) ((RealmObjectProxy) folderRecord).realmGet$proxyState().c).getObjectKey());
        }
    }

    /**
     * Writes the nullable long column l, the column that getUpdatedAt reads.
     */
    @Override
    public final void setUpdatedAt(Long l) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (l == null) {
                    row.getTable().z(this.t.l, row.getObjectKey());
                    return;
                } else {
                    row.getTable().y(this.t.l, row.getObjectKey(), l.longValue());
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (l == null) {
            row2.setNull(this.t.l);
        } else {
            row2.setLong(this.t.l, l.longValue());
        }
    }

    /**
     * Writes the string column m, the column that getDeviceInfo reads.
     */
    @Override
    public final void setDeviceInfo(String str) {
        Q4.d_2 proxyState = this.u;
        if (proxyState.a) {
            if (proxyState.b) {
                Row row = (Row) proxyState.c;
                if (str == null) {
                    row.getTable().z(this.t.m, row.getObjectKey());
                    return;
                } else {
                    row.getTable().A(this.t.m, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        ((BaseRealm) proxyState.d).checkIfValid();
        Row row2 = (Row) this.u.c;
        if (str == null) {
            row2.setNull(this.t.m);
        } else {
            row2.setString(this.t.m, str);
        }
    }

    /**
     * For a valid object, prints one {label:value} pair per schema property, in schema order. The
     * labels are the DiscussionDb property names, so getAuthorName appears under body and
     * getAvatarUrl under timestamp_formatted, matching the columns N5 assigns. Link fields show
     * the linked schema name or null. An invalid object prints "Invalid object" without touching
     * the row.
     */
    @Override
    public final String toString() {
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder("DiscussionDb = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(getReplyId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(getSubject() != null ? getSubject() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{body_simplified:");
            stringBuilder.append(getBody() != null ? getBody() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{body:");
            stringBuilder.append(getAuthorName() != null ? getAuthorName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{viewed:");
            stringBuilder.append(getFlagged() != null ? getFlagged() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp:");
            stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp_formatted:");
            stringBuilder.append(getAvatarUrl() != null ? getAvatarUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{last_reply_timestamp:");
            stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{last_reply_timestamp_formatted:");
            stringBuilder.append(getDeviceInfo() != null ? getDeviceInfo() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{last_reply_from_formatted:");
            stringBuilder.append(getSummary2() != null ? getSummary2() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_sender:");
            stringBuilder.append(getTopic() != null ? "MessageSenderDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_recipients:");
            stringBuilder.append(getParentReply() != null ? "MessageRecipientsDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_attachment:");
            stringBuilder.append(getCourse() != null ? "AttachmentDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_audience_options:");
            stringBuilder.append(getRecipientLists() != null ? "DiscussionAudienceOptionsDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_visibility_options:");
            stringBuilder.append(getVisibilityName() != null ? getVisibilityName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{total_replies:");
            stringBuilder.append(getRank() != null ? getRank() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_replies:");
            stringBuilder.append("RealmList<DiscussionReplyDb>[");
            // Only the list size is printed, and calling getAttachments here caches the list in v
            // as a side effect.
            stringBuilder.append(getAttachments().size());
            stringBuilder.append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bodyPlainText:");
            stringBuilder.append(getPermalink2() != null ? getPermalink2() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{can_be_modified_before_timestamp:");
            stringBuilder.append(getParentId() != null ? getParentId() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return "Invalid object";
    }

    /**
     * Builds the column-key holder for 19 columns from the DiscussionDb entry of osSchemaInfo.
     * Each slot from e to w gets the result of a for one property, in declaration order. The two
     * names passed to a differ only for the underscored link, list and visibility properties, for
     * example _sender and sender.
     */
    public static m0_2 N5(OsSchemaInfo osSchemaInfo) {
        m0_2 wideColumnInfo3 = new m0_2(19, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DiscussionDb");
        wideColumnInfo3.e = wideColumnInfo3.a("id", "id", objectSchemaInfo);
        wideColumnInfo3.f = wideColumnInfo3.a("title", "title", objectSchemaInfo);
        wideColumnInfo3.g = wideColumnInfo3.a("body_simplified", "body_simplified", objectSchemaInfo);
        wideColumnInfo3.h = wideColumnInfo3.a("body", "body", objectSchemaInfo);
        wideColumnInfo3.i = wideColumnInfo3.a("viewed", "viewed", objectSchemaInfo);
        wideColumnInfo3.j = wideColumnInfo3.a("timestamp", "timestamp", objectSchemaInfo);
        wideColumnInfo3.k = wideColumnInfo3.a("timestamp_formatted", "timestamp_formatted", objectSchemaInfo);
        wideColumnInfo3.l = wideColumnInfo3.a("last_reply_timestamp", "last_reply_timestamp", objectSchemaInfo);
        wideColumnInfo3.m = wideColumnInfo3.a("last_reply_timestamp_formatted", "last_reply_timestamp_formatted", objectSchemaInfo);
        wideColumnInfo3.n = wideColumnInfo3.a("last_reply_from_formatted", "last_reply_from_formatted", objectSchemaInfo);
        wideColumnInfo3.o = wideColumnInfo3.a("_sender", "sender", objectSchemaInfo);
        wideColumnInfo3.p = wideColumnInfo3.a("_recipients", "recipients", objectSchemaInfo);
        wideColumnInfo3.q = wideColumnInfo3.a("_attachment", "attachment", objectSchemaInfo);
        wideColumnInfo3.r = wideColumnInfo3.a("_audience_options", "audience_options", objectSchemaInfo);
        wideColumnInfo3.s = wideColumnInfo3.a("_visibility_options", "visibility_options", objectSchemaInfo);
        wideColumnInfo3.t = wideColumnInfo3.a("total_replies", "total_replies", objectSchemaInfo);
        wideColumnInfo3.u = wideColumnInfo3.a("_replies", "replies", objectSchemaInfo);
        wideColumnInfo3.v = wideColumnInfo3.a("bodyPlainText", "bodyPlainText", objectSchemaInfo);
        wideColumnInfo3.w = wideColumnInfo3.a("can_be_modified_before_timestamp", "can_be_modified_before_timestamp", objectSchemaInfo);
        return wideColumnInfo3;
    }

    /**
     * Writes one record into realm without creating a proxy and returns its row key. A live proxy
     * whose realm has the same path returns its existing key with no writes. Otherwise the row for
     * the reply id is found or created, recorded in hashMap, and every column is overwritten from
     * the record, with nulls written as nulls.
     */
    public static long O5(Realm realm, DiscussionReplyRecord discussionReplyRecord, HashMap hashMap) {
        if ((discussionReplyRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(discussionReplyRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) discussionReplyRecord;
            if (((BaseRealm) realmObjectProxy.realmGet$proxyState().d) != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).configuration.c.equals(realm.configuration.c)) {
                return ((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(DiscussionReplyRecord.class);
        long j = table.a;
        m0_2 wideColumnInfo3 = (m0_2) realm.schema.getColumnInfo(DiscussionReplyRecord.class);
        long j2 = wideColumnInfo3.e;
        Integer valueOf = Integer.valueOf(discussionReplyRecord.getReplyId());
        // A missing id creates the row with that primary key, so a repeated call for the same id
        // rewrites that row instead of adding another.
        long nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, discussionReplyRecord.getReplyId());
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j2, valueOf);
        }
        // The key goes into hashMap before any link is followed, so nested inserts that reach this
        // record through hashMap get this key.
        hashMap.put(discussionReplyRecord, Long.valueOf(nativeFindFirstInt));
        String subject = discussionReplyRecord.getSubject();
        if (subject != null) {
            Table.nativeSetString(j, wideColumnInfo3.f, nativeFindFirstInt, subject, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.f, nativeFindFirstInt, false);
        }
        String body = discussionReplyRecord.getBody();
        if (body != null) {
            Table.nativeSetString(j, wideColumnInfo3.g, nativeFindFirstInt, body, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.g, nativeFindFirstInt, false);
        }
        String authorName = discussionReplyRecord.getAuthorName();
        if (authorName != null) {
            Table.nativeSetString(j, wideColumnInfo3.h, nativeFindFirstInt, authorName, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.h, nativeFindFirstInt, false);
        }
        Boolean flagged = discussionReplyRecord.getFlagged();
        if (flagged != null) {
            Table.nativeSetBoolean(j, wideColumnInfo3.i, nativeFindFirstInt, flagged.booleanValue(), false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.i, nativeFindFirstInt, false);
        }
        Number createdAt = discussionReplyRecord.getCreatedAt();
        if (createdAt != null) {
            Table.nativeSetLong(j, wideColumnInfo3.j, nativeFindFirstInt, createdAt.longValue(), false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.j, nativeFindFirstInt, false);
        }
        String avatarUrl = discussionReplyRecord.getAvatarUrl();
        if (avatarUrl != null) {
            Table.nativeSetString(j, wideColumnInfo3.k, nativeFindFirstInt, avatarUrl, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.k, nativeFindFirstInt, false);
        }
        Number updatedAt = discussionReplyRecord.getUpdatedAt();
        if (updatedAt != null) {
            Table.nativeSetLong(j, wideColumnInfo3.l, nativeFindFirstInt, updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.l, nativeFindFirstInt, false);
        }
        String deviceInfo = discussionReplyRecord.getDeviceInfo();
        if (deviceInfo != null) {
            Table.nativeSetString(j, wideColumnInfo3.m, nativeFindFirstInt, deviceInfo, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.m, nativeFindFirstInt, false);
        }
        String summary2 = discussionReplyRecord.getSummary2();
        if (summary2 != null) {
            Table.nativeSetString(j, wideColumnInfo3.n, nativeFindFirstInt, summary2, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.n, nativeFindFirstInt, false);
        }
        // For each link, hashMap is checked first. Only an object not seen before is inserted by
        // its own routine, and the key that routine returns is linked. A null source value clears
        // the link.
        FolderRecord topic = discussionReplyRecord.getTopic();
        Long l;
        if (topic != null) {
            l = (Long) hashMap.get(topic);
            if (l == null) {
                l = Long.valueOf(t0_2.n5(realm, topic, hashMap));
            }
            Table.nativeSetLink(j, wideColumnInfo3.o, nativeFindFirstInt, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(j, wideColumnInfo3.o, nativeFindFirstInt);
        }
        StringListHolder parentReply = discussionReplyRecord.getParentReply();
        if (parentReply != null) {
            l = (Long) hashMap.get(parentReply);
            if (l == null) {
                l = Long.valueOf(x0_2.u5(realm, parentReply, hashMap));
            }
            Table.nativeSetLink(j, wideColumnInfo3.p, nativeFindFirstInt, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(j, wideColumnInfo3.p, nativeFindFirstInt);
        }
        TitledItem course = discussionReplyRecord.getCourse();
        if (course != null) {
            l = (Long) hashMap.get(course);
            if (l == null) {
                l = Long.valueOf(Y_2.m5(realm, course, hashMap));
            }
            Table.nativeSetLink(j, wideColumnInfo3.q, nativeFindFirstInt, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(j, wideColumnInfo3.q, nativeFindFirstInt);
        }
        RecipientLists recipientLists = discussionReplyRecord.getRecipientLists();
        if (recipientLists != null) {
            l = (Long) hashMap.get(recipientLists);
            if (l == null) {
                l = Long.valueOf(l0_2.m5(realm, recipientLists, hashMap));
            }
            Table.nativeSetLink(j, wideColumnInfo3.r, nativeFindFirstInt, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(j, wideColumnInfo3.r, nativeFindFirstInt);
        }
        String visibilityName = discussionReplyRecord.getVisibilityName();
        if (visibilityName != null) {
            Table.nativeSetString(j, wideColumnInfo3.s, nativeFindFirstInt, visibilityName, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.s, nativeFindFirstInt, false);
        }
        Number rank = discussionReplyRecord.getRank();
        if (rank != null) {
            Table.nativeSetLong(j, wideColumnInfo3.t, nativeFindFirstInt, rank.longValue(), false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.t, nativeFindFirstInt, false);
        }
        // The list is compared by size. With equal sizes, entries are rewritten in place through
        // setRowAndAdvance. Otherwise H is called and each element's key is passed to k in source
        // order. For example, two source items over three stored ones take the H and k branch.
        OsList osList = new OsList(table.o(nativeFindFirstInt), wideColumnInfo3.u);
        RealmList attachments = discussionReplyRecord.getAttachments();
        if (attachments == null || attachments.size() != osList.V()) {
            osList.H();
            if (attachments != null) {
                Iterator it = attachments.iterator();
                while (it.hasNext()) {
                    UnitRealmModel unitRealmModel = (UnitRealmModel) it.next();
                    Long l2 = (Long) hashMap.get(unitRealmModel);
                    if (l2 == null) {
                        l2 = Long.valueOf(p0_2.B5(realm, unitRealmModel, hashMap));
                    }
                    osList.k(l2.longValue());
                }
            }
        } else {
            int size = attachments.size();
            int i = 0;
            while (i < size) {
                UnitRealmModel unitRealmModel2 = (UnitRealmModel) attachments.get(i);
                l = (Long) hashMap.get(unitRealmModel2);
                if (l == null) {
                    l = Long.valueOf(p0_2.B5(realm, unitRealmModel2, hashMap));
                }
                i = ObjectStringFormatter.setRowAndAdvance(l, osList, i, i, 1);
            }
        }
        String permalink2 = discussionReplyRecord.getPermalink2();
        if (permalink2 != null) {
            Table.nativeSetString(j, wideColumnInfo3.v, nativeFindFirstInt, permalink2, false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.v, nativeFindFirstInt, false);
        }
        Number parentId = discussionReplyRecord.getParentId();
        if (parentId != null) {
            Table.nativeSetLong(j, wideColumnInfo3.w, nativeFindFirstInt, parentId.longValue(), false);
        } else {
            Table.nativeSetNull(j, wideColumnInfo3.w, nativeFindFirstInt, false);
        }
        return nativeFindFirstInt;
    }

    /**
     * Bulk form of O5 over an iterator. The table, column info and id column key are looked up
     * once and reused for every record. Records already in hashMap are skipped entirely, and live
     * proxies in a realm with the same path only have their existing key recorded. Nothing is
     * returned.
     */
    public static void P5(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.schema.getTable(DiscussionReplyRecord.class);
        long j = table.a;
        m0_2 wideColumnInfo3 = (m0_2) realm.schema.getColumnInfo(DiscussionReplyRecord.class);
        long j2 = wideColumnInfo3.e;
        while (it.hasNext()) {
            long nativeFindFirstInt;
            Long valueOf;
            DiscussionReplyRecord discussionReplyRecord = (DiscussionReplyRecord) it.next();
            if (!hashMap.containsKey(discussionReplyRecord)) {
                if ((discussionReplyRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(discussionReplyRecord)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) discussionReplyRecord;
                    if (((BaseRealm) realmObjectProxy.realmGet$proxyState().d) != null && ((BaseRealm) realmObjectProxy.realmGet$proxyState().d).configuration.c.equals(realm.configuration.c)) {
                        hashMap.put(discussionReplyRecord, Long.valueOf(((Row) realmObjectProxy.realmGet$proxyState().c).getObjectKey()));
                        // continue leaves that record's columns as they are; only its key is
                        // noted, for later links to it.
                        continue;
                    }
                }
                // Uses the same find-or-create by reply id as O5, boxing the int id into Integer
                // when a row must be created.
                nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, discussionReplyRecord.getReplyId());
                if (nativeFindFirstInt == -1) {
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j2, Integer.valueOf(discussionReplyRecord.getReplyId()));
                }
                hashMap.put(discussionReplyRecord, Long.valueOf(nativeFindFirstInt));
                String subject = discussionReplyRecord.getSubject();
                if (subject != null) {
                    Table.nativeSetString(j, wideColumnInfo3.f, nativeFindFirstInt, subject, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.f, nativeFindFirstInt, false);
                }
                String body = discussionReplyRecord.getBody();
                if (body != null) {
                    Table.nativeSetString(j, wideColumnInfo3.g, nativeFindFirstInt, body, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.g, nativeFindFirstInt, false);
                }
                String authorName = discussionReplyRecord.getAuthorName();
                if (authorName != null) {
                    Table.nativeSetString(j, wideColumnInfo3.h, nativeFindFirstInt, authorName, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.h, nativeFindFirstInt, false);
                }
                Boolean flagged = discussionReplyRecord.getFlagged();
                if (flagged != null) {
                    Table.nativeSetBoolean(j, wideColumnInfo3.i, nativeFindFirstInt, flagged.booleanValue(), false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.i, nativeFindFirstInt, false);
                }
                Number createdAt = discussionReplyRecord.getCreatedAt();
                if (createdAt != null) {
                    Table.nativeSetLong(j, wideColumnInfo3.j, nativeFindFirstInt, createdAt.longValue(), false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.j, nativeFindFirstInt, false);
                }
                String avatarUrl = discussionReplyRecord.getAvatarUrl();
                if (avatarUrl != null) {
                    Table.nativeSetString(j, wideColumnInfo3.k, nativeFindFirstInt, avatarUrl, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.k, nativeFindFirstInt, false);
                }
                Number updatedAt = discussionReplyRecord.getUpdatedAt();
                if (updatedAt != null) {
                    Table.nativeSetLong(j, wideColumnInfo3.l, nativeFindFirstInt, updatedAt.longValue(), false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.l, nativeFindFirstInt, false);
                }
                String deviceInfo = discussionReplyRecord.getDeviceInfo();
                if (deviceInfo != null) {
                    Table.nativeSetString(j, wideColumnInfo3.m, nativeFindFirstInt, deviceInfo, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.m, nativeFindFirstInt, false);
                }
                String summary2 = discussionReplyRecord.getSummary2();
                if (summary2 != null) {
                    Table.nativeSetString(j, wideColumnInfo3.n, nativeFindFirstInt, summary2, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.n, nativeFindFirstInt, false);
                }
                FolderRecord topic = discussionReplyRecord.getTopic();
                if (topic != null) {
                    valueOf = (Long) hashMap.get(topic);
                    if (valueOf == null) {
                        valueOf = Long.valueOf(t0_2.n5(realm, topic, hashMap));
                    }
                    Table.nativeSetLink(j, wideColumnInfo3.o, nativeFindFirstInt, valueOf.longValue(), false);
                } else {
                    Table.nativeNullifyLink(j, wideColumnInfo3.o, nativeFindFirstInt);
                }
                StringListHolder parentReply = discussionReplyRecord.getParentReply();
                if (parentReply != null) {
                    valueOf = (Long) hashMap.get(parentReply);
                    if (valueOf == null) {
                        valueOf = Long.valueOf(x0_2.u5(realm, parentReply, hashMap));
                    }
                    Table.nativeSetLink(j, wideColumnInfo3.p, nativeFindFirstInt, valueOf.longValue(), false);
                } else {
                    Table.nativeNullifyLink(j, wideColumnInfo3.p, nativeFindFirstInt);
                }
                TitledItem course = discussionReplyRecord.getCourse();
                if (course != null) {
                    valueOf = (Long) hashMap.get(course);
                    if (valueOf == null) {
                        valueOf = Long.valueOf(Y_2.m5(realm, course, hashMap));
                    }
                    Table.nativeSetLink(j, wideColumnInfo3.q, nativeFindFirstInt, valueOf.longValue(), false);
                } else {
                    Table.nativeNullifyLink(j, wideColumnInfo3.q, nativeFindFirstInt);
                }
                RecipientLists recipientLists = discussionReplyRecord.getRecipientLists();
                if (recipientLists != null) {
                    valueOf = (Long) hashMap.get(recipientLists);
                    if (valueOf == null) {
                        valueOf = Long.valueOf(l0_2.m5(realm, recipientLists, hashMap));
                    }
                    Table.nativeSetLink(j, wideColumnInfo3.r, nativeFindFirstInt, valueOf.longValue(), false);
                } else {
                    Table.nativeNullifyLink(j, wideColumnInfo3.r, nativeFindFirstInt);
                }
                String visibilityName = discussionReplyRecord.getVisibilityName();
                if (visibilityName != null) {
                    Table.nativeSetString(j, wideColumnInfo3.s, nativeFindFirstInt, visibilityName, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.s, nativeFindFirstInt, false);
                }
                Number rank = discussionReplyRecord.getRank();
                if (rank != null) {
                    Table.nativeSetLong(j, wideColumnInfo3.t, nativeFindFirstInt, rank.longValue(), false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.t, nativeFindFirstInt, false);
                }
                // Attachments follow the same size rule as O5, so entries are rewritten in place
                // only when the counts match.
                OsList osList = new OsList(table.o(nativeFindFirstInt), wideColumnInfo3.u);
                RealmList attachments = discussionReplyRecord.getAttachments();
                if (attachments == null || attachments.size() != osList.V()) {
                    osList.H();
                    if (attachments != null) {
                        Iterator it2 = attachments.iterator();
                        while (it2.hasNext()) {
                            UnitRealmModel unitRealmModel = (UnitRealmModel) it2.next();
                            Long l = (Long) hashMap.get(unitRealmModel);
                            if (l == null) {
                                l = Long.valueOf(p0_2.B5(realm, unitRealmModel, hashMap));
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int size = attachments.size();
                    int i = 0;
                    while (i < size) {
                        UnitRealmModel unitRealmModel2 = (UnitRealmModel) attachments.get(i);
                        valueOf = (Long) hashMap.get(unitRealmModel2);
                        if (valueOf == null) {
                            valueOf = Long.valueOf(p0_2.B5(realm, unitRealmModel2, hashMap));
                        }
                        i = ObjectStringFormatter.setRowAndAdvance(valueOf, osList, i, i, 1);
                    }
                }
                String permalink2 = discussionReplyRecord.getPermalink2();
                if (permalink2 != null) {
                    Table.nativeSetString(j, wideColumnInfo3.v, nativeFindFirstInt, permalink2, false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.v, nativeFindFirstInt, false);
                }
                Number parentId = discussionReplyRecord.getParentId();
                if (parentId != null) {
                    Table.nativeSetLong(j, wideColumnInfo3.w, nativeFindFirstInt, parentId.longValue(), false);
                } else {
                    Table.nativeSetNull(j, wideColumnInfo3.w, nativeFindFirstInt, false);
                }
            }
        }
    }

    static {
        // Declares the DiscussionDb schema with 19 properties, in the order that N5 and toString
        // follow. The properties are ten scalar columns, four object links to the named schemas,
        // visibility, total_replies, the _replies list, bodyPlainText and
        // can_be_modified_before_timestamp. id is the only property declared with its first and
        // third flags true.
        RealmUnitSchemaBuilder realmUnitSchemaBuilder = new RealmUnitSchemaBuilder("DiscussionDb", 19);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        realmUnitSchemaBuilder.addPersistedProperty("", "id", realmFieldType, true, false, true);
        realmFieldType = RealmFieldType.STRING;
        realmUnitSchemaBuilder.addPersistedProperty("", "title", realmFieldType, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "body_simplified", realmFieldType, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "body", realmFieldType, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "viewed", RealmFieldType.BOOLEAN, false, false, false);
        realmFieldType = RealmFieldType.INTEGER;
        realmUnitSchemaBuilder.addPersistedProperty("", "timestamp", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        realmUnitSchemaBuilder.addPersistedProperty("", "timestamp_formatted", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.INTEGER;
        realmUnitSchemaBuilder.addPersistedProperty("", "last_reply_timestamp", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.STRING;
        realmUnitSchemaBuilder.addPersistedProperty("", "last_reply_timestamp_formatted", realmFieldType, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "last_reply_from_formatted", realmFieldType, false, false, false);
        realmFieldType = RealmFieldType.OBJECT;
        realmUnitSchemaBuilder.addLinkProperty("_sender", "sender", realmFieldType, "MessageSenderDb");
        realmUnitSchemaBuilder.addLinkProperty("_recipients", "recipients", realmFieldType, "MessageRecipientsDb");
        realmUnitSchemaBuilder.addLinkProperty("_attachment", "attachment", realmFieldType, "AttachmentDb");
        realmUnitSchemaBuilder.addLinkProperty("_audience_options", "audience_options", realmFieldType, "DiscussionAudienceOptionsDb");
        realmUnitSchemaBuilder.addPersistedProperty("_visibility_options", "visibility_options", RealmFieldType.STRING, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "total_replies", RealmFieldType.INTEGER, false, false, false);
        // The list property points at DiscussionReplyDb, and getAttachments and setAttachments
        // handle its elements as UnitRealmModel.
        realmUnitSchemaBuilder.addLinkProperty("_replies", "replies", RealmFieldType.LIST, "DiscussionReplyDb");
        realmUnitSchemaBuilder.addPersistedProperty("", "bodyPlainText", RealmFieldType.STRING, false, false, false);
        realmUnitSchemaBuilder.addPersistedProperty("", "can_be_modified_before_timestamp", RealmFieldType.INTEGER, false, false, false);
        // w is assigned only after all 19 properties have been added, so it always describes the
        // full schema.
        w = realmUnitSchemaBuilder.build();
    }
}
