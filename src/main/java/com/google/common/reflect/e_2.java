package com.google.common.reflect;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

import course.CourseInfo;
import course.CourseSorts;

/**
 * File helpers that the reporting code calls in their shrunk form (e_2.q0, e_2.j0, e_2.U), and the
 * course-list order of the search results (e_2.p0).
 */
public final class e_2 {
    private e_2() {
    }

    /** The file itself when it exists, else null. */
    public static File q0(File file) {
        return file.exists() ? file : null;
    }

    /** Creates the directory and any missing parents. */
    public static boolean j0(File file) {
        return file.mkdirs();
    }

    /**
     * The courses whose title contains filter (ignoring case; an empty filter keeps all), in the
     * order of sort, with the comparators of the course list (CourseSorts).
     */
    public static List p0(List courses, CourseListSort sort, String filter) {
        ArrayList result = new ArrayList();
        for (Object course : courses) {
            String title = ((CourseInfo) course).title;
            if (filter.isEmpty() || (title != null && title.toLowerCase().contains(filter.toLowerCase()))) {
                result.add(course);
            }
        }
        Comparator comparator;
        switch (sort) {
            case DATE:
                comparator = CourseSorts.sortByDate;
                break;
            case STATUS:
                comparator = CourseSorts.sortByStatus;
                break;
            case CATEGORY:
                comparator = CourseSorts.sortByCategory;
                break;
            default:
                comparator = CourseSorts.sortByName;
                break;
        }
        return kotlin.collections.CollectionsKt.sortedWith(result, comparator);
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean U(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
