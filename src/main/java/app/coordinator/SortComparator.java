/*
 * One comparator class serves many unrelated sort orders: the kind fixed at construction picks a
 * branch in compare, and that branch orders its two arguments by a single field or derived key.
 * Every branch except 17 casts both arguments to its own element type, so callers must sort only
 * that type or get a ClassCastException. Most branches pass the key to ErrorHandler.compareValues.
 * Several pass the second item first, the opposite argument order from a sibling branch on the
 * same key. Any kind outside 0 to 28 falls to the ListEntry branch.
 */
package app.coordinator;

import kotlin.text.StringsKt;

import app.tracing2.TraceItem;

import androidx.core.view.ViewCompat;

import tracing.RecordOrdering;
import tracing.TraceRecord;

import android.view.View;

import app.support.ErrorHandler;
import app.task.ItemInfo;

import course.CourseInfo;

import discussion.DiscussionTopic;

import discussions.post.list.DiscussionItem;

import survey.SurveyQuestionList;

import attachments.AttachmentInfo;
import kotlin.Pair;

import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;

// kind selects the ordering applied by compare
public final class SortComparator implements Comparator {
    /**
     * Fixed at construction; it is never changed, so one instance always applies the same
     * ordering.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object firstVector, Object secondVector) {
        return switch (kind) {
            case 0 -> {
                final View view1 = (View) firstVector;
                final View view2 = (View) secondVector;
                final float z1 = ViewCompat.getZ(view1);
                final float z2 = ViewCompat.getZ(view2);
                // Higher Z sorts first; equal or unordered values compare as 0
                if (z1 > z2) {
                    yield -1;
                } else if (z1 < z2) {
                    yield 1;
                } else {
                    yield 0;
                }
            }
            case 1 -> {
                final ItemInfo itemInfo1 = (ItemInfo) firstVector;
                final ItemInfo itemInfo2 = (ItemInfo) secondVector;
                // The sign of the position difference decides the order, e.g. positions 3 and 7
                // give -4, so the first item sorts ahead.
                yield itemInfo1.position - itemInfo2.position;
            }
            case 2 -> {
                final CourseInfo courseInfo1 = (CourseInfo) firstVector;
                final CourseInfo courseInfo2 = (CourseInfo) secondVector;
                yield ErrorHandler.compareValues(courseInfo1.statusCode, courseInfo2.statusCode);
            }
            case 3 -> {
                final CourseInfo courseInfo1 = (CourseInfo) firstVector;
                final CourseInfo courseInfo2 = (CourseInfo) secondVector;
                yield ErrorHandler.compareValues(courseInfo1.courseId, courseInfo2.courseId);
            }
            case 4 -> {
                final CourseInfo courseInfo1 = (CourseInfo) firstVector;
                final CourseInfo courseInfo2 = (CourseInfo) secondVector;
                // The second course is passed first here and in case 5, the reverse of the
                // argument order used in cases 2 and 3.
                yield ErrorHandler.compareValues(courseInfo2.totalUnits, courseInfo1.totalUnits);
            }
            case 5 -> {
                final CourseInfo courseInfo1 = (CourseInfo) firstVector;
                final CourseInfo courseInfo2 = (CourseInfo) secondVector;
                yield ErrorHandler.compareValues(courseInfo2.progressPercent, courseInfo1.progressPercent);
            }
            case 6 -> {
                final int[] array1 = (int[]) firstVector;
                final int[] array2 = (int[]) secondVector;
                // Only element 0 of each array is compared; later elements never affect the order,
                // and an empty array throws.
                yield array1[0] - array2[0];
            }
            case 7 -> {
                final SurveyQuestionList questionList1 = (SurveyQuestionList) firstVector;
                final SurveyQuestionList questionList2 = (SurveyQuestionList) secondVector;
                // Sorts ascending by the metadata sortOrder as a long, with no subtraction
                // involved.
                yield Long.compare(questionList1.metadata.sortOrder, questionList2.metadata.sortOrder);
            }
            case 8 -> {
                final DiscussionTopic discussionTopic1 = (DiscussionTopic) firstVector;
                final DiscussionTopic discussionTopic2 = (DiscussionTopic) secondVector;
                // Cases 8 to 10 all pass the second topic first, each on a different field.
                yield ErrorHandler.compareValues(discussionTopic2.updatedAt, discussionTopic1.updatedAt);
            }
            case 9 -> {
                final DiscussionTopic discussionTopic1 = (DiscussionTopic) firstVector;
                final DiscussionTopic discussionTopic2 = (DiscussionTopic) secondVector;
                yield ErrorHandler.compareValues(discussionTopic2.position, discussionTopic1.position);
            }
            case 10 -> {
                final DiscussionTopic discussionTopic1 = (DiscussionTopic) firstVector;
                final DiscussionTopic discussionTopic2 = (DiscussionTopic) secondVector;
                yield ErrorHandler.compareValues(discussionTopic2.id, discussionTopic1.id);
            }
            case 11 -> {
                final Pair attachmentInfo1 = (Pair) firstVector;
                final Pair attachmentInfo2 = (Pair) secondVector;
                // Compares the Long held as each pair's second value, with the second pair passed
                // first; a non-Long second value fails the cast.
                yield ErrorHandler.compareValues((Long) attachmentInfo2.getSecond(), (Long) attachmentInfo1.getSecond());
            }
            case 12 -> {
                final DiscussionItem discussionItem1 = (DiscussionItem) firstVector;
                final DiscussionItem discussionItem2 = (DiscussionItem) secondVector;
                yield ErrorHandler.compareValues(discussionItem1.id, discussionItem2.id);
            }
            case 13 -> {
                final DiscussionItem discussionItem1 = (DiscussionItem) firstVector;
                final DiscussionItem discussionItem2 = (DiscussionItem) secondVector;
                // Cases 13 and 14 pass the second item first, the opposite argument order from
                // case 12.
                yield ErrorHandler.compareValues(discussionItem2.createdAt, discussionItem1.createdAt);
            }
            case 14 -> {
                final DiscussionItem discussionItem1 = (DiscussionItem) firstVector;
                final DiscussionItem discussionItem2 = (DiscussionItem) secondVector;
                yield ErrorHandler.compareValues(discussionItem2.updatedAt, discussionItem1.updatedAt);
            }
            case 15 -> {
                final Method method1 = (Method) firstVector;
                final Method method2 = (Method) secondVector;
                final String s1 = method1.getName();
                final String s2 = method2.getName();
                // Methods are keyed only by name, so overloads with the same name compare as 0.
                yield ErrorHandler.compareValues(s1, s2);
            }
            case 16 -> {
                final TraceItem item1 = (TraceItem) firstVector;
                final TraceItem item2 = (TraceItem) secondVector;
                // Each TraceItem is also cast to TraceRecord to reach getKey, so items that are
                // not TraceRecords throw.
                yield ErrorHandler.compareValues(((TraceRecord) item1).getKey(), ((TraceRecord) item2).getKey());
            }
            // The ordering is delegated entirely to RecordOrdering, whose numeric result is
            // narrowed to int.
            case 17 -> ((Number) RecordOrdering.INSTANCE.invoke(firstVector, secondVector)).intValue();
            case 18 -> {
                final Pair attachmentInfo1 = (Pair) firstVector;
                final Pair attachmentInfo2 = (Pair) secondVector;
                final File file2 = (File) attachmentInfo2.getSecond();
                Long l1 = null;
                final Long l2;
                if (file2 != null) {
                    final String fileNameString = file2.getName();
                    // The key is the file name's text before "-sst", or the whole name when that
                    // marker is absent. For example "42-sst" gives 42 and "17" gives 17. Any text
                    // that is not a valid long makes parseLong throw NumberFormatException.
                    l2 = fileNameString != null ? Long.parseLong(StringsKt.substringBefore(fileNameString, "-sst", fileNameString)) : null;
                } else {
                    // A null file gives a null key, which is then handed to compareValues as is.
                    l2 = null;
                }
                final File file1 = (File) attachmentInfo1.getSecond();
                if (file1 != null) {
                    final String fileNameString = file1.getName();
                    if (fileNameString != null) {
                        l1 = Long.parseLong(StringsKt.substringBefore(fileNameString, "-sst", fileNameString));
                    }
                }
                // The second file's key is passed first, the reverse of the pair order.
                yield ErrorHandler.compareValues(l2, l1);
            }
            // Case 24 is identical to this one, and cases 25 and 27 pass the files the other way
            // round; lastModified is 0 for a file that does not exist.
            case 19 -> ErrorHandler.compareValues(((File) secondVector).lastModified(), ((File) firstVector).lastModified());
            case 20 -> {
                final marks.MarkedEntry entry1 = (marks.MarkedEntry) firstVector;
                final marks.MarkedEntry entry2 = (marks.MarkedEntry) secondVector;
                final int mark1 = entry1.mark;
                final int mark2 = entry2.mark;
                // Ascending order on mark, decided by explicit checks rather than subtraction.
                if (mark1 == mark2) {
                    yield 0;
                } else if (mark1 > mark2) {
                    yield 1;
                } else {
                    yield -1;
                }
            }
            case 21 -> {
                final ranking.RankedEntry entry1 = (ranking.RankedEntry) firstVector;
                final ranking.RankedEntry entry2 = (ranking.RankedEntry) secondVector;
                yield ErrorHandler.compareValues(entry2.rank, entry1.rank);
            }
            case 22 -> ErrorHandler.compareValues(((Thread) firstVector).getId(), ((Thread) secondVector).getId());
            // Same key as case 22 with the threads passed the other way round.
            case 23 -> ErrorHandler.compareValues(((Thread) secondVector).getId(), ((Thread) firstVector).getId());
            case 24 -> ErrorHandler.compareValues(((File) secondVector).lastModified(), ((File) firstVector).lastModified());
            case 25 -> ErrorHandler.compareValues(((File) firstVector).lastModified(), ((File) secondVector).lastModified());
            case 26 -> {
                final keys.KeyedEntry entry1 = (keys.KeyedEntry) firstVector;
                final keys.KeyedEntry entry2 = (keys.KeyedEntry) secondVector;
                yield ErrorHandler.compareValues(entry1.key, entry2.key);
            }
            case 27 -> ErrorHandler.compareValues(((File) firstVector).lastModified(), ((File) secondVector).lastModified());
            // The keys themselves are compared, second one first.
            case 28 -> ErrorHandler.compareValues((CourseProgressKeys) secondVector, (CourseProgressKeys) firstVector);
            default -> {
                final lists.ListEntry entry1 = (lists.ListEntry) firstVector;
                final lists.ListEntry entry2 = (lists.ListEntry) secondVector;
                // Reached for every kind not listed above, including negative kinds; it orders by
                // the sign of the index difference.
                yield entry1.index - entry2.index;
            }
        };
    }
}
