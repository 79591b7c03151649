package scoring;

/** Gives an item its score; CourseComparator's last kind ranks by descending score. */
public interface ScoreProvider {
    int score(Object item);
}
