/* Stand-in for the configurations provider type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package N4;

public interface a_2 {
}
