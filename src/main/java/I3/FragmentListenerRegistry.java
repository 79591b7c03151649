package I3;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The fragment life-cycle listeners registered with the SDK; SdkHelper takes the monitor's listener out when the SDK stops. */
public final class FragmentListenerRegistry {
    public static final Set listeners = Collections.synchronizedSet(new LinkedHashSet());

    private FragmentListenerRegistry() {
    }
}
