/*
 * Marker interface with no members, so it requires nothing of implementers.
 */
package com.ixnolor.android.core.application.ui.units.types.info_message;

public interface InfoMessageContent {

}
