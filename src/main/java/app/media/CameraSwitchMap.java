/*
 * Maps each Camera ordinal to a fixed case number (FRONT 1, REAR 2); unlisted or missing constants
 * leave their slot at 0.
 */
package app.media;

import com.ixnolor.android.core.application.util.Camera;

// Maps each camera's ordinal to its switch case number.
public abstract class CameraSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$Camera;

    static {
        int[] map = new int[Camera.values().length];
        try {
            map[Camera.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Camera.REAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$Camera = map;
    }
}
