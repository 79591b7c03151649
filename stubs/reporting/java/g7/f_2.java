/* Stand-in name for the reporting library's base screen fragment (app.ui.BaseFragment) (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), under the mangled names the repro-steps
 * list uses: F0 is its layout, I0 sets up its views, D0 finds a view in it and m0 holds its presenter. */
package g7;

import android.os.Bundle;
import android.view.View;

public abstract class f_2 extends app.ui.BaseFragment {
    public b_2 m0;

    public abstract int F0();

    public abstract void I0(View rootView, Bundle savedInstanceState);

    @Override
    public int getLayout() {
        return F0();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        I0(view, savedInstanceState);
    }

    public View D0(int id) {
        return findViewById(id);
    }
}
