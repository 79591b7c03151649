/* Stand-in for the screen reference of the frustrating-experience reporter (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (screens.ContextRefImpl is one). */
package frustration;

public interface ContextRef {
}
