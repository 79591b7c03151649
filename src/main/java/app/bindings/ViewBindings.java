package app.bindings;

import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.List;
import java.util.Locale;

import course.model.CourseDb;
import kotlin.Pair;
import unit.support.UnitUtils;

/**
 * Course figures worked out from a stored course's units, for CourseCompletionRealmFunction.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Share of the course's units that are completed, in whole percent (0 for a course without
     * units).
     */
    public static int courseProgress(CourseDb course) {
        List<CourseUnit> units = course.getUnits();
        if (units == null || units.isEmpty()) {
            return 0;
        }
        int completed = 0;
        for (CourseUnit unit : units) {
            if (unit.getCompletionStatus() == UnitCompletionStatus.completed) {
                completed++;
            }
        }
        return completed * 100 / units.size();
    }

    /**
     * Status under the certain_units rule over the selected units, and under the all_units rule over
     * every unit of the course.
     */
    public static CourseCompletionStatus statusFromUnits(CourseDb course, List selectedUnits) {
        CourseCompletionStatus courseCompletionStatus;
        int completedCount = 0;
        for (CourseUnit unit : (List<CourseUnit>) selectedUnits) {
            // A failed unit that is not a test fails the course at
            // once. A failed test fails it only when attempts are
            // limited and none remain. For example, limited with 0
            // left fails the course, and limited with 1 left does
            // not.
            if (unit.getCompletionStatus() == UnitCompletionStatus.failed) {
                if (UnitUtils.getUnitType(unit) != UnitType.test) {
                    return CourseCompletionStatus.failed;
                }
                Pair attempts = UnitUtils.getAttemptLimits(unit);
                boolean limited = (Boolean) attempts.getFirst();
                int remaining = ((Number) attempts.getSecond()).intValue();
                if (limited && remaining == 0) {
                    return CourseCompletionStatus.failed;
                }
            }
            if (unit.getCompletionStatus() == UnitCompletionStatus.completed) {
                completedCount++;
            }
        }
        // The course completes only when every selected unit is
        // completed, e.g. 3 of 3. Otherwise the current status is
        // kept, and null becomes not_attempted.
        if (completedCount == selectedUnits.size()) {
            courseCompletionStatus = CourseCompletionStatus.completed;
        } else {
            courseCompletionStatus = course.getCompletionStatus();
            if (courseCompletionStatus == null) {
                courseCompletionStatus = CourseCompletionStatus.not_attempted;
            }
        }
        return courseCompletionStatus;
    }

    /**
     * Writes a newly fetched course over its stored copy (a managed object, inside the caller's
     * transaction). Units and rules are kept when the fetched course carries none.
     */
    public static void updateStoredCourse(CourseDb stored, CourseDb incoming) {
        stored.setName(incoming.getName());
        stored.setCode(incoming.getCode());
        stored.setCategoryId(incoming.getCategoryId());
        stored.setCategoryName(incoming.getCategoryName());
        stored.setPrice(incoming.getPrice());
        stored.setStatus(incoming.getStatus());
        stored.setTimeLimit(incoming.getTimeLimit());
        stored.setTimeLimitRetainAccess(incoming.getTimeLimitRetainAccess());
        stored.setDescription(incoming.getDescription());
        stored.setDescriptionStripped(incoming.getDescriptionStripped());
        stored.setLevel(incoming.getLevel());
        stored.setShared(incoming.getShared());
        stored.setAvatar(incoming.getAvatar());
        stored.setBigAvatar(incoming.getBigAvatar());
        stored.setBiggerAvatar(incoming.getBiggerAvatar());
        stored.setCertification(incoming.getCertification());
        stored.setEnrolledOn(incoming.getEnrolledOn());
        stored.setEnrolledOnTimestamp(incoming.getEnrolledOnTimestamp());
        stored.setExpirationDate(incoming.getExpirationDate());
        stored.setCourseProgressId(incoming.getCourseProgressId());
        stored.set_completion_status(incoming.get_completion_status());
        stored.setCompletionPercentage(incoming.getCompletionPercentage());
        stored.setUnavailable(incoming.getUnavailable());
        stored.setScore(incoming.getScore());
        stored.setTotalTime(incoming.getTotalTime());
        stored.setHasCourse(incoming.getHasCourse());
        stored.setUserToCourseStatus(incoming.getUserToCourseStatus());
        stored.setLicenses(incoming.getLicenses());
        stored.setLastUpdateOn(incoming.getLastUpdateOn());
        stored.setLastProgressOn(incoming.getLastProgressOn());
        stored.setFilesCount(incoming.getFilesCount());
        stored.setLastUnitViewed(incoming.getLastUnitViewed());
        stored.setAvailability(incoming.getAvailability());
        stored.setIntroVideoUrl(incoming.getIntroVideoUrl());
        if (!incoming.get_units().isEmpty()) {
            stored.setUnits(incoming.get_units());
        }
        if (incoming.get_rules() != null) {
            stored.setRules(incoming.get_rules());
        }
    }

    /**
     * The string resource resId in the given locale; formatted with formatArgs when they are given.
     */
    public static String getString(Locale locale, int resId, Context context, Object[] formatArgs) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Resources resources = context.createConfigurationContext(configuration).getResources();
        return formatArgs == null ? resources.getString(resId) : resources.getString(resId, formatArgs);
    }

    /** Whether the course can be studied now: the server has not marked it unavailable (CourseInfo). */
    public static boolean isActive(courses.Course course) {
        return !Boolean.TRUE.equals(course.getUnavailable());
    }

    /** Start of the course's availability window in epoch seconds; 0 when it has none. */
    public static long getStartTime(courses.Course course) {
        coursemodel.Availability availability = course.getAvailability();
        Long from = availability != null ? availability.getFromTimestamp() : null;
        return from != null ? from : 0L;
    }

    /** End of the course's availability window in epoch seconds; Long.MAX_VALUE when it has none. */
    public static long getEndTime(courses.Course course) {
        coursemodel.Availability availability = course.getAvailability();
        Long to = availability != null ? availability.getToTimestamp() : null;
        return to != null ? to : Long.MAX_VALUE;
    }

    /** Adds exception to cause's suppressed exceptions (kotlin.ExceptionsKt.addSuppressed). */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }

    /** Runs block against the default Realm and closes it after (app.storage.RealmAccess.withRealm). */
    public static Object execute(kotlin.jvm.functions.Function1 block) {
        return app.storage.RealmAccess.withRealm(block);
    }

    /** The same Realm block runner, under the names other callers use. */
    public static Object runInRealm(kotlin.jvm.functions.Function1 block) {
        return app.storage.RealmAccess.withRealm(block);
    }
}
