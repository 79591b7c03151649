/*
 * Builds two objects for the fragment on demand, chosen by $r8$classId. Id 0 inflates
 * loading_overlay and wraps it in a LoadingOverlayBinding; any other id makes a
 * PlaybackSpeedLayoutConfig that pairs a margin read from resources with a callback into the
 * fragment. The overlay is inflated with no parent, so the returned root is not attached to any
 * view.
 */
package unit.videoandaudio;

import app.binding.LoadingOverlayBinding;
import app.core.SdkComponent;
import app.events2.ViewMarginAdjuster;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.application.R;

public final class LazyBindingFactory implements Function0 {
    public final int $r8$classId;
    public final VideoAndAudioUnitFragment this$0;

    public LazyBindingFactory(VideoAndAudioUnitFragment videoAndAudioUnitFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = videoAndAudioUnitFragment;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                SdkComponent sdkComponent = VideoAndAudioUnitFragment.companion;
                View view = this.this$0.getLayoutInflater().inflate(R.layout.loading_overlay, null, false);
                // i always holds the id being looked up, so the failure message at the end names
                // the first child view that was missing.
                int i = R.id.loading_pb;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_pb);
                if (progressBar != null) {
                    i = R.id.loading_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.loading_tv);
                    if (textView != null) {
                        i = R.id.overlay_view;
                        View overlayView = ViewBindings.findChildViewById(view, R.id.overlay_view);
                        if (overlayView != null) {
                            // The inflated root is cast to ConstraintLayout; a root of any other
                            // type fails here with a ClassCastException.
                            return new LoadingOverlayBinding((ConstraintLayout) view, progressBar, textView, overlayView);
                        }
                    }
                }
                // Reached only when one of the three lookups returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            default:
                SdkComponent sdkComponent2 = VideoAndAudioUnitFragment.companion;
                VideoAndAudioUnitFragment videoAndAudioUnitFragment = this.this$0;
                // The bottom margin comes from an integer resource and is read again on each
                // invoke.
                int integer = videoAndAudioUnitFragment.getResources().getInteger(R.integer.unit_video_and_audio__controls_margin_bottom);
                // layoutUpdater refers to the fragment's
                // updatePlaybackSpeedOptionLayoutParams(View, int), so calling it runs that method
                // on this same fragment.
                ViewMarginAdjuster viewMarginAdjuster = new ViewMarginAdjuster(2, videoAndAudioUnitFragment, VideoAndAudioUnitFragment.class, "updatePlaybackSpeedOptionLayoutParams", "updatePlaybackSpeedOptionLayoutParams(Landroid/view/View;I)V", 0, 3);
                PlaybackSpeedLayoutConfig playbackSpeedLayoutConfig = new PlaybackSpeedLayoutConfig();
                playbackSpeedLayoutConfig.marginResId = integer;
                playbackSpeedLayoutConfig.layoutUpdater = viewMarginAdjuster;
                return playbackSpeedLayoutConfig;
        }
    }
}
