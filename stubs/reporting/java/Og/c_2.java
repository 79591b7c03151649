/* Stand-in for part of the embedded reporting library's core: a value handed to Ng.d_2 (declared nowhere in the tree; see README "Stand-ins"). */
package Og;

public class c_2 {
}
