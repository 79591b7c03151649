/*
 * Holds the identity, class name and activation state used by screens. Activate stamps the time
 * from TimeUtils.nanoTime; deactivate only clears the flag.
 */
package app.dispatch2;

import com.instabug.library.util.TimeUtils;

public final class ScreenRecord implements Screen {

    public final int id;
    public final String name;
    public final String className;
    public long timestamp;
    public boolean active;

    public ScreenRecord(int id, String name, String className)
    {
        this.id = id;
        this.name = name;
        this.className = className;
        // -1 marks a record that has never been activated.
        this.timestamp = -1L;
    }

    public String getClassName() {
        return className;
    }

    public void deactivate() {
        active = false;
    }

    public int getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        // ActivityScreen passes this value through; FragmentScreen asks its fragment instead.
        return true;
    }

    public void activate() {
        timestamp = TimeUtils.nanoTime();
        active = true;
    }

}
