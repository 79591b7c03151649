package app.callbacks;

import app.course.files.SharedFilesSelector;

/**
 * SharedFilesSelector under the name UnitActionHandler gives it (kind 12: an error becomes Unit).
 */
public final class Fallback extends SharedFilesSelector {
    public Fallback(int kind) {
        super(kind);
    }
}
