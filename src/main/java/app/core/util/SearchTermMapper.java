package app.core.util;

import courses.Course;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unified search (SearchActionHandler kind 0): of the fetched courses, keeps those whose name
 * holds the search term, ignoring case, in the order given.
 */
public final class SearchTermMapper implements Function {
    public final String term;

    public SearchTermMapper(String term) {
        this.term = term;
    }

    @Override
    public Object apply(Object obj) {
        List courses = (List) obj;
        Intrinsics.checkNotNullParameter(courses, "courses");
        ArrayList matches = new ArrayList();
        Iterator it = courses.iterator();
        while (it.hasNext()) {
            Course course = (Course) it.next();
            String name = course.getName();
            if (name != null && StringsKt.contains(name, this.term, true)) {
                matches.add(course);
            }
        }
        return matches;
    }
}
