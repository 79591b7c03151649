package app.screens;

import kotlin.jvm.functions.Function0;

/** A screen that hosts a flow of its own in the container view {@link #getContainerId()}. */
public interface ContainerScreen extends Screen {
    int getContainerId();

    boolean getTransition();

    Function0 getTransitionOptions();
}
