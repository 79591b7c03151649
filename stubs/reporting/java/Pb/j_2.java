/* Stand-in for part of the embedded reporting library's core: the companion of the Pb.l_2 screen (declared nowhere in the tree; see README "Stand-ins"). */
package Pb;

public class j_2 {
}
