/*
 * Common abstract type of the player, recorder and idle view states.
 */
package com.ixnolor.android.core.application.util.view;

public abstract class PlayerRecorderViewState {

}
