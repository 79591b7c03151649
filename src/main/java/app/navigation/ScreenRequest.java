/*
 * Pairs a navigation screen id with the function that builds that screen's fragment, and exposes
 * the id through the Screen interface.
 */
package app.navigation;

import app.screens.Screen;
import app.screens.ScreenId;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** A request to open the screen {@code id}; {@code factory} builds its fragment. */
public class ScreenRequest implements Screen {
    public final NavigationScreens.Ids id;
    public final Function0 factory;

    public ScreenRequest(NavigationScreens.Ids id, Function0 factory) {
        // Null id or factory fails here, at construction, not later when the screen is opened.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.id = id;
        this.factory = factory;
    }

    @Override
    public final ScreenId getId() {
        return this.id;
    }
}
