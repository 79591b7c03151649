/*
 * Holds the five column keys that MessageSenderDbRealmProxy uses to read and write the id,
 * name_formatted, first_name, last_name and avatar columns, and copies them between two instances
 * of this class.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class MessageSenderDbColumnInfo extends ColumnInfo {
    public long avatarIndex;
    public long firstNameIndex;
    public long idIndex;
    public long lastNameIndex;
    public long nameFormattedIndex;

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
        MessageSenderDbColumnInfo messageSenderDbColumnInfo = (MessageSenderDbColumnInfo) columnInfo;
        MessageSenderDbColumnInfo messageSenderDbColumnInfo2 = (MessageSenderDbColumnInfo) columnInfo2;
        messageSenderDbColumnInfo2.idIndex = messageSenderDbColumnInfo.idIndex;
        messageSenderDbColumnInfo2.nameFormattedIndex = messageSenderDbColumnInfo.nameFormattedIndex;
        messageSenderDbColumnInfo2.firstNameIndex = messageSenderDbColumnInfo.firstNameIndex;
        messageSenderDbColumnInfo2.lastNameIndex = messageSenderDbColumnInfo.lastNameIndex;
        messageSenderDbColumnInfo2.avatarIndex = messageSenderDbColumnInfo.avatarIndex;
    }

    public MessageSenderDbColumnInfo(int i, boolean z) {
        super(i, z);
    }
}
