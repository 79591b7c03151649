/* Stand-in for part of the embedded reporting library's core: a screen of the reporting UI (declared nowhere in the tree; see README "Stand-ins"). */
package Pb;

import androidx.fragment.app.Fragment;

/** Q0: its companion; M0: its presenter; K0: its state (app.continuation.DispatchTask kind 25 hands the state's b to the presenter). */
public abstract class l_2 extends Fragment {
    public static final j_2 Q0 = new j_2();

    public abstract k_2 M0();

    public abstract m_2 K0();
}
