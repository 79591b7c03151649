/*
 * Backs a Realm-managed SessionRealm object whose row lives in the table for the ILTMultisessionDb
 * schema class. Each getter reads one column of that row and each setter writes one, after
 * checking that the owning Realm is still valid. Column indexes come from columnInfo, and the
 * realm and row come from proxyState; realm$injectObjectContext fills both from the thread-local
 * BaseRealm.objectContext, so copyOrUpdate sets that context before it constructs a proxy and
 * clears it afterwards. Unmanaged objects reach the database through copyOrUpdate, which returns a
 * proxy, or through the two insert methods, which write straight into the native table and return
 * row keys. Each of these takes a caller-supplied HashMap cache keyed by source object and checks
 * it before handling a linked object.
 */
package io.realm;

import app.data.realm.LocationRecord;
import app.data.realm.SessionRealm;
import app.data.realm.SessionRecord;
import app.data.realm.TimestampFlagEntity;
import app.polling.RealmUnitSchemaBuilder;
import helpers.OsListHelper;
import state.ObjectProxyState;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ILTMultisessionDbProxy extends SessionRealm implements RealmObjectProxy {

    /**
     * Built once when the class is initialized, from the property list in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Left null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * is only usable after injection.
     */
    public ObjectProxyState proxyState;
    /**
     * Holds the column indexes used by every accessor and by both insert methods; it is taken from
     * the thread-local context at injection time.
     */
    public ILTMultisessionDbColumnInfo columnInfo;
    /**
     * Lazily created by getQuestionList and then reused, so repeated calls return the same
     * RealmList wrapper over the row's native list.
     */
    public RealmList sessionsList;

    public ILTMultisessionDbProxy() {
        // Every setter branches on the state's underConstruction flag, so this call is what
        // separates writes made during copy setup from ordinary writes on a live object.
        proxyState.finishConstruction();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection happens at most once; a second call keeps the existing state and column info.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this context with context.set just before constructing the proxy, so
        // the realm, row, column info, acceptDefaultValue and excludeFields come from that call.
        final RealmObjectContext currentContext = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ILTMultisessionDbColumnInfo) currentContext.columnInfo;
        // The state is created fresh and then wired to the realm and row of the context, so a
        // proxy never shares its state with another proxy.
        ObjectProxyState newState = new ObjectProxyState(2);
        this.proxyState = newState;
        newState.realm = currentContext.realm;
        newState.row = currentContext.row;
        newState.acceptDefaultValue = currentContext.acceptDefaultValue;
        newState.excludeFields = currentContext.excludeFields;
    }

    @Override
    public final ObjectProxyState realmGet$proxyState() {
        return proxyState;
    }



    @Override
    public final int getSessionIdField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the id column, which insert writes without a null branch; the long is narrowed to
        // int, so a stored 4294967297 would come back as 1.
        return (int) ((Row) proxyState.row).getLong(columnInfo.session_idIndex);
    }

    @Override
    public final String getNameField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.nameIndex);
    }

    @Override
    public final String getCodeField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.codeIndex);
    }

    @Override
    public final TimestampFlagEntity getSessionTypeField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // A null link reads as null instead of a lookup with an empty object key.
        if (((Row) proxyState.row).isNullLink(columnInfo.sessionTypeFieldIndex)) {
            return null;
        }
        ObjectProxyState state = this.proxyState;
        // The linked row is resolved through the owning Realm by object key, with no excluded
        // fields, and is typed as TimestampFlagEntity; the column it reads is the one named
        // registration in the schema.
        return (TimestampFlagEntity) ((BaseRealm) state.realm).get(TimestampFlagEntity.class, ((Row) state.row).getLink(columnInfo.sessionTypeFieldIndex), Collections.emptyList());
    }

    @Override
    public final void setSessionTypeField(TimestampFlagEntity value) {
        // There are two write paths. While under construction, the write goes to the table by
        // object key and respects acceptDefaultValue and excludeFields. Otherwise the Realm is
        // validated and the row is written directly.
        ObjectProxyState stateRealm = this.proxyState;
        Realm realmObj = (Realm) stateRealm.realm;
        if (stateRealm.underConstruction) {
            if (!stateRealm.acceptDefaultValue) return;
            // "_registration" is the internal name given to this link in
            // createExpectedObjectSchemaInfo, so excluding that name skips the write.
            if (((List) stateRealm.excludeFields).contains("_registration")) return;
            TimestampFlagEntity value$linkedObject = value;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // A plain unmanaged object cannot be linked by key, so it is first copied into the
                // same Realm and the link then points to the copy.
                value$linkedObject = (TimestampFlagEntity) realmObj.copyToRealm(value);
            }
            ObjectProxyState currentState = this.proxyState;
            Row row = (Row) currentState.row;
            if (value$linkedObject == null) {
                row.nullifyLink(this.columnInfo.sessionTypeFieldIndex);
            } else {
                // Checked before the link is written, so a value from an unusable Realm fails
                // before any write.
                currentState.checkValidObject(value$linkedObject);
                // During construction the link is written through the table, using this row's
                // object key and the target proxy's object key.
                row.getTable().setLink(this.columnInfo.sessionTypeFieldIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) value$linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            ((BaseRealm) stateRealm.realm).checkIfValid();
            // On a live object a null value clears the link rather than failing; a non-null value
            // must already be a proxy, because it is cast to RealmObjectProxy without being copied
            // first.
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(this.columnInfo.sessionTypeFieldIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(this.columnInfo.sessionTypeFieldIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final String getStatusField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the column named color in the schema.
        return ((Row) proxyState.row).getString(columnInfo.colorIndex);
    }

    @Override
    public final Long getDurationMillisField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the nullable start_timestamp column; a stored null becomes a null Long rather than
        // 0.
        if (((Row) proxyState.row).isNull(columnInfo.start_timestampIndex)) {
            return null;
        }
        return ((Row) proxyState.row).getLong(columnInfo.start_timestampIndex);
    }

    @Override
    public final Integer getMaxParticipantsField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the nullable capacity column, narrowed from long to int.
        if (((Row) proxyState.row).isNull(columnInfo.capacityIndex)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.capacityIndex);
    }

    @Override
    public final Integer getCapacityField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the nullable registered_users column, which setCapacityField writes.
        if (((Row) proxyState.row).isNull(columnInfo.registered_usersIndex)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.registered_usersIndex);
    }

    /**
     * A null value clears the nullable column on both paths. While under
     * construction only acceptDefaultValue is checked; no excludeFields entry applies to this
     * column.
     */
    @Override
    public final void setCapacityField(Integer value) {
        ObjectProxyState stateRealm = this.proxyState;
        if (stateRealm.underConstruction) {
            if (!stateRealm.acceptDefaultValue) {
                return;
            }
            Row row = (Row) stateRealm.row;
            if (value == null) {
                // The final argument is true here and false on the managed path below, matching
                // the row-level default flag of the construction-time write.
                Table.nativeSetNull(row.getTable().nativePtr, columnInfo.registered_usersIndex, row.getObjectKey(), true);
                return;
            }
            // The int is widened to long for storage, so any int round-trips unchanged through the
            // getter's narrowing cast.
            row.getTable().setLong(columnInfo.registered_usersIndex, row.getObjectKey(), value.intValue());
            return;
        }
        ((BaseRealm) stateRealm.realm).checkIfValid();
        if (value == null) {
            Row row = (Row) this.proxyState.row;
            Table.nativeSetNull(row.getTable().nativePtr, columnInfo.registered_usersIndex, row.getObjectKey(), false);
            return;
        }
        ((Row) this.proxyState.row).setLong(columnInfo.registered_usersIndex, value.intValue());
    }

    @Override
    public final Integer getSortOrderField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the nullable duration_minutes column, narrowed to int.
        if (((Row) proxyState.row).isNull(columnInfo.duration_minutesIndex)) {
            return null;
        }
        return (int) ((Row) proxyState.row).getLong(columnInfo.duration_minutesIndex);
    }

    @Override
    public final String getDescriptionField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.descriptionIndex);
    }

    @Override
    public final String getTypeName() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Reads the column whose internal name is "_session_type" and whose public name is
        // session_type.
        return ((Row) proxyState.row).getString(columnInfo.session_typeIndex);
    }

    @Override
    public final String getLocationField() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        return ((Row) proxyState.row).getString(columnInfo.locationIndex);
    }

    @Override
    public final LocationRecord getQuestion() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Follows the link stored in the instructor column; a null link returns null.
        if (((Row) proxyState.row).isNullLink(columnInfo.instructorFieldIndex)) {
            return null;
        }
        ObjectProxyState state = this.proxyState;
        // The linked row is materialized as a LocationRecord through the owning Realm, with no
        // excluded fields.
        return (LocationRecord) ((BaseRealm) state.realm).get(LocationRecord.class, ((Row) state.row).getLink(columnInfo.instructorFieldIndex), Collections.emptyList());
    }

    /**
     * Mirrors setSessionTypeField for the instructor link, including the exclusion check, which
     * here uses "_instructor".
     */
    public final void setQuestion(LocationRecord value) {
        ObjectProxyState stateRealm = this.proxyState;
        Realm realmObj = (Realm) stateRealm.realm;
        if (stateRealm.underConstruction) {
            if (!stateRealm.acceptDefaultValue) return;
            // "_instructor" is the internal name of this link in the schema, so a listed exclusion
            // leaves the link untouched during construction.
            if (((List) stateRealm.excludeFields).contains("_instructor")) return;
            LocationRecord value$linkedObject = value;
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // An unmanaged instructor is copied into this Realm so that its row key can be
                // stored in the link.
                value$linkedObject = (LocationRecord) realmObj.copyToRealm(value);
            }
            ObjectProxyState currentState = this.proxyState;
            Row row = (Row) currentState.row;
            if (value$linkedObject == null) {
                row.nullifyLink(this.columnInfo.instructorFieldIndex);
            } else {
                currentState.checkValidObject(value$linkedObject);
                row.getTable().setLink(this.columnInfo.instructorFieldIndex, row.getObjectKey(), ((Row) ((RealmObjectProxy) value$linkedObject).realmGet$proxyState().row).getObjectKey());
            }
        } else {
            ((BaseRealm) stateRealm.realm).checkIfValid();
            if (value == null) {
                ((Row) proxyState.row).nullifyLink(this.columnInfo.instructorFieldIndex);
                return;
            }
            // Outside construction the value must already be a proxy; its row key is read from its
            // own proxy state.
            this.proxyState.checkValidObject(value);
            ((Row) proxyState.row).setLink(this.columnInfo.instructorFieldIndex, ((Row) ((RealmObjectProxy) value).realmGet$proxyState().row).getObjectKey());
        }
    }

    @Override
    public final RealmList getQuestionList() {
        ((BaseRealm) proxyState.realm).checkIfValid();
        // Returns the cached wrapper when one exists, so the native list is looked up only on the
        // first call.
        RealmList sessionsList = this.sessionsList;
        if (sessionsList != null) {
            return sessionsList;
        }
        // The native list is the sessions column of this row, and the wrapper types its elements
        // as SessionRecord.
        OsList osList = ((Row) proxyState.row).getModelList(this.columnInfo.sessionsListIndex);
        this.sessionsList = new RealmList((BaseRealm) proxyState.realm, osList, SessionRecord.class);
        return this.sessionsList;
    }

    @Override
    public final void setQuestionListField(RealmList value) {
        ObjectProxyState stateRealm = this.proxyState;
        boolean underConstruction = stateRealm.underConstruction;
        int i = 0;
        // Only the construction path converts an unmanaged list. On a live object the list is used
        // as given, and each element is cast to a proxy below.
        if (underConstruction) {
            if (!stateRealm.acceptDefaultValue) {
                return;
            }
            // "_sessions" is the list's internal name in the schema; listing it in excludeFields
            // skips the whole assignment during construction.
            if (((List) stateRealm.excludeFields).contains("_sessions")) return;

            // Unmanaged items are copied into the Realm one by one, while items that are already
            // proxies and null items pass through. For example, [unmanagedA, proxyB] becomes
            // [copyOfA, proxyB] in a new list.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList newList = new RealmList();
                for (SessionRecord item : (Iterable<SessionRecord>) value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        newList.add((SessionRecord) realm.copyToRealm(item));
                        continue;
                    }
                    newList.add(item);
                }
                value = newList;
            }
        }

        ((BaseRealm) this.proxyState.realm).checkIfValid();

        // The native list is fetched on every call, not taken from the sessionsList cache, so this
        // method writes the stored column directly.
        OsList osList = ((Row) this.proxyState.row).getModelList(this.columnInfo.sessionsListIndex);

        // Same length: overwrite the rows in place; otherwise rebuild the list
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            SessionRecord linkedObject;
            // The loop update uses the element fetched and validated in the body, then writes that
            // element's row at the same position; the helper's return value becomes the next
            // index. For 3 new items over a 3-element list, positions 0, 1 and 2 are overwritten
            // and nothing is removed.
            for (int index = 0; index < size; index = RowListHelper.setRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, index, index, 1)) {
                linkedObject = (SessionRecord) value.get(index);
                this.proxyState.checkValidObject(linkedObject);
            }
        } else {
            // A size mismatch or a null value empties the list first. A null value therefore
            // leaves an empty list, and for example 2 items over a 5-element list leave exactly
            // those 2.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            SessionRecord linkedObject;
            // Appends each element's row after the body validates it; the helper's return value
            // becomes the next index.
            for (; i < size; i = OsListHelper.addRowAndAdvance((Row) ((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1)) {
                linkedObject = (SessionRecord) value.get(i);
                this.proxyState.checkValidObject(linkedObject);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 14 equals the number of properties added below. The class name and the internal property
        // names given here ("_registration", "_session_type", "_instructor", "_sessions") are the
        // names the setters match against excludeFields.
        RealmUnitSchemaBuilder builder = new RealmUnitSchemaBuilder("ILTMultisessionDb", 14);
        // id is the only property whose last flag is true, and it is the only column that insert
        // writes without a null branch.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "multiname", RealmFieldType.STRING, false, false, false);
        // The link targets are named by schema class, ILTRegistrationDb here and InstructorDb and
        // ILTSessionDb below, which are the tables that the linked proxies insert into.
        builder.addLinkProperty("_registration", "registration", RealmFieldType.OBJECT, "ILTRegistrationDb");
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "capacity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "registered_users", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "duration_minutes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_session_type", "session_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addLinkProperty("_instructor", "instructor", RealmFieldType.OBJECT, "InstructorDb");
        builder.addLinkProperty("_sessions", "sessions", RealmFieldType.LIST, "ILTSessionDb");
        return builder.build();
    }

    /**
     * Bulk insert: the cache maps each source object to its row key and is shared with the nested
     * insert calls for linked objects. No proxy is created and nothing is returned.
     */
    public static void insert(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.schema.getTable(SessionRealm.class);
        long tablePtr = table.nativePtr;
        ILTMultisessionDbColumnInfo columnInfo = (ILTMultisessionDbColumnInfo) realm.schema.getColumnInfo(SessionRealm.class);
        while (iterator.hasNext()) {
            SessionRealm object = (SessionRealm) iterator.next();
            // An object already in the cache was written earlier in this batch or through a link,
            // so it is skipped rather than stored twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy already stored in this same Realm file keeps its existing row; only its
            // key is cached. A frozen proxy, or one from another file, is copied into a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((Row) proxy.realmGet$proxyState().row).getObjectKey());
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            // The key is cached before any link is followed, so a nested insert that reaches this
            // object again through the shared cache finds this row instead of creating a new one.
            cache.put(object, createRow);
            // The id from getSessionIdField is written with no null check, since that getter
            // returns a primitive int.
            Table.nativeSetLong(tablePtr, columnInfo.session_idIndex, createRow, object.getSessionIdField(), false);
            String name = object.getNameField();
            if (name != null) {
                Table.nativeSetString(tablePtr, columnInfo.nameIndex, createRow, name, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.nameIndex, createRow, false);
            }
            String multiname = object.getCodeField();
            if (multiname != null) {
                Table.nativeSetString(tablePtr, columnInfo.codeIndex, createRow, multiname, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.codeIndex, createRow, false);
            }
            // The link is written from the cached key when the target is already stored; otherwise
            // the registration proxy's insert stores the target and supplies its key.
            TimestampFlagEntity registration = object.getSessionTypeField();
            if (registration != null) {
                Long registrationKey = (Long) cache.get(registration);
                if (registrationKey == null) {
                    registrationKey = ILTRegistrationDbProxy.insert(realm, registration, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.sessionTypeFieldIndex, createRow, registrationKey, false);
            } else {
                // A null link is cleared explicitly rather than left at whatever the new row
                // holds.
                Table.nativeNullifyLink(tablePtr, columnInfo.sessionTypeFieldIndex, createRow);
            }
            String color = object.getStatusField();
            if (color != null) {
                Table.nativeSetString(tablePtr, columnInfo.colorIndex, createRow, color, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.colorIndex, createRow, false);
            }
            // Nullable numeric columns go through Number, so a null getter result writes a null
            // rather than being unboxed.
            Number startTimestamp = object.getDurationMillisField();
            if (startTimestamp != null) {
                Table.nativeSetLong(tablePtr, columnInfo.start_timestampIndex, createRow, startTimestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.start_timestampIndex, createRow, false);
            }
            Number capacity = object.getMaxParticipantsField();
            if (capacity != null) {
                Table.nativeSetLong(tablePtr, columnInfo.capacityIndex, createRow, capacity.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.capacityIndex, createRow, false);
            }
            Number registeredUsers = object.getCapacityField();
            if (registeredUsers != null) {
                Table.nativeSetLong(tablePtr, columnInfo.registered_usersIndex, createRow, registeredUsers.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.registered_usersIndex, createRow, false);
            }
            Number durationMinutes = object.getSortOrderField();
            if (durationMinutes != null) {
                Table.nativeSetLong(tablePtr, columnInfo.duration_minutesIndex, createRow, durationMinutes.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.duration_minutesIndex, createRow, false);
            }
            String description = object.getDescriptionField();
            if (description != null) {
                Table.nativeSetString(tablePtr, columnInfo.descriptionIndex, createRow, description, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.descriptionIndex, createRow, false);
            }
            String sessionType = object.getTypeName();
            if (sessionType != null) {
                Table.nativeSetString(tablePtr, columnInfo.session_typeIndex, createRow, sessionType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.session_typeIndex, createRow, false);
            }
            String location = object.getLocationField();
            if (location != null) {
                Table.nativeSetString(tablePtr, columnInfo.locationIndex, createRow, location, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.locationIndex, createRow, false);
            }
            LocationRecord instructor = object.getQuestion();
            if (instructor != null) {
                Long instructorKey = (Long) cache.get(instructor);
                if (instructorKey == null) {
                    instructorKey = InstructorDbProxy.insert(realm, instructor, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.instructorFieldIndex, createRow, instructorKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.instructorFieldIndex, createRow);
            }
            // The sessions list is opened on the newly created row through an unchecked row
            // handle.
            OsList list = new OsList(table.getUncheckedRow(createRow), columnInfo.sessionsListIndex);
            RealmList sessions = object.getQuestionList();
            // Equal sizes are filled position by position; the loop body reads the cached key and
            // the update inserts the session when it is uncached, then writes the key at index i.
            // Because the for loop is the last statement for this object, continue moves on to the
            // next one.
            if (sessions != null && sessions.size() == list.size()) {
                int size = sessions.size();
                SessionRecord session;
                Long sessionKey;
                for (int i = 0; i < size; i = OsListHelper.setKeyAndAdvance(sessionKey == null ? Long.valueOf(ILTSessionDbProxy.insert(realm, session, cache)) : sessionKey, list, i, i, 1)) {
                    session = (SessionRecord) sessions.get(i);
                    sessionKey = (Long) cache.get(session);
                }
                continue;
            }
            // Otherwise the list is emptied and rebuilt in source order. For example, 2 sessions
            // over an empty list means removeAll followed by two addRow calls, inserting any
            // session not yet cached.
            list.removeAll();
            if (sessions != null) {
                for (SessionRecord session : (Iterable<SessionRecord>) sessions) {
                    Long sessionKey = (Long) cache.get(session);
                    if (sessionKey == null) {
                        sessionKey = ILTSessionDbProxy.insert(realm, session, cache);
                    }
                    list.addRow(sessionKey);
                }
            }
        }
    }

    /**
     * Copies an unmanaged or foreign object into this Realm and returns its managed proxy. Here
     * the cache maps source objects to proxies rather than to row keys. update is forwarded only
     * to the copy of each session.
     */
    public static SessionRealm copyOrUpdate(Realm realm, ILTMultisessionDbColumnInfo columnInfo, SessionRealm object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = (BaseRealm) proxy.realmGet$proxyState().realm;
                // Copying a live object across threads is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same Realm file is returned as is, with no
                // copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.objectContext;
        RealmObjectContext objectContext = (RealmObjectContext) threadContext.get();
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        // A source already copied in this operation returns the proxy made earlier, which keeps
        // shared or circular links pointing to one row.
        if (cachedObject != null) {
            return (SessionRealm) cachedObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        SessionRealm result;
        if (cachedCopy != null) {
            result = (SessionRealm) cachedCopy;
        } else {
            Table table = realm.schema.getTable(SessionRealm.class);
            // Only scalar columns go into the builder, and the row is created in one step. Links
            // and the list are set afterwards through the new proxy, because they need the row to
            // exist.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.session_idIndex, object.getSessionIdField());
            builder.addString(columnInfo.nameIndex, object.getNameField());
            builder.addString(columnInfo.codeIndex, object.getCodeField());
            builder.addString(columnInfo.colorIndex, object.getStatusField());
            builder.addInteger(columnInfo.start_timestampIndex, object.getDurationMillisField());
            builder.addInteger(columnInfo.capacityIndex, object.getMaxParticipantsField());
            builder.addInteger(columnInfo.registered_usersIndex, object.getCapacityField());
            builder.addInteger(columnInfo.duration_minutesIndex, object.getSortOrderField());
            builder.addString(columnInfo.descriptionIndex, object.getDescriptionField());
            builder.addString(columnInfo.session_typeIndex, object.getTypeName());
            builder.addString(columnInfo.locationIndex, object.getLocationField());
            UncheckedRow row = builder.createNewObject();
            RealmObjectContext context = (RealmObjectContext) threadContext.get();
            RealmSchema schema = realm.schema;
            // The proxy constructor reads its realm, row and column info from this thread-local
            // context, with acceptDefaultValue false and no excluded fields; clearing it right
            // after keeps those values from being picked up by another proxy.
            context.set(realm, row, schema.getColumnInfo(SessionRealm.class), false, Collections.emptyList());
            ILTMultisessionDbProxy newProxy = new ILTMultisessionDbProxy();
            context.clear();
            // The proxy is cached before links are followed, so a linked object that leads back to
            // this source resolves to this proxy instead of copying it again.
            cache.put(object, newProxy);
            TimestampFlagEntity registration = object.getSessionTypeField();
            if (registration == null) {
                newProxy.setSessionTypeField(null);
            } else {
                TimestampFlagEntity cachedRegistration = (TimestampFlagEntity) cache.get(registration);
                if (cachedRegistration != null) {
                    newProxy.setSessionTypeField(cachedRegistration);
                } else {
                    // An uncopied registration is copied through its own proxy class, using the
                    // column info the schema holds for TimestampFlagEntity.
                    newProxy.setSessionTypeField(ILTRegistrationDbProxy.copyOrUpdate(realm, (ILTRegistrationDbColumnInfo) schema.getColumnInfo(TimestampFlagEntity.class), registration, cache, flags));
                }
            }
            LocationRecord instructor = object.getQuestion();
            if (instructor == null) {
                newProxy.setQuestion(null);
            } else {
                LocationRecord cachedInstructor = (LocationRecord) cache.get(instructor);
                if (cachedInstructor != null) {
                    newProxy.setQuestion(cachedInstructor);
                } else {
                    newProxy.setQuestion(InstructorDbProxy.copyOrUpdate(realm, (InstructorDbColumnInfo) schema.getColumnInfo(LocationRecord.class), instructor, cache, flags));
                }
            }
            RealmList sessions = object.getQuestionList();
            if (sessions != null) {
                // The target list is obtained through the new proxy and cleared, then filled in
                // source order with cached proxies or fresh copies.
                RealmList proxySessions = newProxy.getQuestionList();
                proxySessions.clear();
                for (int i = 0; i < sessions.size(); i++) {
                    SessionRecord session = (SessionRecord) sessions.get(i);
                    SessionRecord cachedSession = (SessionRecord) cache.get(session);
                    if (cachedSession != null) {
                        proxySessions.add(cachedSession);
                    } else {
                        proxySessions.add(ILTSessionDbProxy.copyOrUpdate(realm, (ILTSessionDbColumnInfo) schema.getColumnInfo(SessionRecord.class), session, update, cache, flags));
                    }
                }
            }
            result = newProxy;
        }
        return result;
    }

    /**
     * Single-object insert returning the row key. A live proxy from the same Realm file returns
     * its existing key, and the cache receives the new key before any link is written.
     */
    public static long insert(Realm realm, SessionRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((BaseRealm) proxy.realmGet$proxyState().realm != null && ((BaseRealm) proxy.realmGet$proxyState().realm).configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((Row) proxy.realmGet$proxyState().row).getObjectKey();
            }
        }
        Table table = realm.schema.getTable(SessionRealm.class);
        long tablePtr = table.nativePtr;
        ILTMultisessionDbColumnInfo columnInfo = (ILTMultisessionDbColumnInfo) realm.schema.getColumnInfo(SessionRealm.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        Table.nativeSetLong(tablePtr, columnInfo.session_idIndex, createRow, object.getSessionIdField(), false);
        String name = object.getNameField();
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.nameIndex, createRow, name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.nameIndex, createRow, false);
        }
        String multiname = object.getCodeField();
        if (multiname != null) {
            Table.nativeSetString(tablePtr, columnInfo.codeIndex, createRow, multiname, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.codeIndex, createRow, false);
        }
        TimestampFlagEntity registration = object.getSessionTypeField();
        if (registration != null) {
            Long cachedKey = (Long) cache.get(registration);
            // A cached key is reused; otherwise the registration is inserted through its proxy and
            // the returned key is boxed.
            Long registrationKey = cachedKey == null ? Long.valueOf(ILTRegistrationDbProxy.insert(realm, registration, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.sessionTypeFieldIndex, createRow, registrationKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.sessionTypeFieldIndex, createRow);
        }
        String color = object.getStatusField();
        if (color != null) {
            Table.nativeSetString(tablePtr, columnInfo.colorIndex, createRow, color, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.colorIndex, createRow, false);
        }
        Number startTimestamp = object.getDurationMillisField();
        if (startTimestamp != null) {
            Table.nativeSetLong(tablePtr, columnInfo.start_timestampIndex, createRow, startTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.start_timestampIndex, createRow, false);
        }
        Number capacity = object.getMaxParticipantsField();
        if (capacity != null) {
            Table.nativeSetLong(tablePtr, columnInfo.capacityIndex, createRow, capacity.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.capacityIndex, createRow, false);
        }
        Number registeredUsers = object.getCapacityField();
        if (registeredUsers != null) {
            Table.nativeSetLong(tablePtr, columnInfo.registered_usersIndex, createRow, registeredUsers.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.registered_usersIndex, createRow, false);
        }
        Number durationMinutes = object.getSortOrderField();
        if (durationMinutes != null) {
            Table.nativeSetLong(tablePtr, columnInfo.duration_minutesIndex, createRow, durationMinutes.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.duration_minutesIndex, createRow, false);
        }
        String description = object.getDescriptionField();
        if (description != null) {
            Table.nativeSetString(tablePtr, columnInfo.descriptionIndex, createRow, description, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.descriptionIndex, createRow, false);
        }
        String sessionType = object.getTypeName();
        if (sessionType != null) {
            Table.nativeSetString(tablePtr, columnInfo.session_typeIndex, createRow, sessionType, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.session_typeIndex, createRow, false);
        }
        String location = object.getLocationField();
        if (location != null) {
            Table.nativeSetString(tablePtr, columnInfo.locationIndex, createRow, location, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.locationIndex, createRow, false);
        }
        LocationRecord instructor = object.getQuestion();
        if (instructor != null) {
            Long cachedKey = (Long) cache.get(instructor);
            // Same pattern for the instructor link: a cached key is reused, and otherwise
            // InstructorDbProxy.insert supplies one.
            Long instructorKey = cachedKey == null ? Long.valueOf(InstructorDbProxy.insert(realm, instructor, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.instructorFieldIndex, createRow, instructorKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.instructorFieldIndex, createRow);
        }
        OsList list = new OsList(table.getUncheckedRow(createRow), columnInfo.sessionsListIndex);
        RealmList sessions = object.getQuestionList();
        // Same list handling as the bulk insert: equal sizes are written in place, and otherwise
        // the list is cleared and rebuilt by appending keys in source order.
        if (sessions != null && sessions.size() == list.size()) {
            int size = sessions.size();
            SessionRecord session;
            Long sessionKey;
            for (int i = 0; i < size; i = OsListHelper.setKeyAndAdvance(sessionKey == null ? Long.valueOf(ILTSessionDbProxy.insert(realm, session, cache)) : sessionKey, list, i, i, 1)) {
                session = (SessionRecord) sessions.get(i);
                sessionKey = (Long) cache.get(session);
            }
        } else {
            list.removeAll();
            if (sessions != null) {
                for (SessionRecord session : (Iterable<SessionRecord>) sessions) {
                    Long sessionKey = (Long) cache.get(session);
                    if (sessionKey == null) {
                        sessionKey = ILTSessionDbProxy.insert(realm, session, cache);
                    }
                    list.addRow(sessionKey);
                }
            }
        }
        // The returned key is the one also stored in the cache for this object.
        return createRow;
    }

    @Override
    public final String toString() {
        // A deleted or closed object is reported as text instead of failing in the getters, each
        // of which calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ILTMultisessionDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getSessionIdField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getNameField() != null ? getNameField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiname:");
        stringBuilder.append(getCodeField() != null ? getCodeField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_registration:");
        // Linked objects are shown only by their schema class name or as "null", so printing never
        // walks into linked rows.
        stringBuilder.append(getSessionTypeField() != null ? "ILTRegistrationDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(getStatusField() != null ? getStatusField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_timestamp:");
        stringBuilder.append(getDurationMillisField() != null ? getDurationMillisField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append(getMaxParticipantsField() != null ? getMaxParticipantsField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered_users:");
        stringBuilder.append(getCapacityField() != null ? getCapacityField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration_minutes:");
        stringBuilder.append(getSortOrderField() != null ? getSortOrderField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescriptionField() != null ? getDescriptionField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_session_type:");
        stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocationField() != null ? getLocationField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_instructor:");
        stringBuilder.append(getQuestion() != null ? "InstructorDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_sessions:");
        // The list is shown only as its size; for example, two sessions print as
        // RealmList<ILTSessionDb>[2].
        stringBuilder.append("RealmList<ILTSessionDb>[").append(getQuestionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash mixes the Realm file path, the table name and the object key, so two proxies of
        // one row in one file hash alike.
        String realmName = ((BaseRealm) proxyState.realm).configuration.canonicalPath;
        String tableName = ((Row) proxyState.row).getTable().getName();
        long objKey = ((Row) proxyState.row).getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its high and low halves. For example,
        // key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which narrows to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        ILTMultisessionDbProxy aILTMultisessionDb = (ILTMultisessionDbProxy) o;

        BaseRealm currentRealm = (BaseRealm) proxyState.realm;
        BaseRealm otherRealm = (BaseRealm) aILTMultisessionDb.proxyState.realm;
        String path = currentRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the version number and the shared Realm version ID must match, so the same row seen
        // at different versions is not equal, although its hashCode is the same.
        if (currentRealm.getVersion() != otherRealm.getVersion()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ((Row) proxyState.row).getTable().getName();
        String otherTableName = ((Row) aILTMultisessionDb.proxyState.row).getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, version and table matching, identity comes down to the row's object key.
        return ((Row) proxyState.row).getObjectKey() == ((Row) aILTMultisessionDb.proxyState.row).getObjectKey();
    }



}
