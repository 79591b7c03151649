/* Stand-in for a holder of the embedded reporting library (core of the library, declared nowhere in the tree; see README "Stand-ins"): it hands its work to delegate (null while there is none). */
package support;

public class DelegatingHolder {
    public final Object delegate;

    public DelegatingHolder(Object delegate) {
        this.delegate = delegate;
    }
}
