/* Stand-in for the bug-report library's supplier that may fail (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package safety;

public interface ThrowingSupplier {

    Object get() throws Exception;
}
