/*
 * Stores and reads MessageRecord objects as rows of a "MessageDb" table through the Realm storage
 * layer. The static block declares twelve columns. copyOrUpdate, insert and insertAll write an
 * unmanaged object's fields into a row found by its integer id, and recurse into the
 * MessageSenderDb, MessageRecipientsDb and AttachmentDb proxies for the three links. A shared
 * cache map stops any source object from being written twice in one pass. Each instance is bound
 * to one row: realm$injectObjectContext copies realm, row and column info from the thread-local
 * object context, which callers fill with context.set before constructing a proxy and empty with
 * context.clear afterwards.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.message.FolderRecord;
import app.message.MessageRecord;
import model.TitledItem;
import proxy.ObjectProxyState;
import app.polling.RealmUnitSchemaBuilder;
import app.unit.model.StringListHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Live view of one stored MessageDb row; every getter reads the row and every setter writes it, so
 * values are never held in Java fields.
 */
public final class MessageDbRealmProxy extends MessageRecord implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by all instances; it describes the table layout
     * that the column keys in LargeColumnInfo2 index into.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set from the thread-local context in realm$injectObjectContext; each accessor below picks
     * its column through one of its columnIndex fields.
     */
    public LargeColumnInfo2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the owning realm, the row, the
     * acceptDefaultValue flag and the excluded field names that the setters consult.
     */
    public ObjectProxyState proxyState;

    static {
        // The second argument, 12, equals the number of properties registered below, so both must
        // change together when a column is added or removed.
        RealmUnitSchemaBuilder builder
                = new RealmUnitSchemaBuilder("MessageDb", 12);
        // id is the primary key; copyOrUpdate, insert and insertAll all locate an existing row by
        // this integer before writing.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "body_simplified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "viewed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timestamp_formatted", RealmFieldType.STRING, false, false, false);
        // Each link property has a public name starting with an underscore and points at another
        // table by its internal name; the setters check these public names ("_sender",
        // "_recipients", "_attachment") against excludeFields.
        builder.addLinkProperty("_sender", "sender", RealmFieldType.OBJECT, "MessageSenderDb");
        builder.addLinkProperty("_recipients", "recipients", RealmFieldType.OBJECT, "MessageRecipientsDb");
        builder.addLinkProperty("_attachment", "attachment", RealmFieldType.OBJECT, "AttachmentDb");
        // A plain string column with a separate public name, not a link, even though it shares the
        // underscore style of the link properties.
        builder.addPersistedProperty("_folder", "folder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "body_plaintext", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Only constructed in this file between context.set and context.clear, so the thread-local
     * context holds this object's row while construction runs.
     */
    public MessageDbRealmProxy() {
        proxyState.finishConstruction();
    }

    /**
     * Makes obj managed in realm and returns the managed proxy. It returns obj itself when obj is
     * already a live proxy of the same realm file. With update set, an existing row with the same
     * id is overwritten in place; otherwise a new row is created. cache maps each source object to
     * its copy and is shared with the recursive calls for linked objects.
     */
    public static MessageRecord copyOrUpdate(Realm realm,
                                             LargeColumnInfo2 columnInfo2,
                                             MessageRecord obj,
                                             boolean update,
                                             HashMap cache,
                                             Set excludeFields) {
        // Frozen proxies skip this check and are always copied as if they were unmanaged.
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy obj2 = (RealmObjectProxy) obj;
            BaseRealm session = (BaseRealm) obj2.realmGet$proxyState().realm;
            if (session != null) {
                // Copying a proxy that belongs to a Realm opened on another thread is rejected
                // before any row is touched.
                if (session.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here, so it is returned unchanged;
                // a proxy from a different file falls through and is copied like an unmanaged
                // object.
                if (session.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return obj;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadContext.get();
        // A hit means this source object was already copied earlier in the same pass, for example
        // a message reached twice through links, so the earlier copy is reused.
        RealmObjectProxy cachedResult = (RealmObjectProxy) cache.get(obj);
        if (cachedResult != null) {
            return (MessageRecord) cachedResult;
        }

        MessageRecord result;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table2 = realm.schema.getTable(MessageRecord.class);
            long pkColumnIndex = columnInfo2.columnIndex0;
            long pkValue = obj.getIdValue();
            // nativeFindFirstInt returns -1 when no row has this id. For example, if id 42 is
            // absent, result stays null and canUpdate becomes false, so the create branch below
            // runs even though update was requested.
            long rowIndex = Table.nativeFindFirstInt(table2.nativeTableRefPtr, pkColumnIndex, pkValue);
            if (rowIndex == -1L) {
                result = null;
                canUpdate = false;
            } else {
                try {
                    Row row = table2.getUncheckedRow(rowIndex);
                    List<String> errors = Collections.emptyList();
                    // The proxy constructor reads its realm and row from this thread-local
                    // context, so the context must be set right before construction; the finally
                    // block clears it so a later construction on this thread cannot pick up this
                    // row.
                    context.set(realm, row, columnInfo2, false, errors);
                    result = new MessageDbRealmProxy();
                    // Caching before the links are written lets a link cycle back to this message
                    // resolve to this proxy instead of recursing forever.
                    cache.put(obj, result);
                } finally {
                    context.clear();
                }
            }
        } else {
            result = null;
        }
        // Update path: every column, links included, is collected in the builder, and the whole
        // set is written at once by updateExistingTopLevelObject onto the row matched by id.
        if (canUpdate) {
            Table table = realm.schema.getTable(MessageRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.addInteger(columnInfo2.columnIndex0, obj.getIdValue());
            builder.addString(columnInfo2.columnIndex1, obj.getTitleValue());
            builder.addString(columnInfo2.columnIndex2, obj.getBodyText());
            builder.addString(columnInfo2.columnIndex3, obj.getSenderName());
            builder.addBoolean(columnInfo2.columnIndex4, obj.getRead());
            builder.addInteger(columnInfo2.columnIndex5, obj.getTimestamp());
            builder.addString(columnInfo2.columnIndex6, obj.getType());

            // Each link is resolved the same way: a null link is cleared, an object already copied
            // in this pass is reused from cache, and anything else is copied first through its own
            // proxy class so the builder receives a managed object.
            FolderRecord senderObj = obj.getFolder();
            RealmSchema schema = realm.schema;
            if (senderObj == null) {
                builder.addNull(columnInfo2.columnIndex7);
            } else {
                FolderRecord sender = (FolderRecord) cache.get(senderObj);
                if (sender != null) {
                    builder.addObject(columnInfo2.columnIndex7, sender);
                } else {
                    MessageSenderDbColumnInfo columnInfo
                            = (MessageSenderDbColumnInfo) schema.getColumnInfo(FolderRecord.class);
                    builder.addObject(columnInfo2.columnIndex7,
                            MessageSenderDbRealmProxy.copyOrUpdate(
                                    realm, columnInfo, senderObj, cache, excludeFields));
                }
            }

            StringListHolder authorObj = obj.getAuthor();
            if (authorObj == null) {
                builder.addNull(columnInfo2.columnIndex8);
            } else {
                StringListHolder author = (StringListHolder) cache.get(authorObj);
                if (author != null) {
                    builder.addObject(columnInfo2.columnIndex8, author);
                } else {
                    MessageRecipientsDbColumnInfo columnInfo
                            = (MessageRecipientsDbColumnInfo) schema.getColumnInfo(StringListHolder.class);
                    builder.addObject(columnInfo2.columnIndex8,
                            MessageRecipientsDbRealmProxy.copyIntoRealm(
                                    realm, columnInfo, authorObj, cache, excludeFields));
                }
            }

            TitledItem threadObj = obj.getThread();
            if (threadObj == null) {
                builder.addNull(columnInfo2.columnIndex9);
            } else {
                TitledItem thread = (TitledItem) cache.get(threadObj);
                if (thread != null) {
                    builder.addObject(columnInfo2.columnIndex9, thread);
                } else {
                    TripleColumnInfo columnInfo
                            = (TripleColumnInfo) schema.getColumnInfo(TitledItem.class);
                    builder.addObject(columnInfo2.columnIndex9,
                            AttachmentDbRealmProxy.copyOrUpdate(realm, columnInfo, threadObj, true, cache, excludeFields));
                }
            }
            builder.addString(columnInfo2.columnIndex10, obj.getFolderName());
            builder.addString(columnInfo2.columnIndex11, obj.getSubject());
            builder.updateExistingTopLevelObject();
            // result is the proxy created above, already bound to the row that
            // updateExistingTopLevelObject just overwrote.
            return result;
        } else {
            RealmObjectProxy existing = (RealmObjectProxy) cache.get(obj);
            if (existing != null) {
                return (MessageRecord) existing;
            } else {
                // Create path: the builder writes only the scalar columns. Links need the new row
                // to exist, so they are set afterwards through the proxy's setters.
                Table table = realm.schema.getTable(MessageRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.addInteger(columnInfo2.columnIndex0, obj.getIdValue());
                builder.addString(columnInfo2.columnIndex1, obj.getTitleValue());
                builder.addString(columnInfo2.columnIndex2, obj.getBodyText());
                builder.addString(columnInfo2.columnIndex3, obj.getSenderName());
                builder.addBoolean(columnInfo2.columnIndex4, obj.getRead());
                builder.addInteger(columnInfo2.columnIndex5, obj.getTimestamp());
                builder.addString(columnInfo2.columnIndex6, obj.getType());
                builder.addString(columnInfo2.columnIndex10, obj.getFolderName());
                builder.addString(columnInfo2.columnIndex11, obj.getSubject());
                // createNewObject inserts the row with the id already in the builder and returns
                // it, so the proxy below can be bound to it.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext context2 = (BaseRealm.RealmObjectContext) threadContext.get();
                RealmSchema schema = realm.schema;
                // Column info is fetched again from the schema instead of using columnInfo2; the
                // context is cleared right after the proxy is built.
                context2.set(realm, row,
                        schema.getColumnInfo(MessageRecord.class), false, Collections.emptyList());
                MessageDbRealmProxy proxy = new MessageDbRealmProxy();
                result = proxy;
                context2.clear();
                // Cached before the links are copied, so a linked object that points back to this
                // message gets this proxy rather than a second new row.
                cache.put(obj, result);

                FolderRecord senderObj = obj.getFolder();
                if (senderObj == null) {
                    proxy.setSender(null);
                } else {
                    FolderRecord sender = (FolderRecord) cache.get(senderObj);
                    if (sender != null) {
                        // Setters receive a managed object in every non-null case: either the
                        // cached copy or the result of the recursive copy.
                        proxy.setSender(sender);
                    } else {
                        MessageSenderDbColumnInfo columnInfo3
                                = (MessageSenderDbColumnInfo) schema.getColumnInfo(FolderRecord.class);
                        proxy.setSender(
                                MessageSenderDbRealmProxy.copyOrUpdate(realm, columnInfo3, senderObj, cache, excludeFields));
                    }
                }
                StringListHolder senderObj2 = obj.getAuthor();
                if (senderObj2 == null) {
                    proxy.setRecipients(null);
                } else {
                    StringListHolder sender = (StringListHolder) cache.get(senderObj2);
                    if (sender != null) {
                        proxy.setRecipients(sender);
                    } else {
                        MessageRecipientsDbColumnInfo columnInfo4
                                = (MessageRecipientsDbColumnInfo) schema.getColumnInfo(StringListHolder.class);
                        proxy.setRecipients(
                                MessageRecipientsDbRealmProxy.copyIntoRealm(realm, columnInfo4, senderObj2, cache, excludeFields));
                    }
                }
                TitledItem senderObj3 = obj.getThread();
                if (senderObj3 == null) {
                    proxy.setAttachment(null);
                } else {
                    TitledItem sender = (TitledItem) cache.get(senderObj3);
                    if (sender != null) {
                        proxy.setAttachment(sender);
                    } else {
                        TripleColumnInfo columnInfo5
                                = (TripleColumnInfo) schema.getColumnInfo(TitledItem.class);
                        proxy.setAttachment(
                                AttachmentDbRealmProxy.copyOrUpdate(realm, columnInfo5, senderObj3, update, cache, excludeFields));
                    }
                }
                return result;
            }
        }
    }

    /**
     * Writes obj straight into the table without creating a proxy, and returns the object key of
     * the row written. Here cache maps each source object to its row key as a Long, not to a
     * proxy. A row with the same id is reused and overwritten, otherwise one is created.
     */
    public static long insert(Realm realm, MessageRecord obj, HashMap cache) {
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy obj2 = (RealmObjectProxy) obj;
            BaseRealm session = (BaseRealm) obj2.realmGet$proxyState().realm;
            // A live proxy of the same realm file is already stored, so only its key is returned
            // and nothing is written.
            if (session != null && session.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) obj2.realmGet$proxyState().row).getObjectKey();
            }
        }

        Table table = realm.schema.getTable(MessageRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        LargeColumnInfo2 columnInfo = (LargeColumnInfo2) realm.schema.getColumnInfo(MessageRecord.class);
        long pkColumnIndex = columnInfo.columnIndex0;
        obj.getIdValue();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, obj.getIdValue());
        // Finds the row by id or creates one with that primary key. For example, id 7 absent gives
        // -1, so createRowWithPrimaryKey makes the row and its key is used for every write below.
        long rowIndex2 = rowIndex == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(obj.getIdValue()))
                : rowIndex;
        // Cached before the links so that recursive inserts reaching this object reuse the key
        // instead of inserting again.
        cache.put(obj, rowIndex2);
        String temp = obj.getTitleValue();
        // A null value is written as an explicit null, so re-inserting an object overwrites any
        // earlier value in an existing row rather than leaving it.
        if (temp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex1, rowIndex2, temp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex1, rowIndex2, false);
        }
        temp = obj.getBodyText();
        if (temp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex2, rowIndex2, temp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex2, rowIndex2, false);
        }
        temp = obj.getSenderName();
        if (temp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex3, rowIndex2, temp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex3, rowIndex2, false);
        }
        Boolean temp2 = obj.getRead();
        if (temp2 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.columnIndex4, rowIndex2, temp2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex4, rowIndex2, false);
        }
        Number temp3 = obj.getTimestamp();
        if (temp3 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex5, rowIndex2, temp3.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex5, rowIndex2, false);
        }
        temp = obj.getType();
        if (temp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex6, rowIndex2, temp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex6, rowIndex2, false);
        }
        FolderRecord temp4 = obj.getFolder();
        if (temp4 != null) {
            // A linked object already inserted in this pass supplies its cached key; otherwise its
            // own proxy inserts it and returns the new key, which also lands in cache.
            Long temp5 = (Long) cache.get(temp4);
            if (temp5 == null) {
                temp5 = Long.valueOf(MessageSenderDbRealmProxy.insert(realm, temp4, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex7, rowIndex2, temp5, false);
        } else {
            // A null link actively clears any link an existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex7, rowIndex2);
        }
        StringListHolder temp6 = obj.getAuthor();
        if (temp6 != null) {
            Long temp7 = (Long) cache.get(temp6);
            if (temp7 == null) {
                temp7 = Long.valueOf(MessageRecipientsDbRealmProxy.insert(realm, temp6, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex8, rowIndex2, temp7, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex8, rowIndex2);
        }
        TitledItem temp8 = obj.getThread();
        if (temp8 != null) {
            Long temp9 = (Long) cache.get(temp8);
            if (temp9 == null) {
                temp9 = Long.valueOf(AttachmentDbRealmProxy.insert(realm, temp8, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.columnIndex9, rowIndex2, temp9, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.columnIndex9, rowIndex2);
        }
        temp = obj.getFolderName();
        if (temp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex10, rowIndex2, temp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex10, rowIndex2, false);
        }
        temp = obj.getSubject();
        if (temp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnIndex11, rowIndex2, temp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex11, rowIndex2, false);
        }
        // The key of the row written, whether it was found by id or newly created.
        return rowIndex2;
    }

    /**
     * Same per-object work as insert, but the table, its native pointer and the column info are
     * looked up once for the whole iterator. Objects already in cache are skipped, which covers
     * duplicates in the iterator and objects reached earlier through links. No keys are returned;
     * they stay in cache.
     */
    public static void insertAll(Realm realm,
                                 Iterator it,
                                 HashMap cache) {
        Table table;
        long tableNativePtr;
        io.realm.internal.ColumnInfo temp;
        long pkColumnKey;

        table = realm.schema.getTable(MessageRecord.class);
        tableNativePtr = table.nativeTableRefPtr;
        temp = realm.schema.getColumnInfo(MessageRecord.class);
        pkColumnKey = ((LargeColumnInfo2) temp).columnIndex0;

        while (it.hasNext()) {
            long rowIndex;
            MessageRecord obj = (MessageRecord) it.next();
            // Skipping here also stops re-writing an object that a recursive insert for a previous
            // element has already stored.
            if (cache.containsKey(obj)) {
                continue;
            }
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                RealmObjectProxy obj2 = (RealmObjectProxy) obj;
                BaseRealm session = (BaseRealm) obj2.realmGet$proxyState().realm;
                if (session != null) {
                    if (session.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A live proxy of this realm file only records its existing key; its row
                        // is not rewritten.
                        cache.put(obj, ((Row) obj2.realmGet$proxyState().row).getObjectKey());
                        continue;
                    }
                }
            }

            obj.getIdValue();
            // Same find-or-create by id as insert. After this step rowIndex always names a row
            // holding this id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, obj.getIdValue());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, obj.getIdValue());
            }
            cache.put(obj, rowIndex);

            String tempStr;
            tempStr = obj.getTitleValue();
            if (tempStr != null) {
                Table.nativeSetString(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex1, rowIndex, tempStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex1, rowIndex, false);
            }
            tempStr = obj.getBodyText();
            if (tempStr != null) {
                Table.nativeSetString(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex2, rowIndex, tempStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex2, rowIndex, false);
            }
            tempStr = obj.getSenderName();
            if (tempStr != null) {
                Table.nativeSetString(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex3, rowIndex, tempStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex3, rowIndex, false);
            }
            Boolean tempBool;
            tempBool = obj.getRead();
            if (tempBool != null) {
                Table.nativeSetBoolean(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex4, rowIndex, tempBool, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex4, rowIndex, false);
            }
            Number tempLong;
            tempLong = obj.getTimestamp();
            if (tempLong != null) {
                Table.nativeSetLong(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex5, rowIndex, tempLong.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex5, rowIndex, false);
            }
            tempStr = obj.getType();
            if (tempStr != null) {
                Table.nativeSetString(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex6, rowIndex, tempStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex6, rowIndex, false);
            }

            FolderRecord root;
            Long cacheItemIndex;
            // Links are handled as in insert: a cached key is reused, otherwise a recursive insert
            // runs, and a null link clears the column.
            root = obj.getFolder();
            if (root != null) {
                cacheItemIndex = (Long) cache.get(root);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MessageSenderDbRealmProxy.insert(realm, root, cache);
                }
                Table.nativeSetLink(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex7, rowIndex, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex7, rowIndex);
            }

            StringListHolder root2;
            Long cacheItemIndex2;
            root2 = obj.getAuthor();
            if (root2 != null) {
                cacheItemIndex2 = (Long) cache.get(root2);
                if (cacheItemIndex2 == null) {
                    cacheItemIndex2 = MessageRecipientsDbRealmProxy.insert(realm, root2, cache);
                }
                Table.nativeSetLink(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex8, rowIndex, cacheItemIndex2, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex8, rowIndex);
            }

            TitledItem root3;
            Long cacheItemIndex3;
            root3 = obj.getThread();
            if (root3 != null) {
                cacheItemIndex3 = (Long) cache.get(root3);
                if (cacheItemIndex3 == null) {
                    cacheItemIndex3 = AttachmentDbRealmProxy.insert(realm, root3, cache);
                }
                Table.nativeSetLink(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex9, rowIndex, cacheItemIndex3, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex9, rowIndex);
            }

            tempStr = obj.getFolderName();
            if (tempStr != null) {
                Table.nativeSetString(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex10, rowIndex, tempStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex10, rowIndex, false);
            }
            tempStr = obj.getSubject();
            if (tempStr != null) {
                Table.nativeSetString(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex11, rowIndex, tempStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, ((LargeColumnInfo2) temp).columnIndex11, rowIndex, false);
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info must be a LargeColumnInfo2 for this table; any other type
        // fails this cast.
        columnInfo = (LargeColumnInfo2) context.columnInfo;
        ObjectProxyState state = new ObjectProxyState(2);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;

        if (this == object) {
            result = true;
        } else if (null == object || MessageDbRealmProxy.class != object.getClass()) {
            result = false;
        } else {
            MessageDbRealmProxy other = (MessageDbRealmProxy) object;
            BaseRealm aRealm = (BaseRealm) proxyState.realm;
            BaseRealm bRealm = (BaseRealm) other.proxyState.realm;
            String aPath = aRealm.configuration.canonicalPath;
            String bPath = bRealm.configuration.canonicalPath;
            // Null-safe comparison: two null paths count as equal, and a null path against a
            // non-null one does not.
            if (aPath != null ? !aPath.equals(bPath) : bPath != null) {
                result = false;
            } else if (aRealm.getVersion() != bRealm.getVersion()) {
                result = false;
            } else if (!aRealm.sharedRealm.getVersionID().equals(bRealm.sharedRealm.getVersionID())) {
                result = false;
            } else {
                String tableName = ((Row) proxyState.row).getTable().getName();
                String otherTableName = ((Row) other.proxyState.row).getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    result = false;
                } else if (((Row) proxyState.row).getObjectKey() != ((Row) other.proxyState.row).getObjectKey()) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String getFolderName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // checkIfValid runs before each read, so a getter on an invalidated realm fails there
        // instead of reading the row.
        return ((Row) proxyState.row).getString(columnInfo.columnIndex10);
    }

    @Override
    public final StringListHolder getAuthor() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // A cleared link returns null; otherwise realm.get builds a StringListHolder proxy for the
        // linked row key.
        if (((Row) proxyState.row).isNullLink(columnInfo.columnIndex8)) {
            return null;
        } else {
            return (StringListHolder) ((BaseRealm) proxyState.realm).get(StringListHolder.class, ((Row) proxyState.row).getLink(columnInfo.columnIndex8), Collections.emptyList());
        }
    }

    @Override
    public final FolderRecord getFolder() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.columnIndex7)) {
            return null;
        } else {
            return (FolderRecord) ((BaseRealm) proxyState.realm).get(FolderRecord.class, ((Row) proxyState.row).getLink(columnInfo.columnIndex7), Collections.emptyList());
        }
    }

    @Override
    public final String getBodyText() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.columnIndex2);
    }

    @Override
    public final String getSubject() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.columnIndex11);
    }

    @Override
    public final String getSenderName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.columnIndex3);
    }

    @Override
    public final int getIdValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Stored as a long and narrowed to int, so only the low 32 bits of a larger stored value
        // survive.
        return (int) ((Row) proxyState.row).getLong(columnInfo.columnIndex0);
    }

    @Override
    public final Long getTimestamp() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // The null check must come first because getLong has no way to report a null cell; a
        // nullable Long is returned instead.
        if (((Row) proxyState.row).isNull(columnInfo.columnIndex5)) {
            return null;
        } else {
            return ((Row) proxyState.row).getLong(columnInfo.columnIndex5);
        }
    }

    @Override
    public final String getType() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.columnIndex6);
    }

    @Override
    public final String getTitleValue() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.columnIndex1);
    }

    @Override
    public final ObjectProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final Boolean getRead() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Same null handling as getTimestamp, so a stored null reads as null rather than false.
        if (((Row) proxyState.row).isNull(columnInfo.columnIndex4)) {
            return null;
        } else {
            return ((Row) proxyState.row).getBoolean(columnInfo.columnIndex4);
        }
    }

    @Override
    public final void setSubject(String str) {
        ObjectProxyState state = proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = (Row) state.row;
                if (str == null) {
                    row.getTable().setNull(columnInfo.columnIndex11, row.getObjectKey());
                } else {
                    row.getTable().setString(columnInfo.columnIndex11, row.getObjectKey(), str);
                }
            }
        } else {
            ((BaseRealm) state.realm).checkIfValid();
            if (str == null) {
                ((Row) proxyState.row).setNull(columnInfo.columnIndex11);
            } else {
                ((Row) proxyState.row).setString(columnInfo.columnIndex11, str);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        // The last value and the closing "}]" are passed as separate arguments to appendTwoStrings
        // instead of being appended in the chain.
        return RealmStringUtilsKt.appendTwoStrings(new StringBuilder("MessageDb = proxy[{id:").append(getIdValue()).append("},{title:")
                .append(getTitleValue() != null ? getTitleValue() : "null").append("},{body:")
                .append(getBodyText() != null ? getBodyText() : "null")
                .append("},{body_simplified:").append(getSenderName() != null ? getSenderName() : "null").append("},{viewed:")
                .append(getRead() != null ? (Object) getRead() : "null").append("},{timestamp:")
                .append(getTimestamp() != null ? (Object) getTimestamp() : "null").append("},{timestamp_formatted:")
                .append(getType() != null ? getType() : "null").append("},{_sender:")
                .append(getFolder() != null ? "MessageSenderDb" : "null").append("},{_recipients:")
                .append(getAuthor() != null ? "MessageRecipientsDb" : "null").append("},{_attachment:")
                .append(getThread() != null ? "AttachmentDb" : "null").append("},{_folder:")
                .append(getFolderName() != null ? getFolderName() : "null").append("},{body_plaintext:"),
                getSubject() != null ? getSubject() : "null", "}]");
    }

    @Override
    public final TitledItem getThread() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        if (((Row) proxyState.row).isNullLink(columnInfo.columnIndex9)) {
            return null;
        } else {
            return (TitledItem) ((BaseRealm) proxyState.realm).get(TitledItem.class, ((Row) proxyState.row).getLink(columnInfo.columnIndex9), Collections.emptyList());
        }
    }

    /**
     * Sets or clears the attachment link. During construction it does nothing unless
     * acceptDefaultValue is set and "_attachment" is not excluded, and it first stores an
     * unmanaged value with copyToRealmOrUpdate. Outside construction the argument must already be
     * a RealmObjectProxy, or the cast when reading its row throws ClassCastException.
     */
    public final void setAttachment(TitledItem attachment) {
        ObjectProxyState save = proxyState;
        BaseRealm session = (BaseRealm) save.realm;
        Realm realm = (Realm) session;
        if (save.underConstruction) {
            if (!save.acceptDefaultValue) {
                return;
            }
            // excludeFields is read as a List of public field names, matching the link names given
            // in the static schema block.
            if (((List) save.excludeFields).contains("_attachment")) {
                return;
            }
            if (attachment != null && !(attachment instanceof RealmObjectProxy)) {
                // After this step the value is either null or a proxy, so the cast to
                // RealmObjectProxy below holds.
                attachment = (TitledItem) realm.copyToRealmOrUpdate(attachment);
            }

            ObjectProxyState state = proxyState;
            Row row = (Row) state.row;
            if (attachment == null) {
                row.nullifyLink(columnInfo.columnIndex9);
                return;
            }
            state.registerObject(attachment);
            // During construction the link is written through the table by object key, the same
            // way setSubject writes during construction.
            row.getTable().setLink(columnInfo.columnIndex9, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) attachment).realmGet$proxyState().row).getObjectKey());
            return;
        }
        // Outside construction the realm is validated first, and then the link is cleared or set
        // directly on the row.
        session.checkIfValid();
        if (attachment == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.columnIndex9);
            return;
        }
        proxyState.registerObject(attachment);
        ((Row) proxyState.row)
                .setLink(columnInfo.columnIndex9, ((Row) ((RealmObjectProxy) attachment).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Same flow as setAttachment for the "_recipients" link, except an unmanaged value is stored
     * with copyToRealm, which has no update step.
     */
    public final void setRecipients(StringListHolder recipients) {
        ObjectProxyState save = proxyState;
        BaseRealm session = (BaseRealm) save.realm;
        Realm realm = (Realm) session;
        if (save.underConstruction) {
            if (!save.acceptDefaultValue) {
                return;
            }
            if (((List) save.excludeFields).contains("_recipients")) {
                return;
            }
            if (recipients != null && !(recipients instanceof RealmObjectProxy)) {
                // copyToRealm is used here rather than copyToRealmOrUpdate, so no existing row is
                // matched and overwritten for this link.
                recipients = (StringListHolder) realm.copyToRealm(recipients);
            }

            ObjectProxyState state = proxyState;
            Row row = (Row) state.row;
            if (recipients == null) {
                row.nullifyLink(columnInfo.columnIndex8);
                return;
            }
            state.registerObject(recipients);
            row.getTable().setLink(columnInfo.columnIndex8, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) recipients).realmGet$proxyState().row).getObjectKey());
            return;
        }
        session.checkIfValid();
        if (recipients == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.columnIndex8);
            return;
        }
        proxyState.registerObject(recipients);
        ((Row) proxyState.row)
                .setLink(columnInfo.columnIndex8, ((Row) ((RealmObjectProxy) recipients).realmGet$proxyState().row).getObjectKey());
    }

    /**
     * Same flow as setRecipients for the "_sender" link column. An unmanaged value is copied with
     * copyToRealm during construction, and outside construction the argument must already be a
     * proxy.
     */
    public final void setSender(FolderRecord sender) {
        ObjectProxyState save = proxyState;
        BaseRealm session = (BaseRealm) save.realm;
        Realm realm = (Realm) session;
        if (save.underConstruction) {
            if (!save.acceptDefaultValue) {
                return;
            }
            if (((List) save.excludeFields).contains("_sender")) {
                return;
            }
            if (sender != null && !(sender instanceof RealmObjectProxy)) {
                // After this step the value is either null or a proxy, so the key lookup through
                // realmGet$proxyState below is valid.
                sender = (FolderRecord) realm.copyToRealm(sender);
            }

            ObjectProxyState state = proxyState;
            Row row = (Row) state.row;
            if (sender == null) {
                row.nullifyLink(columnInfo.columnIndex7);
                return;
            }
            state.registerObject(sender);
            row.getTable().setLink(columnInfo.columnIndex7, row.getObjectKey(),
                    ((Row) ((RealmObjectProxy) sender).realmGet$proxyState().row).getObjectKey());
            return;
        }
        session.checkIfValid();
        if (sender == null) {
            ((Row) proxyState.row).nullifyLink(columnInfo.columnIndex7);
            return;
        }
        proxyState.registerObject(sender);
        ((Row) proxyState.row)
                .setLink(columnInfo.columnIndex7, ((Row) ((RealmObjectProxy) sender).realmGet$proxyState().row).getObjectKey());
    }
}
