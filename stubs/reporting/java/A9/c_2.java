/* Stand-in for part of the embedded reporting library's core: the bug-logs upload callback / session profiler holder (declared nowhere in the tree; see README "Stand-ins"). */
package A9;

/** b: the low-memory failure was reported; c: the profiler samples. Upload results change nothing. */
public class c_2 {
    public Object b = Boolean.FALSE;
    public Object c;

    public void J(Object result) {
    }

    public void f0(Object error) {
    }
}
