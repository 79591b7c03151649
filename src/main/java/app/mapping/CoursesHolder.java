/*
 * Holds the course repository passed in and throws if it is null. It has no behaviour of its own.
 */
package app.mapping;

import app.courses.testing.TestRepository;
import kotlin.jvm.internal.Intrinsics;

public final class CoursesHolder {
    public final TestRepository coursesRepository;

    public CoursesHolder(TestRepository testRepository) {
        Intrinsics.checkNotNullParameter(testRepository, "coursesRepository");
        this.coursesRepository = testRepository;
    }
}
