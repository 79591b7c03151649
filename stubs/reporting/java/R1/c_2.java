/* Stand-in for part of the embedded reporting library's core: a command handed to D0.u_2 (declared nowhere in the tree; see README "Stand-ins"). */
package R1;

public class c_2 {
}
