/* Stand-in for the bug-report library's feature-request form screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its four input fields, its host activity and its strings. */
package features;

import androidx.fragment.app.Fragment;

import screens.HostActivity;
import widgets.InputField;

public class FeatureRequestFragment extends Fragment {

    public InputField firstField;
    public InputField secondField;
    public InputField thirdField;
    public InputField fourthField;

    /** Null while the fragment is not attached. */
    public HostActivity hostActivity() {
        return (HostActivity) getActivity();
    }

    public String localizedString(int resId) {
        return getString(resId);
    }
}
