package companions;

import app.core.SdkComponent;
import unit.videoandaudio.UnitInfo;
import unit.videoandaudio.VideoAndAudioUnitFragment;

/**
 * Builds the media unit screen for the file viewer (app.callbacks.UriOpener): the same screen as
 * app.core.SdkComponent.createObservable, under the name the viewer calls.
 */
public final class FragmentCompanion {

    private FragmentCompanion() {
    }

    public static VideoAndAudioUnitFragment newMediaUnit(UnitInfo unitInfo) {
        return SdkComponent.createObservable(unitInfo);
    }
}
