/*
 * Runs one of three Realm jobs, picked by kind, on the Realm passed to invoke. Kind 0 reconciles
 * stored CourseDb rows with the incoming course list: stored courses with no incoming match are
 * deleted, incoming ones with no stored match are inserted, and matching pairs are merged. Kind 1
 * takes unit ids, finds the courses that contain any of them, and refreshes their timestamps,
 * completion percentage and completion status from each course's completion rule. Other kinds load
 * the units with the given ids and return them converted, while kinds 0 and 1 return
 * Unit.INSTANCE.
 */
package app.realm;

import app.bindings.ViewBindings;
import kotlin.collections.CollectionsKt;

import app.core.util.DownloadQueueCleaner;
import app.data.realm.CourseSettingsDb;
import app.data.realm.UnitDb;
import units.UnitDetailDb;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.TerseUnit;
import kotlin.jvm.functions.Function1;
import app.html.HtmlEntities;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import instabug.util.InstabugHelpers;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule;
import course.model.CourseDb;
import io.realm.RealmObject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.b0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CourseCompletionRealmFunction implements Function1 {

    /**
     * Holds different things by kind: CourseDb objects for kind 0, and Integer unit ids for kind 1
     * and for other kinds.
     */
    public final ArrayList courses;

    public final int kind;

    public final UnitRepository repository;

    public CourseCompletionRealmFunction(UnitRepository repository, ArrayList courses, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.courses = courses;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Realm realm = (Realm) input;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                UnitRepository repository = this.repository;
                // getClass() throws NullPointerException early if repository is null; the
                // repository's log is used further down.
                repository.getClass();
                io.realm.RealmResults results = realm.where(CourseDb.class).findAll();
                // When this check fails, nothing is added, merged or deleted, and the
                // method still returns UnitValue.
                if (results.isValid()) {
                    // Copied so that removals do not touch the RealmResults. After the first loop
                    // it holds only stored courses with no incoming match, and those are deleted
                    // at the end.
                    ArrayList storedCourses = new ArrayList(results);
                    ArrayList newCourses = new ArrayList<>();
                    ArrayList courses = this.courses;
                    // Stored courses matched by an incoming one are taken out of the list; the rest are processed below
                    nextCourse:
                    for (CourseDb course : (ArrayList<CourseDb>) courses) {
                        for (CourseDb storedCourse : (ArrayList<CourseDb>) storedCourses) {
                            // Matching here uses getId2, while the merge loop below matches on
                            // getId.
                            if (storedCourse.getId2() == course.getId2()) {
                                int index = storedCourses.indexOf(storedCourse);
                                if (index > -1) {
                                    // The inner for-each is left right after the removal, so its
                                    // iterator never advances over the modified list and no
                                    // ConcurrentModificationException arises. Example: stored
                                    // getId2 values 1, 2 and 3 with incoming values 2 and 4 leave
                                    // stored 1 and 3 for deletion and put 4 in newCourses.
                                    storedCourses.remove(index);
                                    continue nextCourse;
                                }
                                String message = b0_2.k(storedCourse.getId(), "Could not delete course with id: ");
                                InstabugHelpers.logWarning(repository.log, message);
                            }
                        }
                        // Reached only when no stored course had the same getId2, so the course is
                        // treated as new.
                        newCourses.add(course);
                    }
                    // Every incoming course is compared with every stored result, and each
                    // matching pair is merged by ViewBindings.updateStoredCourse.
                    for (CourseDb course : (ArrayList<CourseDb>) courses) {
                        java.util.Iterator resultsIterator = results.iterator();
                        while (resultsIterator.hasNext()) {
                            CourseDb storedCourse = (CourseDb) resultsIterator.next();
                            if (RealmObject.isValid(storedCourse)) {
                                // Pairs are skipped when the incoming course fails
                                // RealmObject.isValid or the two getId values differ.
                                if (!RealmObject.isValid(course) || storedCourse.getId() != course.getId()) {
                                    continue;
                                }
                                ViewBindings.updateStoredCourse(storedCourse, course);
                            }
                        }
                    }
                    // Only courses with no stored getId2 match are inserted; matched ones were
                    // already merged in place above.
                    realm.insertOrUpdate(newCourses);
                    // Deletes the stored courses left in the copy, which are those the incoming
                    // list no longer contains.
                    for (Object storedCourse : storedCourses) RealmObject.deleteFromRealm((io.realm.RealmModel) storedCourse);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                this.repository.getClass();
                Collection unitIds = this.courses;
                RealmQuery query;
                // With an empty id list no query is built, so no course is changed and
                // Unit.INSTANCE is still returned.
                if (!unitIds.isEmpty()) {
                    query = realm.where(CourseDb.class);
                    // Matches each course whose _units link holds at least one unit with one of
                    // the given ids.
                    query.in("_units.id", (Integer[]) unitIds.toArray(new Integer[0]));
                } else {
                    query = null;
                }
                if (query != null) {
                    RealmResults results = query.findAll();
                    java.util.Iterator resultsIterator = results.iterator();
                    while (resultsIterator.hasNext()) {
                        CourseDb course = (CourseDb) resultsIterator.next();
                        // The timestamp is read once per course. Both time fields and the
                        // percentage are rewritten for every matched course, even when its status
                        // is already final.
                        int now = HtmlEntities.nowSeconds();
                        course.setLastProgressOn(now);
                        course.setLastUpdateOn(now);
                        course.setCompletionPercentage(ViewBindings.courseProgress(course));
                        CourseCompletionStatus courseCompletionStatus = course.getCompletionStatus();
                        // Recompute the status from the course's completion rule unless it is already final
                        computeStatus: {
                            if (courseCompletionStatus != CourseCompletionStatus.completed
                                    && courseCompletionStatus != CourseCompletionStatus.failed) {
                                UnitDetailDb settings = course.getRules();
                                Enum completionRule;
                                // A missing settings object or a missing rule falls back to
                                // CourseCompletionStatus.unknown, which takes the same path as
                                // all_units.
                                if (settings == null || (completionRule = ((CourseSettingsDb) settings).getCourseCompletionRule()) == null) {
                                    completionRule = CourseCompletionStatus.unknown;
                                }
                                if (completionRule == CourseCompletionStatus.unknown || completionRule == CourseCompletionRule.all_units) {
                                    courseCompletionStatus = ViewBindings.statusFromUnits(course, course.getUnits());
                                } else if (completionRule == CourseCompletionRule.certain_units || completionRule == CourseCompletionRule.test_passed) {
                                    UnitDetailDb ruleSettings = course.getRules();
                                    List childUnits;
                                    if (ruleSettings != null) {
                                        // The rule's list of units that must be complete. Null
                                        // settings give null, which is handled like an empty list.
                                        childUnits = ((CourseSettingsDb) ruleSettings).getCompleteUnitItems();
                                    } else {
                                        childUnits = null;
                                    }
                                    List selectedUnits = CollectionsKt.emptyList();
                                    if (childUnits != null && !childUnits.isEmpty()) {
                                        ArrayList matchedUnits = new ArrayList<>();
                                        selectedUnits = matchedUnits;
                                        for (TerseUnit childUnit : (List<TerseUnit>) childUnits) {
                                            Integer id = childUnit.getId();
                                            if (id != null) {
                                                int childUnitId = id;
                                                // Finds the first course unit with the same id, or
                                                // null when none matches; rule units with a null id
                                                // or no match are left out. Example: rule ids 3 and
                                                // 9 with course unit ids 1, 3 and 5 select only unit
                                                // 3.
                                                Iterator unitIterator = course.getUnits().iterator();
                                                CourseUnit unit;
                                                do {
                                                    if (!unitIterator.hasNext()) {
                                                        unit = null;
                                                        break;
                                                    }
                                                    unit = (CourseUnit) unitIterator.next();
                                                } while (unit.getId() != childUnitId);
                                                if (unit != null) {
                                                    matchedUnits.add(unit);
                                                }
                                            }
                                        }
                                    }
                                    // When no rule unit matched a course unit, the status is
                                    // computed from all of the course's units.
                                    if (selectedUnits.isEmpty()) {
                                        courseCompletionStatus = ViewBindings.statusFromUnits(course, course.getUnits());
                                    } else {
                                        courseCompletionStatus = ViewBindings.statusFromUnits(course, selectedUnits);
                                    }
                                } else if (completionRule == CourseCompletionRule.unit_percentage) {
                                    CourseCompletionStatus currentStatus = course.getCompletionStatus();
                                    // A null or failed current status skips the threshold check
                                    // and keeps the stored status, or not_attempted when that
                                    // status is null.
                                    if (currentStatus != null && currentStatus != CourseCompletionStatus.failed) {
                                        int progress = ViewBindings.courseProgress(course);
                                        UnitDetailDb percentageSettings = course.getRules();
                                        Integer maxScore;
                                        if (percentageSettings != null) {
                                            maxScore = ((CourseSettingsDb) percentageSettings).getVersion();
                                        } else {
                                            maxScore = null;
                                        }
                                        // The threshold is the settings' getVersion value; without
                                        // one, only exactly 100 counts as complete. Example:
                                        // progress 80 with a value of 75 gives completed, while
                                        // progress 99 with no value keeps the current status.
                                        if (percentageSettings != null && maxScore != null ? progress >= maxScore.intValue()
                                                : progress == 100) {
                                            courseCompletionStatus = CourseCompletionStatus.completed;
                                        } else {
                                            courseCompletionStatus = course.getCompletionStatus();
                                            if (courseCompletionStatus == null) {
                                                courseCompletionStatus = CourseCompletionStatus.not_attempted;
                                            }
                                        }
                                    } else {
                                        courseCompletionStatus = course.getCompletionStatus();
                                        if (courseCompletionStatus == null) {
                                            courseCompletionStatus = CourseCompletionStatus.not_attempted;
                                        }
                                    }
                                } else {
                                    // Any other rule leaves the status unchanged, and this check
                                    // throws if that status is null.
                                    Intrinsics.checkNotNull(courseCompletionStatus);
                                }
                            }
                        }
                        // Written back for every matched course, including those whose status was
                        // already final and so unchanged.
                        course.setCompletionStatus(courseCompletionStatus);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                ArrayList unitIds = this.courses;
                this.repository.getClass();
                RealmResults results = UnitRepository.queryByIds(realm, unitIds).findAll();
                // Presized to the result count. This list is returned instead of Unit.INSTANCE, so
                // callers of this kind receive the converted units.
                ArrayList units = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                java.util.Iterator resultsIterator = results.iterator();
                while (resultsIterator.hasNext()) {
                    UnitDb unit = (UnitDb) resultsIterator.next();
                    Intrinsics.checkNotNull(unit);
                    units.add(DownloadQueueCleaner.convertToUnit(unit, null));
                }
                return units;
            }
        }
    }
}
