/* Stand-in for part of the embedded reporting library's core: the presenter of the report screens (declared nowhere in the tree; see README "Stand-ins"). */
package bugreporting;

import com.instabug.bug.view.reporting.o_2;
import com.instabug.bug.view.reporting.t_2;

import consents.ConsentsManager;

import java.lang.ref.WeakReference;

/**
 * Presenter of one report screen, held weakly (b_3). kind names the screen: 0 bug, 1 feedback,
 * 2 question, 3 frustrating experience.
 */
public class ReportPresenter extends t_2 {
    public final ConsentsManager consentsManager;
    public final int kind;

    public ReportPresenter(o_2 view, ConsentsManager consentsManager, int kind) {
        this.b_3 = new WeakReference<>(view);
        this.consentsManager = consentsManager;
        this.kind = kind;
    }
}
