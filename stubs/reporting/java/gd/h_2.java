/* Stand-in for part of the embedded reporting library's core: the target that pending non-fatals are synced to (declared nowhere in the tree; see README "Stand-ins"). */
package gd;

public interface h_2 {
}
