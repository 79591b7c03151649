/*
 * Applies a ProfileAndStats to the AdminFragment's views. Id 0 fills the statistics rows from the
 * stats side. Any other id shows or hides the view users button from the profile side. The success
 * flag is passed unchanged to the row and button setters.
 */
package app.admin.ui;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;

import app.domain.MultiRoleAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import profile.ProfileDetails;
import profile.UserProfile;

public final class StatsCallback implements Function1 {
    public final int id;
    public final AdminFragment fragment;
    /**
     * Passed as the second argument to setStatistics and setViewUsersButtonVisible.
     */
    public final boolean success;

    public StatsCallback(AdminFragment adminFragment, boolean z, int i) {
        this.id = i;
        this.fragment = adminFragment;
        this.success = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.success;
        AdminFragment fragment = this.fragment;
        boolean zBooleanValue = false;
        int i = this.id;
        // The cast happens before the switch, so input that is not a ProfileAndStats fails with
        // ClassCastException in either branch.
        ProfileAndStats profileAndStats = (ProfileAndStats) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(profileAndStats, "it");
                DomainStatisticsResponseJson domainStatisticsResponseJson = profileAndStats.stats;
                // Without stats, no view is touched and the content container keeps its current
                // visibility.
                if (domainStatisticsResponseJson != null) {
                    List allTimeStatistics = domainStatisticsResponseJson.getAllTimeStatistics();
                    List weekStatistics = domainStatisticsResponseJson.getWeekStatistics();
                    List dayStatistics = domainStatisticsResponseJson.getDayStatistics();
                    fragment.getBinding().contentContainer.setVisibility(0);
                    // The all-time list is split into two rows of three entries. Fewer than six
                    // entries give two empty rows, not partial ones. With seven entries, the rows
                    // get entries 0–2 and 3–5, and entry 6 is not shown.
                    Pair pair = allTimeStatistics.size() >= 6 ? new Pair(allTimeStatistics.subList(0, 3), allTimeStatistics.subList(3, 6)) : new Pair(EmptyList.INSTANCE, EmptyList.INSTANCE);
                    List list = (List) pair.getFirst();
                    List list2 = (List) pair.getSecond();
                    // The week and day rows each take the first three entries, or nothing if the
                    // list has fewer than three.
                    List listSubList = weekStatistics.size() >= 3 ? weekStatistics.subList(0, 3) : EmptyList.INSTANCE;
                    List listSubList2 = dayStatistics.size() >= 3 ? dayStatistics.subList(0, 3) : EmptyList.INSTANCE;
                    fragment.getBinding().allTimeStatisticsRow.setStatistics(new MultiRoleAdapter(list), z);
                    fragment.getBinding().allTimeStatisticsSecondRow.setStatistics(new MultiRoleAdapter(list2), z);
                    fragment.getBinding().weekStatisticsRow.setStatistics(new MultiRoleAdapter(listSubList), z);
                    fragment.getBinding().dayStatisticsRow.setStatistics(new MultiRoleAdapter(listSubList2), z);
                    // The day row is drawn last, so its bottom divider is turned off.
                    fragment.getBinding().dayStatisticsRow.setWithBottomDivider(false);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(profileAndStats, "<destruct>");
                UserProfile userProfile = profileAndStats.profile;
                // With no profile, the button is left as it is. With a profile but no details or
                // flag, the button gets false.
                if (userProfile != null) {
                    ProfileDetails profileDetails = userProfile.getProfileDetails();
                    if (profileDetails != null) {
                        Boolean canViewUsers = profileDetails.getCanViewUsers();
                        if (canViewUsers != null) {
                            zBooleanValue = canViewUsers.booleanValue();
                        }
                    }
                    fragment.setViewUsersButtonVisible(zBooleanValue, z);
                }
                break;
        }
        return unit;
    }
}
