package app.mapping;

import app.courses.testing.TestRepository;
import app.runtime.Checks;

/**
 * Holds the courses repository; the constructor rejects a null repository.
 */
public final class CoursesHolder {
    public final TestRepository coursesRepository;

    public CoursesHolder(TestRepository testRepository) {
        Checks.checkNotNull(testRepository, "coursesRepository");
        this.coursesRepository = testRepository;
    }
}
