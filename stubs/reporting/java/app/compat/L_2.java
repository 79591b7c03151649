/* Stand-in for part of the embedded reporting library's core: the provider of the views to mask in a screenshot (declared nowhere in the tree; see README "Stand-ins"). */
package app.compat;

public interface L_2 {
}
