/* Stand-in for part of the embedded reporting library's core: a listener of the core's settings, registered with o8.h_2 (declared nowhere in the tree; see README "Stand-ins"). */
package m6;

public interface c_2 {
}
