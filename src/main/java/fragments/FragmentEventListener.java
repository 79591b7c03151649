/*
 * Adapts an A_2 fragment to the Y_2 callback; a() only dereferences the fragment, so it throws if
 * the fragment is null.
 */
package fragments;

import fragments.A_2;
import fragments.Y_2;

public final class FragmentEventListener implements Y_2 {
    public final A_2 fragment;

    public FragmentEventListener(A_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        this.fragment.getClass();
    }
}
