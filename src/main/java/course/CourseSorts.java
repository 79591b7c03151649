/*
 * Holds shared sorting objects created once in the static initializer. These are a Collator, used
 * by CourseComparator for kind 0, and six comparators that differ only in the integer kind passed
 * to TextComparator or SortComparator.
 */
package course;

import kotlin.jvm.internal.Intrinsics;

import app.coordinator.SortComparator;

import comparators.TextComparator;

import java.text.Collator;

public abstract class CourseSorts {
    public static final Collator collator;

    public static final TextComparator sortByName;
    public static final SortComparator sortByDate;
    public static final TextComparator sortByCategory;
    public static final SortComparator sortByStatus;
    public static final SortComparator sortByProgress;
    public static final SortComparator sortByDuration;

    static {
        // Collator.getInstance uses the default locale at class-load time, so a later locale
        // change is not reflected here.
        Collator instance = Collator.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        collator = instance;
        sortByName = new TextComparator(8);
        sortByDate = new SortComparator(4);
        sortByCategory = new TextComparator(9);
        sortByStatus = new SortComparator(2);
        sortByProgress = new SortComparator(5);
        sortByDuration = new SortComparator(3);
    }
}
