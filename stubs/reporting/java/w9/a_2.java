/* Stand-in for a plugin's session controller (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (com.instabug.library.core.plugin.f_2.f() lists them):
 * a() evaluates a stored session for the plugin; null when it has nothing to say. */
package w9;

public interface a_2 {
    G9.a_2 a(Q8.e_2 session);
}
