/* Stand-in for the bug-report library's request callbacks under a mangled name (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): network.RequestCallbacks, whose onSucceeded/onFailed this name's implementers write as J/f0. */
package d9;

public interface f_2 extends network.RequestCallbacks {

    void J(Object response);

    void f0(Object error);

    @Override
    default void onSucceeded(Object response) {
        J(response);
    }

    @Override
    default void onFailed(Object error) {
        f0(error);
    }
}
