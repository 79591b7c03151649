package app.navigation;

import app.screens.ScreenId;

import kotlin.jvm.internal.Intrinsics;

/** A screen id given by its name alone. */
public final class NamedScreenKey implements ScreenId {
    public final String name;

    public NamedScreenKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
