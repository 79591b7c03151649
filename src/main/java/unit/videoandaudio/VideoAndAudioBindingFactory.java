/*
 * Binds an already inflated unit layout to a FragmentUnitVideoAndAudioBinding and serves as a
 * reference to that binding's bind(View) through the shared INSTANCE. It looks up the action panel
 * and its children, then player_container and the subtitles banner with its switch, using
 * ViewBindings.findChildViewById for each, and builds an ActionBinding and a BannerBinding from
 * them. A missing view throws a NullPointerException that names the first id not found, resolved
 * through the resources of the view that was searched.
 */
package unit.videoandaudio;

import app.binding.ActionBinding;
import app.binding.BannerBinding;
import app.binding.FragmentUnitVideoAndAudioBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.ixnolor.android.application.R;

public final class VideoAndAudioBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * invoke keeps no state between calls, so one shared instance serves every caller; the
     * arguments describe bind as a one-argument function.
     */
    public static final VideoAndAudioBindingFactory INSTANCE = new VideoAndAudioBindingFactory(1, FragmentUnitVideoAndAudioBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitVideoAndAudioBinding;", 0);

    public VideoAndAudioBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View rootView = (View) obj;
        // A null root fails here, naming the parameter p0.
        Intrinsics.checkNotNullParameter(rootView, "p0");
        // i tracks the current id under rootView and i2 the current id under actionView, so each
        // throw below reports the right view's id.
        int i = R.id.action;
        View actionView = ViewBindings.findChildViewById(rootView, R.id.action);
        if (actionView != null) {
            int i2 = R.id.action_banner_view;
            // The action panel's children are searched inside actionView, not across the whole
            // root.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(actionView, R.id.action_banner_view);
            if (imageView != null) {
                i2 = R.id.action_button;
                CardView cardView = (CardView) ViewBindings.findChildViewById(actionView, R.id.action_button);
                if (cardView != null) {
                    i2 = R.id.banner_banner;
                    TextView textView = (TextView) ViewBindings.findChildViewById(actionView, R.id.banner_banner);
                    if (textView != null) {
                        i2 = R.id.backward_button;
                        // The backward, forward, fullscreen and lock buttons and the view under
                        // the next literal id are only checked for presence; none of them is kept
                        // in ActionBinding.
                        if (((CardView) ViewBindings.findChildViewById(actionView, R.id.backward_button)) != null) {
                            i2 = R.id.forward_button;
                            if (((CardView) ViewBindings.findChildViewById(actionView, R.id.forward_button)) != null) {
                                i2 = R.id.fullscreen_button;
                                if (((CardView) ViewBindings.findChildViewById(actionView, R.id.fullscreen_button)) != null) {
                                    i2 = R.id.lock_button;
                                    if (((CardView) ViewBindings.findChildViewById(actionView, R.id.lock_button)) != null) {
                                        i2 = 2131363108;
                                        if (((CardView) ViewBindings.findChildViewById(actionView, 2131363108)) != null) {
                                            // ActionBinding keeps the panel root, the banner
                                            // image, the action button and the banner text; the
                                            // panel root must be a ConstraintLayout or the cast
                                            // throws.
                                            ActionBinding actionBinding = new ActionBinding((ConstraintLayout) actionView, imageView, cardView, textView);
                                            i = R.id.player_container;
                                            // player_container is searched under rootView and must
                                            // be a PlayerView.
                                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player_container);
                                            if (playerView != null) {
                                                i = R.id.subtitles_info_banner;
                                                View bannerView = ViewBindings.findChildViewById(rootView, R.id.subtitles_info_banner);
                                                if (bannerView != null) {
                                                    int i3 = R.id.banner_text;
                                                    // banner_text is looked up inside the banner view
                                                    // and must be a Switch.
                                                    Switch bannerSwitch = (Switch) ViewBindings.findChildViewById(bannerView, R.id.banner_text);
                                                    if (bannerSwitch != null) {
                                                        return new FragmentUnitVideoAndAudioBinding((ConstraintLayout) rootView, actionBinding, playerView, new BannerBinding((FrameLayout) bannerView, bannerSwitch, 5));
                                                    }
                                                    // A missing switch is named through the banner's
                                                    // resources, using i3.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(i3)));
                                                }
                                            }
                                            // Reached when player_container or
                                            // subtitles_info_banner is missing; i holds whichever
                                            // id was looked up last.
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached for any missing child of the action panel, which i2 names.
            throw new NullPointerException("Missing required view with ID: ".concat(actionView.getResources().getResourceName(i2)));
        }
        // Reached only when the action view itself is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
