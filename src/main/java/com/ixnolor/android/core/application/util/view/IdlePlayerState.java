/*
 * Stateless idle view state shared through a single instance.
 */
package com.ixnolor.android.core.application.util.view;

public final class IdlePlayerState extends PlayerRecorderViewState {

    public static final IdlePlayerState INSTANCE =
            new IdlePlayerState();

}
