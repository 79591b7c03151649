/*
 * Turns course settings into the rows of a completion-rules list and wires the view model's output
 * streams to the fragment, with `kind` choosing which job each instance does. Kind 1 subscribes to
 * three streams. Course-and-units values pass through a kind 2 instance, which builds the
 * `CourseRuleItem` rows, and then go to a kind 3 instance, which hands them to the adapter. The
 * loading flag goes to kind 4, and errors go to the default branch. Each subscription is added to
 * the fragment's `compositeDisposable`, so they live until the fragment clears it. Kind 0 edits
 * and returns the view model's existing `RefreshParams` rather than a new one.
 */
package app.galvemex;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Section;
import com.ixnolor.android.core.application.ui.courses.course_details.completion_rules.models.Type;
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule;
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.Unit;

import course.CourseInfo;

import app.course.unit.CourseAndUnits;
import app.course.unit.CourseUnitsOutput;
import app.course.unit.CourseViewModel;
import app.course.unit.RefreshParams;

import units.UnitDetailDb;
import com.ixnolor.android.core.domain.entities.unit.Prerequisite;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.device2.Logger2;

import instabug.util.InstabugHelpers;

import app.database.migration.DatabaseMigrations;

import app.html.ResultWrapper;

import app.courses.CourseRuleItem;


import io.reactivex.rxjava3.disposables.Disposable;

public final class CourseRulesCallback implements Function1 {
    /**
     * Picks the branch in `invoke`: 0 through 4 have their own cases, and any other value,
     * including the 5 used in kind 1, takes the error-logging branch.
     */
    public final int kind;
    public final CourseGalveMexFragment fragment;

