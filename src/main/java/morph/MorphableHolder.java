package morph;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * Wraps one button reference that cannot be reassigned.
 */
public final class MorphableHolder {

    public final MorphableButton view;

    public MorphableHolder(MorphableButton view) {
        Hf.l_2.e(view, "view");
        this.view = view;
    }
}
