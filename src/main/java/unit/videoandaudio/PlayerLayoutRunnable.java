/*
 * Runnable that calls VideoAndAudioUnitFragment.applyPlayerLayout on the fragment it holds;
 * whatever $r8$classId it was built with, run makes that same call.
 */
package unit.videoandaudio;

import android.view.View;

public final class PlayerLayoutRunnable implements Runnable {
    public final int $r8$classId;
    public final View view;
    public final VideoAndAudioUnitFragment this$0;

    public PlayerLayoutRunnable(View view, VideoAndAudioUnitFragment videoAndAudioUnitFragment, int i) {
        this.$r8$classId = i;
        this.view = view;
        this.this$0 = videoAndAudioUnitFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // applyPlayerLayout is static and takes the fragment as its argument.
                VideoAndAudioUnitFragment.applyPlayerLayout(this.this$0);
                return;
            case 1:
                VideoAndAudioUnitFragment.applyPlayerLayout(this.this$0);
                return;
            default:
                VideoAndAudioUnitFragment.applyPlayerLayout(this.this$0);
                return;
        }
    }
}
