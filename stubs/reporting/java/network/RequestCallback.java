/* Stand-in name for network.RequestCallbacks (the tree's request callbacks; see README "Stand-ins"), under the name TaskRunnable kind 5 hands it by. */
package network;

public interface RequestCallback<S, F> extends RequestCallbacks<S, F> {
}
