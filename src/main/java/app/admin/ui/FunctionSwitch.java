/*
 * A single Function1 class covers many small functions. The id given at construction picks which
 * branch of invoke runs, and each branch casts its argument to a different type. An id used with
 * the wrong kind of input therefore fails with ClassCastException. The branches include
 * ProfileAndStats filters and counts, pair checks, single IxnoLorApi calls, refresh parameter
 * factories, regex quoting and Boolean pass-throughs. Any id above 28 falls to the default branch,
 * which expects a Unit.
 */
package app.admin.ui;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListEvent;
import com.ixnolor.android.core.application.util.view.infinite_list.ReloadEvent;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson;

import app.galvemex.CourseGalveMexFragment;

import app.data.CrashesMigration;

import app.alvonix.AlvoNixFragment;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.media.DefaultRefreshParams;

import app.network2.IxnoLorApi;

import app.html.ResultWrapper;

import app.course.files.CourseSharedFileListFragment;
import app.course.files.RefreshParams;

import app.testreport.TestReportFragment;

import app.ui.core.AppException;

import app.course.unit.CourseUnitsOutput;

import verification.CodeInputLoading;

public final class FunctionSwitch implements Function1 {
    /**
     * Selects the branch of invoke and stays fixed for the life of the instance.
     */
    public final int id;

    public FunctionSwitch(int arg) {
        this.id = arg;
    }

