/*
 * Wraps one DomainStatisticJson for display, copying its actual and value fields and working out a
 * title string resource from its name. The title lookup runs once in the constructor; a null name
 * or a name with no listed case leaves titleRes null.
 */
package app.statistics;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual;
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticName;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticJson;

public final class StatisticItem {
    public final DomainStatisticActual actual;
    public final Double amount;
    public final DomainStatisticJson statistic;
    public final Integer titleRes;

    public StatisticItem(DomainStatisticJson data) {
        Integer title;
        // The reported parameter name in a null failure is "stat", though the parameter is named
        // data.
        Intrinsics.checkNotNullParameter(data, "stat");
        this.statistic = data;
        DomainStatisticName name = data.name;
        // The switch is only reached with a non-null name; a null enum would throw in the switch.
        if (name == null) {
            title = null;
        } else {
            switch (name) {
                case active_users:
                    title = 2131886126;
                    break;
                case active_courses:
                    title = 2131886125;
                    break;
                case assigned_courses:
                    title = 2131886147;
                    break;
                case course_completions:
                // Total, today and this-week completions share one title, so titleRes alone can't
                // tell these three apart; statistic still holds the name.
                case course_completions_today:
                case course_completions_this_week:
                    title = 2131886230;
                    break;
                case in_progress:
                    title = 2131886651;
                    break;
                case training_time:
                    title = 2131887183;
                    break;
                case logins_today:
                    title = 2131886840;
                    break;
                case users_with_activity_today:
                case users_with_activity_this_week:
                    // Both activity periods map to the same title resource.
                    title = 2131887358;
                    break;
                case logins_this_week:
                    title = 2131886839;
                    break;
                // Any name not listed above gets no title.
                default:
                    title = null;
                    break;
            }
        }
        this.titleRes = title;
        // Copied as they are, including nulls; amount stays a boxed Double and may be null.
        this.actual = data.actual;
        this.amount = data.value;
    }
}
