/* Stand-in for part of the embedded reporting library's core: the rating prompt's keyboard detection setup (declared nowhere in
 * the tree; see README "Stand-ins"). rating.RatingPromptHandler is one; rallator.LifecycleTask kind 2 reads its holder when the
 * store's rating dialog activity starts. */
package keyboard;

import listeners.ListenerHolder;

public abstract class KeyboardDetector {
    public final ListenerHolder holder = new ListenerHolder();
}