    @Override
    public final Object invoke(Object val) {
        // Only case 3 changes z; the other branches never read it.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                ProfileAndStats pair = (ProfileAndStats) val;
                Intrinsics.checkNotNullParameter(pair, "it");
                // A ProfileAndStats passes unless it has a profile but no stats. A null profile
                // gives true, present stats give true, and a profile with null stats gives false.
                if (pair.profile == null || pair.stats != null) {
                    return true;
                }
                return false;
            case 1:
                ProfileAndStats pair2 = (ProfileAndStats) val;
                Intrinsics.checkNotNullParameter(pair2, "it");
                DomainStatisticsResponseJson domainStatisticsResponseJson = pair2.stats;
                if (domainStatisticsResponseJson != null) {
                    // Adds up the entries in all three statistics lists. For example, 6 all-time,
                    // 3 day and 3 week entries give 12. A missing stats side gives 0. The result
                    // is a boxed Integer.
                    int size = domainStatisticsResponseJson.getAllTimeStatistics().size();
                    int i2 = domainStatisticsResponseJson.getDayStatistics().size() + size;
                    return domainStatisticsResponseJson.getWeekStatistics().size() + i2;
                }
                return 0;
            case 2:
                ((Boolean) val).getClass();
                return unit;
            case 3:
                Pair pair3 = (Pair) val;
                Intrinsics.checkNotNullParameter(pair3, "it");
                // The result is true only when both numbers are zero or greater. For example, (0,
                // 5) gives true, while (-1, 5) and (3, -1) give false.
                if (((Number) pair3.getFirst()).intValue() <= -1 || ((Number) pair3.getSecond()).intValue() <= -1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                // Case 4 and cases 14 and 20 return false for any non-null input. They check only
                // that the input is not null.
                Intrinsics.checkNotNullParameter((Pair) val, "it");
                return Boolean.FALSE;
            // Cases 5 to 13 each make one call on the given IxnoLorApi and return its result.
            case 5:
                IxnoLorApi ixnoLorApi = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi, "it");
                return ixnoLorApi.getDomainInfo();
            case 6:
                IxnoLorApi ixnoLorApi2 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi2, "it");
                return ixnoLorApi2.getDomainStatistics();
            case 7:
                IxnoLorApi ixnoLorApi3 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi3, "it");
                return ixnoLorApi3.getMessages();
            case 8:
                IxnoLorApi ixnoLorApi4 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi4, "it");
                return ixnoLorApi4.getSentMessages();
            case 9:
                IxnoLorApi ixnoLorApi5 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi5, "it");
                return ixnoLorApi5.getUserCourses();
            case 10:
                IxnoLorApi ixnoLorApi6 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi6, "it");
                return ixnoLorApi6.getTerms();
            case 11:
                IxnoLorApi ixnoLorApi7 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi7, "it");
                return ixnoLorApi7.getProfile();
            case 12:
                IxnoLorApi ixnoLorApi8 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi8, "it");
                return ixnoLorApi8.acceptTerms();
            case 13:
                IxnoLorApi ixnoLorApi9 = (IxnoLorApi) val;
                Intrinsics.checkNotNullParameter(ixnoLorApi9, "it");
                return ixnoLorApi9.getDiscussions();
            case 14:
                List list = (List) val;
                Intrinsics.checkNotNullParameter(list, "it");
                return Boolean.FALSE;
            case 15:
                InfiniteListEvent infiniteListEvent = (InfiniteListEvent) val;
                Intrinsics.checkNotNullParameter(infiniteListEvent, "it");
                return unit;
            case 16:
                String str = (String) val;
                Intrinsics.checkNotNullParameter(str, "it");
                // Every search string maps to the same kind of result, a new
                // DefaultRefreshParams(true, true). The text itself is only checked for null.
                return new DefaultRefreshParams(true, true);
            case 17:
                ReloadEvent reloadEvent = (ReloadEvent) val;
                Intrinsics.checkNotNullParameter(reloadEvent, "it");
                // Reports the size of the event's list. Case 18 builds such an event by wrapping a
                // list.
                return Integer.valueOf(reloadEvent.users2.size());
            case 18:
                List list2 = (List) val;
                Intrinsics.checkNotNullParameter(list2, "it");
                return new ReloadEvent(list2);
            case 19:
                Boolean bool = (Boolean) val;
                // Unboxing throws on null. Otherwise the same Boolean is returned unchanged.
                bool.booleanValue();
                return bool;
            case 20:
                List list3 = (List) val;
                Intrinsics.checkNotNullParameter(list3, "it");
                return Boolean.FALSE;
            case 21:
                String str2 = (String) val;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Pattern.quote makes regex metacharacters in the text match literally. For
                // example, a quoted "a.b" matches only "a.b" and not "axb". Case 24 quotes in the
                // same way but does not check the result for null.
                String strQuote = Pattern.quote(str2);
                Intrinsics.checkNotNullExpressionValue(strQuote, "quote(...)");
                return strQuote;
            case 22:
                AppException appException = (AppException) val;
                Intrinsics.checkNotNullParameter(appException, "it");
                return unit;
            case 23:
                ResultWrapper resultWrapper = (ResultWrapper) val;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                // True when the wrapper holds a non-null value, and false when it holds null.
                return Boolean.valueOf(resultWrapper.value != null);
            case 24:
                String str3 = (String) val;
                Intrinsics.checkNotNullParameter(str3, "it");
                return Pattern.quote(str3);
            case 25:
                Boolean blValueOf = (Boolean) val;
                Intrinsics.checkNotNull(blValueOf);
                return blValueOf;
            case 26:
                Boolean blValueOf2 = (Boolean) val;
                // Ignores the Boolean, even a null one, and always yields the loading state.
                return CodeInputLoading.LOADING;
            case 27:
                CourseUnitsOutput courseUnitsOutput = (CourseUnitsOutput) val;
                Intrinsics.checkNotNullParameter(courseUnitsOutput, "it");
                return unit;
            case 28:
                Boolean blValueOf3 = (Boolean) val;
                Intrinsics.checkNotNull(blValueOf3);
                return blValueOf3;
            default:
                // The default branch turns a Unit trigger into a fresh RefreshParams(true, true).
                Unit unit3 = (Unit) val;
                Intrinsics.checkNotNullParameter(unit3, "it");
                return new RefreshParams(true, true);
        }
    }
}
