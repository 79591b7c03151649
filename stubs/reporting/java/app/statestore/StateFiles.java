/* Stand-in for the reporting library's session-state files (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): reading a session's
 * serialized state back from its directory, readying and trimming it, and finding the repro-screenshots directory of its session (the visual user steps the incident attaches).
 * Used by the termination migration (SwitchContinuation kinds 7 and 9) and the ANR-v2 migration (AnrSessionLambda kind 4, through app.rx4.CrashReportHelper).
 * The state file is "session-state"; limit is how many user steps and screenshots are kept, the newest. */
package app.statestore;

import app.model.SessionState;
import app.repro.ReproScreenshotsDirManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class StateFiles {
    public static final String STATE_FILE_NAME = "session-state";

    private StateFiles() {
    }

    /** The state serialized in the session directory, or null when there is none or it is not a SessionState. */
    public static SessionState read(File sessionDir) throws Exception {
        File stateFile = new File(sessionDir, STATE_FILE_NAME);
        if (!stateFile.isFile()) {
            return null;
        }
        try (ObjectInputStream stream = new ObjectInputStream(new FileInputStream(stateFile))) {
            Object read = stream.readObject();
            if (!(read instanceof SessionState)) {
                return null;
            }
            SessionState state = (SessionState) read;
            if (state.sessionId == null) {
                state.sessionId = sessionDir.getName();
            }
            return state;
        }
    }

    /** Readies a state read back from disk: a state serialized without steps gets an empty list. */
    public static void prepare(app.replay.ReplayMetadata state) {
        if (state instanceof SessionState && ((SessionState) state).userSteps == null) {
            ((SessionState) state).userSteps = new ArrayList<>();
        }
    }

    /** Keeps the newest limit user steps of the state. */
    public static void trim(app.replay.ReplayMetadata state, int limit) {
        if (!(state instanceof SessionState)) {
            return;
        }
        SessionState sessionState = (SessionState) state;
        if (sessionState.userSteps != null && sessionState.userSteps.size() > limit) {
            sessionState.userSteps = new ArrayList<>(sessionState.userSteps.subList(sessionState.userSteps.size() - limit, sessionState.userSteps.size()));
        }
    }

    /**
     * The repro-screenshots directory of the state's session, holding its newest limit screenshots
     * (older ones are deleted), or null when the session has none.
     */
    public static File saveToFile(app.replay.ReplayMetadata state, Object fileProvider, int limit) {
        if (!(state instanceof SessionState) || ((SessionState) state).sessionId == null) {
            return null;
        }
        File screenshotsDir = ((ReproScreenshotsDirManager) fileProvider).getScreenshotsDir();
        if (screenshotsDir == null) {
            return null;
        }
        File sessionDir = new File(screenshotsDir, ((SessionState) state).sessionId);
        File[] screenshots = sessionDir.listFiles();
        if (screenshots == null || screenshots.length == 0) {
            return null;
        }
        Arrays.sort(screenshots, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < screenshots.length - limit; i++) {
            screenshots[i].delete();
        }
        return sessionDir;
    }
}
