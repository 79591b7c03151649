/* Stand-in for a subscriber to the identity events bus (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package subscribers;

import io.reactivex.rxjava3.functions.Consumer;

public interface EventSubscriber extends Consumer<Object> {
}
