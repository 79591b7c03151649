package flow;

import java.util.Collections;
import java.util.List;

public final class StepGroups {
    /** Further kinds masked by default beside Steps.DEFAULT: none. */
    public static final List<Step> DEFAULTS = Collections.emptyList();

    private StepGroups() {
    }
}
