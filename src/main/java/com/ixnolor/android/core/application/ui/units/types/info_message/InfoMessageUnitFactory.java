package com.ixnolor.android.core.application.ui.units.types.info_message;

import kotlin.jvm.internal.Intrinsics;

import factories.UnitViewModelFactory;

/**
 * Builds info-message fragments that already have their view model attached.
 */
public final class InfoMessageUnitFactory {

    /**
     * Creates an unit to display a simple string with HTML support set as a message text.
     *
     * @param htmlMessage string representation of the HTML text.
     */
    public static InfoMessageFragment createInfoMessageUnit(InfoMessageUnitFactory factory, String htmlMessage) {
        // A null message is rejected before any fragment is created.
        Intrinsics.checkNotNullParameter(htmlMessage, "htmlMessage");

        InfoMessageFragment fragment = new InfoMessageFragment();
        // Only the message is supplied; the four remaining optional arguments are passed as null.
        fragment.viewModel = new UnitViewModelFactory(fragment, htmlMessage, null, null, null, null);
        return fragment;
    }

}
