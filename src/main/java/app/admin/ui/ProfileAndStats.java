/*
 * Value holder pairing an optional user profile with optional domain statistics. StatsMapper
 * builds instances with only one side set, and the function classes in this package read whichever
 * side is present. equals and hashCode cover both fields and accept null in either.
 */
package app.admin.ui;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;

import kotlin.jvm.internal.Intrinsics;

import profile.UserProfile;

public final class ProfileAndStats {
    public final UserProfile profile;
    public final DomainStatisticsResponseJson stats;

    public ProfileAndStats(UserProfile userProfile, DomainStatisticsResponseJson domainStatisticsResponseJson) {
        this.profile = userProfile;
        this.stats = domainStatisticsResponseJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileAndStats)) {
            return false;
        }
        ProfileAndStats profileAndStats = (ProfileAndStats) obj;
        return Intrinsics.areEqual(this.profile, profileAndStats.profile) && Intrinsics.areEqual(this.stats, profileAndStats.stats);
    }

    @Override
    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // Uses the usual multiply-by-31 combination with null counted as 0. An instance with both
        // fields null therefore hashes to 0, which agrees with equals treating two nulls as equal.
        int iHashCode = (userProfile == null ? 0 : userProfile.hashCode()) * 31;
        DomainStatisticsResponseJson domainStatisticsResponseJson = this.stats;
        return iHashCode + (domainStatisticsResponseJson != null ? domainStatisticsResponseJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProfileAndStats(profile=" + this.profile + ", stats=" + this.stats + ")";
    }
}
