/* Stand-in for the listener of the reporting library's SDK event bus (declared nowhere in the tree; see README "Stand-ins"): told of each event posted. */
package app.eventbus;

public interface SdkEventListener {
    void onEvent(Object event);
}
