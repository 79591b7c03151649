/*
 * Keeps one long column index per badge field so rows can be read and written by index instead of
 * by name; createColumnInfo fills all six from the schema.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class GamificationBadgeDbColumnInfo extends ColumnInfo {
    public long badgeNameIndex;
    public long badgeTypeIndex;
    public long badgeCriteriaIndex;
    public long badgeImageIndex;
    public long issuedOnIndex;
    public long issuedOnTimestampIndex;

    public GamificationBadgeDbColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both arguments must be this concrete class, or the casts throw ClassCastException.
        final GamificationBadgeDbColumnInfo src = (GamificationBadgeDbColumnInfo) rawSrc;
        final GamificationBadgeDbColumnInfo dst = (GamificationBadgeDbColumnInfo) rawDst;
        dst.badgeNameIndex = src.badgeNameIndex;
        dst.badgeTypeIndex = src.badgeTypeIndex;
        dst.badgeCriteriaIndex = src.badgeCriteriaIndex;
        dst.badgeImageIndex = src.badgeImageIndex;
        dst.issuedOnIndex = src.issuedOnIndex;
        dst.issuedOnTimestampIndex = src.issuedOnTimestampIndex;
    }
}
