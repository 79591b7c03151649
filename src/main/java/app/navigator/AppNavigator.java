package app.navigator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Navigator of one router: applies its commands as fragment transactions in containerId of
 * fragmentManager. fragmentManager is public so a router can read its back stack size.
 */
public final class AppNavigator extends com.github.terrakok.cicerone.androidx.AppNavigator {
    public final FragmentManager fragmentManager;

    /** Gesture switch of this navigator (DispatchFunction 9 turns it off while the activity is resumed). */
    public final Gestures gestures = new Gestures();

    public static final class Gestures {
        public boolean enabled = true;
    }

    public AppNavigator(FragmentActivity activity, int containerId, FragmentManager fragmentManager) {
        super(activity, containerId, fragmentManager);
        this.fragmentManager = fragmentManager;
    }
}
