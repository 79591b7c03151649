/* Stand-in for the bug-report library's one-argument task (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): MultiStepHandler.a, which reads the text of the file at its Uri, implements it. */
package y8;

public interface b_2 {
    Object a(Object it);
}
