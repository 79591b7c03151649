/* Stand-in for the bug-report library's bottom-sheet behaviour type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Its implementers expand or dismiss their sheet. */
package bottomsheet;

public interface SheetCallbacks {

    void expand();

    void dismiss();
}
