/*
 * Represents one attached fragment as a screen nested under a parent screen, with its own map of
 * child fragment screens. Identity, timestamp and active flag come from its ScreenRecord, while
 * visibility is read live from the weakly held fragment. Activating it first activates an inactive
 * parent, so activation spreads up the chain.
 */
package app.dispatch2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.List;

public final class FragmentScreen extends ScreenBase {

    public final ScreenMap children;
    public final ScreenRecord record;
    public final boolean isDialog;

    // Parent screen reference
    public ScreenBase parent;
    public int stateFlags;

    public final WeakReference viewRef;

    public FragmentScreen(
            ScreenRecord record,
            boolean visibleFlag,
            ScreenBase parent,
            WeakReference viewRef,
            FragmentManager manager) {
        super(manager);

        this.record = record;
        // The tracker passes whether the fragment is a DialogFragment.
        this.isDialog = visibleFlag;
        this.parent = parent;
        this.viewRef = viewRef;

        // Children
        children = new ScreenMap();
    }

    public String getClassName() {
        return record.getClassName();
    }

    public void deactivate() {
        record.deactivate();
    }

    public int getId() {
        return record.getId();
    }

    public boolean isVisible() {
        // Returns false once the fragment is collected or the reference has been cleared on
        // detach. Otherwise the fragment's user-visible hint decides.
        Fragment fragment = (Fragment) this.viewRef.get();
        if (fragment != null) {
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    public void removeScreen(int index) {
        children.removeScreen(index);
    }

    public void addScreen(Screen screen) {
        children.addScreen(screen);
    }

    public Screen getScreen(int index) {
        return children.getScreen(index);
    }

    public List getScreens() {
        return children.getScreens();
    }

    public long getTimestamp() {
        return record.getTimestamp();
    }

    public boolean isActive() {
        return record.isActive();
    }

    public void activate() {
        // Activate the parent first if it is not active
        if (this.parent != null && !this.parent.isActive()) {
            // This recurses through FragmentScreen parents. For a grandchild whose parent fragment
            // and activity are both inactive, the activity is stamped first, then the parent
            // fragment, then this record.
            this.parent.activate();
        }
        record.activate();
    }
}
