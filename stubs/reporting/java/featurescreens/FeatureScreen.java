/* Stand-in for part of the embedded reporting library's core: the base of the feature-request screens, whose toolbar back action app.attachments.TaskDispatcher.e() runs (declared nowhere in the tree; see README "Stand-ins"). */
package featurescreens;

import androidx.fragment.app.Fragment;

/** A feature-request screen; its presenter holds the screen it drives as view, null once released. */
public abstract class FeatureScreen extends Fragment {
    public Presenter presenter;

    public static class Presenter {
        public FeatureScreen view;
    }
}
