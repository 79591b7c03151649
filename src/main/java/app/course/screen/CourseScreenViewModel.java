package app.course.screen;

/**
 * The course screen's view model as WrappedCallback's unbuilt default kind reads it: its ui state's
 * enabled flag. Nothing in the tree builds this screen.
 */
public class CourseScreenViewModel {
    public final app.media.FlaggedItem uiState;

    public CourseScreenViewModel(app.media.FlaggedItem uiState) {
        this.uiState = uiState;
    }
}
