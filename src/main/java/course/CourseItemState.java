package course;

/**
 * A course item as loaded (original) and as edited on screen (edited, null while unedited).
 */
public final class CourseItemState {
    public final CourseItem original;
    public final CourseItem edited;

    public CourseItemState(CourseItem original, CourseItem edited) {
        this.original = original;
        this.edited = edited;
    }
}
