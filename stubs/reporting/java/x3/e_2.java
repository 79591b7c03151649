/* Stand-in for part of the embedded reporting library's core: what a unit of the event store's work is for (declared nowhere in the tree; see README "Stand-ins"). */
package x3;

public class e_2 {
}
