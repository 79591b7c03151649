/* Stand-in for a crashed thread's details (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its name and id. */
package app.crash.details;

public class ThreadInfo {
    public final String name;
    public final long id;

    public ThreadInfo(Thread thread) {
        this.name = thread.getName();
        this.id = thread.getId();
    }
}
