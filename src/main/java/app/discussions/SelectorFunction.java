/*
 * Small stateless selectors used as Kotlin lambdas on discussion, search, unit and assignment
 * screens, with one behaviour per mode. Some return a count, some test whether a ResultWrapper
 * holds a value, and others unwrap that value with a non-null check that throws
 * NullPointerException on an empty wrapper. Modes 24 and up turn a Unit event into a fixed
 * EditingState, and several modes only check their argument and return Unit.
 */
package app.discussions;

import kotlin.Pair;
import kotlin.Unit;
import courses.Course;
import app.discussion.single.DiscussionSingleArgs;
import app.discussion.single.DiscussionSingleFragment;
import app.discussion.single.DiscussionSingleMapper;
import app.html.ResultWrapper;
import discussion.DiscussionTopic;
import app.rx4.CrashReportHelper;
import app.search.CourseAndUnitResults;
import app.search.RefreshParams;
import kotlin.Unit;
import app.ui.core.SheetView;
import app.unit2.UnitFragment;
import app.unit2.UnitStyleFunction;
import app.units.assignment.AssignmentUnitFragment;
import discussions.post.list.DiscussionItem;
import discussions.post.list.PostItemData;
import app.coroutine.SearchResultsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState;

import java.util.Collection;
import java.util.List;

public final class SelectorFunction implements Function1 {

    public final int mode;

    public SelectorFunction(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // z2 is used only by mode 12, and unit is the shared result for the modes that produce
        // nothing.
        boolean z2 = false;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                List<DiscussionTopic> list = (List<DiscussionTopic>) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The int size is autoboxed to Integer, since invoke must return an Object.
                return list.size();
            }
            case 1: {
                RefreshParams searchParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(searchParams, "it");
                // Passes the params through unchanged after rejecting null.
                return searchParams;
            }
            case 2: {
                CourseAndUnitResults courseAndUnitResults = (CourseAndUnitResults) obj;
                Intrinsics.checkNotNullParameter(courseAndUnitResults, "it");
                // Counts the units held in the combined course-and-unit result.
                return Integer.valueOf(((Collection) courseAndUnitResults.units).size());
            }
            case 3: {
                // Returns Unit for any error; the Throwable is not checked for null.
                Throwable th = (Throwable) obj;
                UnitFragment.Companion unitStyleFunction = UnitFragment.Companion;
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return unit;
            }
            case 5: {
                ResultWrapper state = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // True when the wrapper holds a value; mode 6 unwraps the same kind of wrapper and
                // would throw wherever this returns false.
                return Boolean.valueOf(state.value != null);
            }
            case 6: {
                ResultWrapper it2 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Object n = it2.value;
                // Throws NullPointerException on an empty wrapper before the cast to Course.
                Intrinsics.checkNotNull(n);
                return (Course) n;
            }
            case 7: {
                ResultWrapper state2 = (ResultWrapper) obj;
                DiscussionSingleMapper discussionSingleMapper = DiscussionSingleFragment.Companion;
                // Unlike mode 5, the wrapper itself is not null-checked, so a null argument fails
                // on the field read.
                return Boolean.valueOf(state2.value != null);
            }
            case 8: {
                ResultWrapper it3 = (ResultWrapper) obj;
                DiscussionSingleMapper discussionSingleMapper2 = DiscussionSingleFragment.Companion;
                Object n2 = it3.value;
                Intrinsics.checkNotNull(n2);
                // A value of another type fails here with ClassCastException.
                return (DiscussionItem) n2;
            }
            case 9: {

                DiscussionSingleArgs args = (DiscussionSingleArgs) obj;
                DiscussionSingleMapper discussionSingleMapper3 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(args, "it");
                // Passes the args through unchanged after rejecting null.
                return args;
            }
            case 10: {

                List<DiscussionItem> list2 = (List<DiscussionItem>) obj;
                DiscussionSingleMapper discussionSingleMapper4 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(list2, "it");
                // The size is boxed like the topic count in mode 0, but this counts discussion
                // items.
                return list2.size();
            }
            case 11: {

                ResultWrapper it4 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                Object n3 = it4.value;
                Intrinsics.checkNotNull(n3);
                // Returns the item's data rather than the item itself.
                return ((DiscussionItem) n3).data;
            }
            case 12: {
                ResultWrapper it5 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                Object n4 = it5.value;
                PostItemData postItemData = (PostItemData) n4;
                // No value gives true; otherwise the result is true only when both canReply and
                // canDelete are set. For example, canReply true with canDelete false gives false.
                if (n4 == null) {
                    z2 = true;
                } else if (postItemData.canReply && postItemData.canDelete) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            }
            case 13: {

                ResultWrapper state3 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(state3, "it");
                // Same presence test as modes 5, 14 and 18.
                return Boolean.valueOf(state3.value != null);
            }
            case 14: {

                ResultWrapper state4 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(state4, "it");
                return Boolean.valueOf(state4.value != null);
            }
            case 15: {

                ResultWrapper it6 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                Object n5 = it6.value;
                Intrinsics.checkNotNull(n5);
                return (PostItemData) n5;
            }
            case 16: {

                Pair attachmentInfo = (Pair) obj;
                Intrinsics.checkNotNullParameter(attachmentInfo, "it");
                // True only when both parts of the pair are non-null.
                return Boolean.valueOf(attachmentInfo.getFirst() != null && attachmentInfo.getSecond() != null);
            }
            case 17: {

                Pair attachmentInfo2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(attachmentInfo2, "it");
                // A null first element is returned as null; a non-Boolean first element throws
                // ClassCastException.
                return (Boolean) attachmentInfo2.getFirst();
            }
            case 18: {

                ResultWrapper state5 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(state5, "it");
                return Boolean.valueOf(state5.value != null);
            }
            case 19: {

                SheetView sheet = (SheetView) obj;
                CrashReportHelper crashReportHelper = AssignmentUnitFragment.factory;
                Intrinsics.checkNotNullParameter(sheet, "it");
                // Modes 19 to 23 each reject a null sheet and return Unit without using it.
                return unit;
            }
            case 20: {

                SheetView sheetView = (SheetView) obj;
                CrashReportHelper crashReportHelper2 = AssignmentUnitFragment.factory;
                Intrinsics.checkNotNullParameter(sheetView, "it");
                return unit;
            }
            case 21: {

                SheetView sheetView1 = (SheetView) obj;
                CrashReportHelper crashReportHelper3 = AssignmentUnitFragment.factory;
                Intrinsics.checkNotNullParameter(sheetView1, "it");
                return unit;
            }
            case 22: {

                SheetView sheetView2 = (SheetView) obj;
                CrashReportHelper crashReportHelper4 = AssignmentUnitFragment.factory;
                Intrinsics.checkNotNullParameter(sheetView2, "it");
                return unit;
            }
            case 23: {

                SheetView it7 = (SheetView) obj;
                CrashReportHelper crashReportHelper5 = AssignmentUnitFragment.factory;
                Intrinsics.checkNotNullParameter(it7, "it");
                return unit;
            }
            case 24: {

                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Modes 24 to 28 and the default each map a Unit event to one EditingState, so any
                // mode number above 28 yields AUDIO.
                return EditingState.NONE;
            }
            case 25: {

                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return EditingState.PENDING;
            }
            case 26: {

                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return EditingState.TEXT;
            }
            case 27: {

                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return EditingState.FILE;
            }
            case 28: {

                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return EditingState.CAMERA;
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return EditingState.AUDIO;
            }
        }
    }
}