    public CourseRulesCallback(CourseGalveMexFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        CourseGalveMexFragment fragment = this.fragment;
        // Only kinds 0 and 2 return data: the refresh params and the row list. The rest return
        // `Unit` because they are used as consumers.
        switch (kind) {
            case 0:
                {
                    CourseViewModel viewModel = fragment.viewModel;
                    // Lateinit check: `viewModel` must be assigned before a kind 0 instance runs,
                    // or the helper throws `UninitializedPropertyAccessException`.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The params object held in the view state is changed in place, so anything
                    // else holding it sees the new flags without receiving a new value.
                    RefreshParams params = viewModel.viewState.refreshParams;
                    params.enabled = true;
                    params.reloadUnits = true;
                    params.isFirstAppearance = false;
                    params.selected = false;
                    return params;
                }
            case 1:
                {
                    CourseUnitsOutput output = (CourseUnitsOutput) arg;
                    CourseRulesCallback mapper = new CourseRulesCallback(fragment, 2);
                    // Each emission is mapped by a kind 2 instance, and the resulting list is
                    // consumed by a kind 3 instance. The three subscriptions are independent, so
                    // loading and error updates don't wait for data.
                    Disposable dataSubscription = output.courseAndUnits.map(mapper).subscribe(new CourseRulesCallback(fragment, 3));
                    CompositeDisposable disposables = fragment.compositeDisposable;
                    disposables.add(dataSubscription);
                    CourseRulesCallback loadingConsumer = new CourseRulesCallback(fragment, 4);
                    Disposable loadingSubscription = output.isLoading.subscribe(loadingConsumer);
                    CompositeDisposable loadingDisposables = fragment.compositeDisposable;
                    loadingDisposables.add(loadingSubscription);
                    CourseRulesCallback errorConsumer = new CourseRulesCallback(fragment, 5);
                    Disposable errorSubscription = output.error.subscribe(errorConsumer);
                    CompositeDisposable errorDisposables = fragment.compositeDisposable;
                    errorDisposables.add(errorSubscription);
                    return unit;
                }
            case 2:
                {
                    CourseAndUnits courseAndUnits = (CourseAndUnits) arg;
                    Context context = fragment.getHostContext();
                    // Serves as the return value when there is no context or no settings, and as
                    // the empty fallback wherever a unit list is null.
                    List result = CollectionsKt.emptyList();
                    // Strings can't be resolved without a host context. In that case, and when
                    // `settings` is null, the empty list reaches kind 3 and the adapter shows no
                    // rows.
                    if (context != null) {
                        CourseInfo course = courseAndUnits.course;
                        Object units = courseAndUnits.units;
                        UnitDetailDb settings = course.settings;
                        if (settings != null) {
                            ArrayList list = new ArrayList<>();
                            String orderText;
                            // `areEqual` against `Boolean.TRUE` means a null `isOrdered` is shown
                            // with the same text as false.
                            if (Intrinsics.areEqual(settings.isOrdered(), Boolean.TRUE)) {
                                orderText = context.getString(2131887023);
                            } else {
                                orderText = context.getString(2131887022);
                            }
                            Section section = Section.CompletionOrder;
                            list.add(new CourseRuleItem(section, orderText));
                            CourseCompletionRule rule = settings.getCompletionRule();
                            // A missing rule is treated as `unknown`, which shares the all-units
                            // text and adds no unit rows.
                            CourseCompletionRule completionRule = rule == null ? CourseCompletionRule.unknown : rule;
                            String ruleText;
                            Object ruleUnitItems;
                            switch (completionRule) {
                                case unknown:
                                case all_units:
                                    ruleText = context.getString(2131887021);
                                    ruleUnitItems = result;
                                    break;
                                case certain_units:
                                    {
                                        ruleText = context.getString(2131887017);
                                        Section unitsSection = Section.CompletionUnits;
                                        List completionUnits = settings.getCompletionUnits();
                                        // Unit rows for the rule are built under the
                                        // `CompletionUnits` section from the rule's unit list,
                                        // with the course's units passed alongside; a null rule
                                        // list becomes the empty list.
                                        ruleUnitItems = Helpers.buildUnitItems(unitsSection, completionUnits == null ? result : completionUnits, (List) units);
                                        break;
                                    }
                                case unit_percentage:
                                    {
                                        String template = context.getString(2131887024);
                                        Integer percentage = settings.getCompletionPercentage();
                                        // A missing percentage is formatted as 0. With 75, the
                                        // template's format specifier receives the int 75.
                                        ruleText = String.format(template, percentage != null ? percentage.intValue() : 0);
                                        ruleUnitItems = result;
                                        break;
                                    }
                                case test_passed:
                                    {
                                        ruleText = context.getString(2131887016);
                                        Section unitsSection = Section.CompletionUnits;
                                        List completionUnits = settings.getCompletionUnits();
                                        ruleUnitItems = Helpers.buildUnitItems(unitsSection, completionUnits == null ? result : completionUnits, (List) units);
                                        break;
                                    }
                                // Reached only by an enum constant not listed above; it throws so
                                // that a new rule kind can't pass silently.
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            Section ruleSection = Section.CompletionRule;
                            list.add(new CourseRuleItem(ruleSection, ruleText));
                            list.addAll((Collection) ruleUnitItems);
                            // Stays empty unless the method is `specific_tests_assignments`, so
                            // the other methods add only a heading row.
                            ArrayList scoreUnitItems = new ArrayList<>();
                            ScoreCalculationMethod method = settings.getScoreCalculationMethod();
                            if (method == null) {
                                method = ScoreCalculationMethod.unknown;
                            }
                            String scoreText;
                            switch (method) {
                                case unknown:
                                case all_tests_assignments:
                                    scoreText = context.getString(2131887018);
                                    break;
                                case tests_only:
                                    scoreText = context.getString(2131887019);
                                    break;
                                case specific_tests_assignments:
                                    {
                                        scoreText = context.getString(2131887020);
                                        Section scoreUnitsSection = Section.ScoreCalculationUnits;
                                        ArrayList scoreUnits = settings.getScoreCalculationUnits();
                                        scoreUnitItems = Helpers.buildUnitItems(scoreUnitsSection, scoreUnits == null ? result : scoreUnits, (List) units);
                                        break;
                                    }
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // `&&` binds tighter than `||`, so the section is added for
                            // `tests_only` or `specific_tests_assignments` regardless, and for
                            // `unknown` or `all_tests_assignments` only when `course.hasTests` is
                            // true. For example, a null method on a course without tests adds
                            // nothing.
                            if (method != ScoreCalculationMethod.unknown
                                    && method != ScoreCalculationMethod.all_tests_assignments || course.hasTests) {
                                Section scoreSection = Section.ScoreCalculation;
                                list.add(new CourseRuleItem(scoreSection, scoreText));
                                list.addAll(scoreUnitItems);
                            }
                            // The result is read as a list of groups, each a list of
                            // `Prerequisite`. No groups means the prerequisite heading is left
                            // out.
                            ArrayList prerequisiteGroups = DatabaseMigrations.groupItemsByKey(settings);
                            if (!prerequisiteGroups.isEmpty()) {
                                Section prerequisiteSection = Section.PrerequisiteCourses;
                                String prerequisiteText = context.getString(2131887015);
                                list.add(new CourseRuleItem(prerequisiteSection, prerequisiteText));
                                int groupIndex = 0;
                                for (List group : (ArrayList<List>) prerequisiteGroups) {
                                    UUID.randomUUID();
                                    // Groups after the first are separated by a bold text row.
                                    if (groupIndex != 0) {
                                        Section separatorSection = Section.SeparatorText;
                                        String separator = "<b>" + context.getString(2131886966) + "</b>";
                                        list.add(new CourseRuleItem(separatorSection, separator));
                                    }
                                    Iterable iterable = (Iterable) group;
                                    // Uses the group's size when it is a `Collection`, and 10
                                    // otherwise.
                                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                                    ArrayList courseItems = new ArrayList<>(capacity);
                                    for (Prerequisite prerequisite : (Iterable<Prerequisite>) iterable) {
                                        // Each prerequisite becomes a `Course` row with `unknown`
                                        // status, titled with the course name or "" when the name
                                        // is null.
                                        CourseRuleItem item = new CourseRuleItem();
                                        String name = "";
                                        item.title = "";
                                        item.status = UnitCompletionStatus.unknown;
                                        Type type = Type.Course;
                                        item.type = type;
                                        String prerequisiteName = prerequisite.getCourse_name();
                                        if (prerequisiteName != null) {
                                            name = prerequisiteName;
                                        }
                                        item.title = name;
                                        courseItems.add(item);
                                    }
                                    list.addAll(courseItems);
                                    // Acts as a flag, not a counter: any value other than 0 puts a
                                    // separator before every later group. So three groups give two
                                    // separators.
                                    groupIndex = 1;
                                }
                            }
                            // The list replaces the empty default only when settings were present.
                            result = list;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    List items = (List) arg;
                    // `adapter` is lazy, so the first emission may create it here.
                    GalveMexAdapter adapter = (GalveMexAdapter) fragment.adapter.getValue();
                    // The list reference is swapped wholesale and every row is redrawn. There is
                    // no diffing against the previous items.
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    // Allowing state restoration only now means RecyclerView restores saved scroll
                    // state after real rows exist, not against an empty list.
                    adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                    return unit;
                }
            case 4:
                {
                    boolean isLoading = (Boolean) arg;
                    // Drives the swipe-refresh spinner straight from the loading stream.
                    fragment.getBinding().refreshLayout.setRefreshing(isLoading);
                    return unit;
                }
            default:
                {
                    ResultWrapper wrapper = (ResultWrapper) arg;
                    // A null value means no error, and nothing is logged.
                    Throwable error = (Throwable) wrapper.value;
                    if (error != null) {
                        // The logger is lazy and is first resolved here, on the first non-null
                        // error.
                        InstabugHelpers.logThrowable((Logger2) ((Lazy) fragment.logger).getValue(), error, 6);
                    }
                    return unit;
                }
        }
    }
}
