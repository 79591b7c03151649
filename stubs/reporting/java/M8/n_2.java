/* Stand-in for part of the embedded reporting library's core: a session descriptor that the session recorder appends (declared nowhere in the tree; see README "Stand-ins"). */
package M8;

public class n_2 {
}
