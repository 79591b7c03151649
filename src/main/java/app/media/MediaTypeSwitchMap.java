/*
 * Maps each MediaType ordinal to a fixed case number (PHOTO 1, VIDEO 2) for
 * MediaCapture.startCapture; a missing constant leaves its slot at 0.
 */
package app.media;

import com.ixnolor.android.core.application.util.MediaType;

// Maps each media type's ordinal to its switch case number.
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$MediaType = map;
    }
}
