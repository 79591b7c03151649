/*
 * A click is dispatched by kind to one action on target, which is cast to the type that kind
 * expects. Kind 9 picks an animator, kinds 8 and 6 apply two playback-parameter presets that close
 * a dialog, kind 7 picks a menu, and kind 5 hands off to a handler. A kind outside 5 to 9 does
 * nothing, and a target of the wrong type fails with ClassCastException.
 */
package app.sheet;

import android.view.View;

import playercontrols.ErrorConstants;
import playercontrols.DialogHolder;
import playercontrols.OptionHolder;
import playercontrols.ProxyMediator;
import playerimpl.PlayerEngine;
import playerparams.PlaybackParams;
import playerparams.PlaybackParamsBuilder;
import playback.PlayerHandle;
import playerbase.VersionGate;

/**
 * Kinds 5 to 9 of SheetClickHandler: their bodies are a second copy of media3-ui PlayerControlView's
 * own click lambdas (settings window, track-selection resets, overflow show/hide), written against its
 * private members. Nothing in the tree builds SheetClickHandler with these kinds; kept out of the
 * build (media3-ui supplies this code itself).
 */
public final class SheetClickHandlerLibraryKinds implements View.OnClickListener {
    /**
     * This is fixed at construction and decides which type target has to be.
     */
    public final int kind;
    public final Object target;

    public SheetClickHandlerLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 9: {
                ProxyMediator proxyMediator = (ProxyMediator) this.target;
                // The state is reset on every click before the view id is checked, so a click on
                // any other view still resets it.
                proxyMediator.resetState();
                // One of the two view ids starts the expand animator and the other starts the
                // collapse animator; any other id only gets the reset.
                if (view.getId() == 2131362276) {
                    proxyMediator.expandAnimator.start();
                    return;
                } else {
                    if (view.getId() != 2131362275) return;
                    {
                        proxyMediator.collapseAnimator.start();
                        return;
                    }
                }
            }
            case 8: {
                DialogHolder dialogHolder = (DialogHolder) this.target;
                ErrorConstants errorConstants = dialogHolder.dialog;
                // Without a player handle, or when the handle does not support API level 29,
                // nothing changes and the dialog stays open.
                if (errorConstants.playerHandle != null) {
                    if (((VersionGate) errorConstants.playerHandle).supportsApi(29)) {
                        PlaybackParams params = ((PlayerEngine) errorConstants.playerHandle).getParams();
                        PlayerHandle playerHandle = errorConstants.playerHandle;
                        // The new params are built from the current ones with mode 3 and priority
                        // -3; kind 6 makes the same change with mode 1 and priority 1.
                        PlaybackParamsBuilder builder = new PlaybackParamsBuilder(params);
                        builder.setMode(3);
                        builder.priority = -3;
                        PlaybackParams updated = new PlaybackParams(builder);
                        ((PlayerEngine) playerHandle).setParams(updated);
                        errorConstants.dialog.dismiss();
                        return;
                    }
                }
                return;
            }
            case 7: {
                OptionHolder optionHolder = (OptionHolder) this.target;
                // Selection 1 shows the second menu, and 0 falls out of the switch to show the
                // first; both open at the anchor view. Any other selection dismisses the dialog.
                switch (optionHolder.getSelection()) {
                    default: {
                        optionHolder.constants.dialog.dismiss();
                        return;
                    }
                    case 1: {
                        optionHolder.constants.showAt(optionHolder.constants.secondMenu, optionHolder.constants.anchorView);
                        return;
                    }
                    case 0: 
                }
                optionHolder.constants.showAt(optionHolder.constants.firstMenu, optionHolder.constants.anchorView);
                return;
            }
            case 6: {
                DialogHolder dialogHolder = (DialogHolder) this.target;
                ErrorConstants errorConstants = dialogHolder.dialog;
                if (errorConstants.playerHandle != null) {
                    if (((VersionGate) errorConstants.playerHandle).supportsApi(29)) {
                        PlaybackParams params = ((PlayerEngine) errorConstants.playerHandle).getParams();
                        PlayerHandle playerHandle = errorConstants.playerHandle;
                        PlaybackParamsBuilder builder = new PlaybackParamsBuilder(params);
                        builder.setMode(1);
                        builder.setPriority(1);
                        PlaybackParams updated = new PlaybackParams(builder);
                        ((PlayerEngine) playerHandle).setParams(updated);
                        // Unlike kind 8, kind 6 also stores a string resource as the second label
                        // before dismissing.
                        String label = errorConstants.getResources().getString(2131886450);
                        errorConstants.labels.values[1] = label;
                        errorConstants.dialog.dismiss();
                        return;
                    }
                }
                return;
            }
            case 5: {
                // All the work happens in ErrorConstants.handle; here the target is the
                // ErrorConstants itself rather than a holder of it.
                ErrorConstants.handle((ErrorConstants) this.target);
                return;
            }
        }
    }
}
