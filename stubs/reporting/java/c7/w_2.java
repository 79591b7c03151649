/* Stand-in for one of the reporting core's events (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (S5.h_2.b takes it); no members are read. */
package c7;

public class w_2 {
}
