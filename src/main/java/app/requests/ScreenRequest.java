package app.requests;

import com.ixnolor.android.core.application.ui.NavigationScreens;

import kotlin.jvm.functions.Function0;

/** app.navigation.ScreenRequest under the name the course-list initializer (app.action.ActionRunner kind 1) builds it by. */
public class ScreenRequest extends app.navigation.ScreenRequest {
    public ScreenRequest(NavigationScreens.Ids id, Function0 factory) {
        super(id, factory);
    }
}
