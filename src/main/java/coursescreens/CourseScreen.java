package coursescreens;

/** A course screen; loading is set while its content loads (ChatEventDispatcher's default filter kind lets events through only when it is not). */
public class CourseScreen {
    public volatile boolean loading;
}
