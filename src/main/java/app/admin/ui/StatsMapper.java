/*
 * RxJava mappers that wrap each of two responses in a ProfileAndStats, so both can travel in one
 * stream. PROFILE_MAPPER puts a ResultWrapper's value in as the profile, and STATS_MAPPER puts
 * statistics in as the stats. The other side is left null in both cases.
 */
package app.admin.ui;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;

import kotlin.jvm.internal.Intrinsics;

import profile.UserProfile;

import app.html.ResultWrapper;

public final class StatsMapper implements io.reactivex.rxjava3.functions.Function {
    public static final StatsMapper PROFILE_MAPPER = new StatsMapper(0);
    public static final StatsMapper STATS_MAPPER = new StatsMapper(1);
    public final int id;

    public StatsMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                ResultWrapper result = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // The wrapped value may be null, which gives a null profile. A value of another
                // type fails the cast to UserProfile.
                return new ProfileAndStats((UserProfile) result.value, null);
            default:
                DomainStatisticsResponseJson statsWrapper = (DomainStatisticsResponseJson) obj;
                Intrinsics.checkNotNullParameter(statsWrapper, "it");
                return new ProfileAndStats(null, statsWrapper);
        }
    }
}
