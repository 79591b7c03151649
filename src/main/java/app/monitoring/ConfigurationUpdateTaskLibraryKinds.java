package app.monitoring;

import app.feedback2.FileUriProvider;
import app.player.PlayerEngine;
import app.player.PlayerEvent;
import app.player.PlayerHolder;

/**
 * Second copy of media3 code (the audio renderer event dispatcher's skip-silence change, posted to
 * the player's component listener, which sends EVENT_SKIP_SILENCE_ENABLED_CHANGED, 23) that was
 * merged into ConfigurationUpdateTask as its default kind; nothing in the tree builds that kind
 * (ConfigurationUpdateTask is built with 0, 1 and 2 only). The lines are moved here verbatim; this
 * file stays out of the build: the build takes that code from the library itself.
 */
public final class ConfigurationUpdateTaskLibraryKinds implements Runnable {
    public final int type;
    public final Object target;
    public final boolean value;

    public ConfigurationUpdateTaskLibraryKinds(int type, Object target, boolean value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch(this.type) {
            default:
                FileUriProvider provider = (FileUriProvider) this.target;
                PlayerEngine f = ((PlayerHolder) provider.mediaManager).engine;
                // The mute event is posted only when the mute state changes, so repeated values
                // post nothing.
                if (f.isMuted != this.value) {
                    f.isMuted = this.value;
                    PlayerEvent event = new PlayerEvent(1, this.value);
                    f.dispatcher.post(23, event);
                }

                break;
        }
    }
}
