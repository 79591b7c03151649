/* Stand-in for part of the embedded reporting library's core: what a state change (Z5.c_2) is about, by name (declared nowhere in the tree;
 * see README "Stand-ins"); app.rx4.CrashReportHelper names "termination". */
package Z5;

public interface a_2 {
    String i();
}
