package app.ui.player;

import app.binding.BannerBinding;
import app.compat.ViewHierarchyHost;
import kotlin.NoWhenBranchMatchedException;
import fragments.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import app.device.DeviceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

/**
 * Host frame for the shared video player fragment; the inflated layout is kept in binding, and
 * showPlayer places the fragment there.
 */
public final class VideoPlayerContainer extends FrameLayout implements androidx.lifecycle.w_2 {
    public static final VideoPlayerFragmentHelper Companion = new VideoPlayerFragmentHelper();
    private static final String VIDEO_PLAYER_KEY = "UniversalVideoPlayerFragment";

    public final BannerBinding binding;
    public final androidx.lifecycle.A_2 lifecycle;

    public VideoPlayerContainer(androidx.lifecycle.A_2 lifecycle, Context context) {
        super(context, null, 0);
        this.lifecycle = lifecycle;
        // Inflated without attaching and then added by hand; its root FrameLayout backs binding.
        View view = LayoutInflater.from(context).inflate(R.layout.video_player_container, this, false);
        addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout contentFrame = (FrameLayout) view;
            BannerBinding binding = new BannerBinding(contentFrame, contentFrame, 7);

            this.binding = binding;
            // A null lifecycle is accepted, and a() is then never called.
            if (lifecycle != null) {
                lifecycle.a(this);
            }
        }
    }

    /**
     * A null fragment falls back to the one from Companion. Nothing happens when no fragment is
     * found, the activity is not a ViewHierarchyHost, or there is no manager.
     */
    public final void showPlayer(Fragment fragment) {
        if (fragment == null) {
            fragment = Companion.findVideoPlayerFragment();
            if (fragment == null) {
                return;
            }
        }

        Context context = this.getContext();
        Activity activity = ViewBindings.findActivity(context);
        ViewHierarchyHost host;
        if (activity instanceof ViewHierarchyHost) {
            host = (ViewHierarchyHost) activity;
        } else {
            host = null;
        }

        FragmentManager manager;
        if (host != null) {
            manager = host.getSupportFragmentManager();
            if (manager != null) {
                // A fragment that is not added yet replaces whatever is in videoPlayerContainer
                // and is tagged VIDEO_PLAYER_KEY.
                if (!fragment.isAdded()) {
                    BackStackRecord transaction = new BackStackRecord(manager);
                    transaction.replace(R.id.videoPlayerContainer, fragment, VIDEO_PLAYER_KEY);
                    transaction.commit();
                } else {
                    // Already added: move its existing view into this container
                    View parent = fragment.view;
                    if (parent != null) {
                        DeviceUtils.removeFromParent(parent);
                        ((FrameLayout) this.binding.frame).addView(parent);
                    }
                }
            }
        }
    }

    /**
     * Moves this container from any current parent into group, filling it (-1 is MATCH_PARENT),
     * and makes group visible.
     */
    public final void attachTo(ViewGroup group) {
        DeviceUtils.removeFromParent(this);
        group.addView(this, new LayoutParams(-1, -1));
        group.setVisibility(0);
    }

    @Override
    public final void j(androidx.lifecycle.y_2 owner, Lifecycle.Event event) {
        // Only ON_RESUME and ON_PAUSE act, and each does nothing when no controller is found.
        switch (event) {
            case ON_RESUME: {
                VideoPlayerControls controls = Companion.findVideoPlayerController();
                if (controls != null) {
                    controls.pause();
                }
                break;
            }
            case ON_PAUSE: {
                VideoPlayerControls controls = Companion.findVideoPlayerController();
                if (controls != null) {
                    controls.setFullscreen(false);
                }
                break;
            }
            case ON_CREATE:
            case ON_START:
            case ON_STOP:
            case ON_DESTROY:
            case ON_ANY:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
