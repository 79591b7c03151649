/* Stand-in for the bug-report library's registry listener type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package registrylisteners;

public interface RegistryListener {
}
