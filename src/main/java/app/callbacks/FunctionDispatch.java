/*
 * Implements Kotlin's Function1 once for many small single-argument lambdas: the constructor
 * stores an integer classId, and every invoke call switches on it to pick one behaviour for the
 * argument. The branches take a few shapes: ignoring the argument and returning Unit, returning
 * the argument unchanged, returning a list or collection size as an Integer, testing whether a
 * ResultWrapper holds a value, unwrapping that value with a cast, judging an editor action event
 * by its action id and key code, or asking an API object for a profile. An instance holds no state
 * besides classId, so its behaviour never changes after construction.
 */
package app.callbacks;

import app.courselist.CourseListFragment;
import app.courselist.RefreshParams;
import app.discussion.DiscussionCommentFragment;
import app.discussion.single.DiscussionCounters;
import app.discussion2.DiscussionEditFragment;
import app.discussions.DiscussionListFragment;
import app.coroutine.SearchResultsFragment;
import app.html.ResultWrapper;
import app.network2.IxnoLorApi;
import app.rx4.CrashReportHelper;
import app.search.CourseAndUnitResults;
import app.search.DeleteRecentSearch;
import app.search.Output;
import app.search.SearchFragment;
import app.ui.core.SettingsEvent;
import discussions.post.list.PostItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.rxbinding.TextViewEditorActionEvent;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.List;

// Shared implementation of several single-argument lambdas, selected by classId.
public final class FunctionDispatch implements Function1 {
    /**
     * Set once by the constructor and never changed; it alone selects the branch, so 0 to 28 reach
     * their matching case and any other value, negative ones included, falls to the default
     * branch.
     */
    public final int classId;
    public FunctionDispatch(int id) {
        this.classId = id;
    }
    /**
     * Each branch casts obj first, so an argument of the wrong type throws a ClassCastException; a
     * null passes the cast and is then rejected by checkNotNullParameter in every branch except
     * case 0.
     */
    @Override
    public final Object invoke(Object obj) {


        switch (classId) {
            case 0: {
                // The cast is the only check here: there is no null test, so a null argument still
                // yields Unit.
                Throwable p0 = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                SettingsEvent p0 = (SettingsEvent) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Unit.INSTANCE;
            }
            case 2: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                // Boxed Boolean that is true exactly when the wrapper's value is non-null; cases
                // 14, 16, 18 and 23 apply the same test.
                return p0.value != null;
            }
            case 3: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                Object value = p0.value;
                // checkNotNull throws when value is null, so this case must only receive wrappers
                // for which a test like case 2 returns true; the cast after it throws if the value
                // has another type.
                Intrinsics.checkNotNull(value);
                return (FileDetails) value;
            }
            case 4: {
                app.unit2.RefreshParams p0 = (app.unit2.RefreshParams) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Unit.INSTANCE;
            }
            case 5: {
                Unit p0 = (Unit) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Unit.INSTANCE;
            }
            case 6: {
                RefreshParams p0 = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                // Returns the very object it was given, so the result equals the input.
                return p0;
            }
            case 7: {
                List p0 = (List) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                // The size is boxed as an Integer, so an empty list gives 0.
                return Integer.valueOf(p0.size());
            }
            case 8: {
                TextViewEditorActionEvent p0 = (TextViewEditorActionEvent) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                // z starts false, and only the two paths below can set it to true.
                boolean z = false;
                // An actionId of 3 gives true at once, whatever the key event holds.
                if (p0.actionId != 3) {
                    KeyEvent keyEvent = p0.keyEvent;
                    // A null keyEvent is read as key code 0, which matches neither 66 nor 160. For
                    // example, actionId 0 with no key event returns false, while actionId 0 with
                    // key code 160 returns true.
                    if ((keyEvent != null ? keyEvent.getKeyCode() : 0) == 66 || (keyEvent != null ? keyEvent.getKeyCode() : 0) == 160) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                return z;
            }
            case 9: {
                CourseAndUnitResults p0 = (CourseAndUnitResults) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                // Counts only the courses; case 10 counts the units of the same result type.
                return Integer.valueOf(p0.courses.size());
            }
            case 10: {
                CourseAndUnitResults p0 = (CourseAndUnitResults) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Integer.valueOf(p0.units.size());
            }
            case 11: {
                List p0 = (List) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Integer.valueOf(p0.size());
            }
            case 12: {
                app.search.RefreshParams p0 = (app.search.RefreshParams) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Unit.INSTANCE;
            }
            case 13: {
                DeleteRecentSearch p0 = (DeleteRecentSearch) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Unit.INSTANCE;
            }
            case 14: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.value != null;
            }
            case 15: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                Object value = p0.value;
                Intrinsics.checkNotNull(value);
                // Same unwrap as case 3 but cast to PostItemData, so a null or differently typed
                // value throws.
                return (PostItemData) value;
            }
            case 16: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.value != null;
            }
            case 17: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                Object value = p0.value;
                Intrinsics.checkNotNull(value);
                // The stored Throwable is returned as the result, not thrown.
                return (Throwable) value;
            }
            case 18: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.value != null;
            }
            case 19: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                Object value = p0.value;
                Intrinsics.checkNotNull(value);
                return (DiscussionCounters) value;
            }
            case 20: {
                Output p0 = (Output) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Unit.INSTANCE;
            }
            case 21: {
                app.search.RefreshParams p0 = (app.search.RefreshParams) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0;
            }
            case 22: {
                CourseAndUnitResults p0 = (CourseAndUnitResults) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                // The cast to Collection leaves the count unchanged, so this gives the same number
                // as case 9.
                return Integer.valueOf(((Collection) p0.courses).size());
            }
            case 23: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0.value != null;
            }
            case 24: {
                ResultWrapper p0 = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                Object value = p0.value;
                Intrinsics.checkNotNull(value);
                return (Throwable) value;
            }
            case 25: {
                Output p0 = (Output) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Unit.INSTANCE;
            }
            case 26: {
                app.search.RefreshParams p0 = (app.search.RefreshParams) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0;
            }
            case 27: {
                List p0 = (List) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return Integer.valueOf(((Collection) p0).size());
            }
            case 28: {
                IxnoLorApi p0 = (IxnoLorApi) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                // The result is whatever getProfile returns, passed on without any check or
                // change.
                return p0.getProfile();
            }
            default: {
                // Reached for every classId not listed above, so an unexpected id throws a
                // ClassCastException unless the argument is an app.discussions.RefreshParams,
                // which is returned unchanged.
                app.discussions.RefreshParams p0 = (app.discussions.RefreshParams) obj;
                Intrinsics.checkNotNullParameter(p0, "it");
                return p0;
            }
        }
    }
}
