/*
 * Holds one MorphableButton and fails at construction if view is null, through
 * Intrinsics.checkNotNullParameter.
 */
package morph;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import kotlin.jvm.internal.Intrinsics;

public final class MorphableHolder {

    public final MorphableButton view;

    public MorphableHolder(MorphableButton view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
