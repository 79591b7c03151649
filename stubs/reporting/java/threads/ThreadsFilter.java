/* Stand-in for the threads filter of a crash report's threads details (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): which live threads go in.
 * The default takes every thread. */
package threads;

public interface ThreadsFilter {
    ThreadsFilter defaultFilter = thread -> true;

    boolean accept(Thread thread);
}
