/* Stand-in for the bug-report library's state-building holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the state build in progress, cleared when it finishes. */
package statebuilder;

public final class StateBuilderHolder {

    public static volatile Object pendingBuild;
}
