package fragmentsupport;

import app.core.SdkComponent;

/**
 * The type of VideoAndAudioUnitFragment.companion, the companion that the player callbacks read
 * (as an SdkComponent) and the speed-option layout callback (app.events2.ViewMarginAdjuster) reads
 * under this name.
 */
public class FragmentCompanion extends SdkComponent {
    public FragmentCompanion(int i) {
        super(i);
    }
}
