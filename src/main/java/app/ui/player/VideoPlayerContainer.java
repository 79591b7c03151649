/*
 * Frame that hosts a video player fragment and follows a lifecycle. When given a lifecycle, the
 * constructor registers the frame so resume and pause events reach the player controls found
 * through Companion. showPlayer either commits the fragment into R.id.videoPlayerContainer or, if
 * it is already added, moves its existing view into this frame. attachTo places the whole frame in
 * another ViewGroup.
 */
package app.ui.player;

import app.binding.BannerBinding;
import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import activities.ActivityFinder;
import com.ixnolor.android.application.R;
import app.device.DeviceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class VideoPlayerContainer extends FrameLayout implements LifecycleEventObserver {
    public static final VideoPlayerFragmentHelper Companion = new VideoPlayerFragmentHelper();
    /** Companion under the name the course details screen reads. */
    public static final VideoPlayerFragmentHelper playerRegistry = Companion;
    /**
     * Tag under which showPlayer's replace transaction registers the fragment.
     */
    private static final String VIDEO_PLAYER_KEY = "UniversalVideoPlayerFragment";

    public final BannerBinding binding;
    public final Lifecycle lifecycle;

    public VideoPlayerContainer(Lifecycle lifecycle, Context context) {
        super(context, null, 0);
        this.lifecycle = lifecycle;
        View view = LayoutInflater.from(context).inflate(R.layout.video_player_container, this, false);
        addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout contentFrame = (FrameLayout) view;
            BannerBinding binding = new BannerBinding(contentFrame, contentFrame, 7);

            this.binding = binding;
            // A null lifecycle is accepted, and addObserver() is then never called.
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
    }

    /**
     * A null fragment falls back to the one from Companion. Nothing happens when no fragment is
     * found, the activity is not a FragmentActivity, or there is no manager.
     */
    public final void showPlayer(Fragment fragment) {
        if (fragment == null) {
            fragment = Companion.findVideoPlayerFragment();
            if (fragment == null) {
                return;
            }
        }

        Context context = this.getContext();
        Activity activity = ActivityFinder.findActivity(context);
        FragmentActivity host;
        if (activity instanceof FragmentActivity) {
            host = (FragmentActivity) activity;
        } else {
            host = null;
        }

        FragmentManager manager;
        if (host != null) {
            manager = host.getSupportFragmentManager();
            if (manager != null) {
                if (!fragment.isAdded()) {
                    // commit() only schedules the transaction, so the fragment is not yet attached
                    // when showPlayer returns. replace also removes fragments already in that
                    // container, and the id must resolve to a view in the host activity when the
                    // transaction runs.
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.videoPlayerContainer, fragment, VIDEO_PLAYER_KEY);
                    transaction.commit();
                } else {
                    // Already added: move its existing view into this container
                    View parent = fragment.getView();
                    if (parent != null) {
                        // addView throws IllegalStateException for a view that still has a parent,
                        // so the fragment's view must be detached first before it moves into
                        // binding.content.
                        DeviceUtils.removeFromParent(parent);
                        ((FrameLayout) this.binding.content).addView(parent);
                    }
                }
            }
        }
    }

    public final void attachTo(ViewGroup group) {
        // Detaching first lets the same frame move between groups. It then fills the group with
        // MATCH_PARENT in both directions and makes the group visible.
        DeviceUtils.removeFromParent(this);
        group.addView(this, new LayoutParams(-1, -1));
        group.setVisibility(0);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: {
                // On resume the controls are paused, and on pause they leave fullscreen; either
                // step does nothing when no controller is found.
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
            // All seven Lifecycle.Event values are listed above, so this branch is not reached.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
