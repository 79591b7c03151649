/* Stand-in for part of the embedded reporting library's core: an entry of a feature request's timeline (declared nowhere in the tree; see README "Stand-ins"). */
package L6;

public class f_2 {
}
