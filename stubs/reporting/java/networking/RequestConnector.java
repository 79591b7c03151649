/* Stand-in for the bug-report library's request connector type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Its implementers declare the members. */
package networking;

public interface RequestConnector {
}
