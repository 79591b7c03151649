/*
 * Wraps one activity as a screen. Identity, timestamp and active state come from its ScreenRecord.
 * Fragment screens attached beneath it live in its own ScreenMap, keyed by fragment hash code.
 * Whether a fragment tracker exists for it depends on the fragment manager passed to the base
 * class.
 */
package app.dispatch2;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class ActivityScreen extends ScreenBase {

    public final ScreenRecord record;
    public final ScreenMap children = new ScreenMap();

    public ActivityScreen(ScreenRecord record, FragmentManager manager) {
        super(manager);

        this.record = record;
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

    /**
     * ScreenRecord reports every record as visible, so an activity screen is always visible.
     */
    public boolean isVisible() {
        return record.isVisible();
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
        record.activate();
    }

}
