package presentation;

/**
 * A host screen's presenter, as the screen's own tasks see it (TaskRunnable kind 28 reads the
 * survey screen's presenter through it).
 */
public interface PresenterRef {
}
