/*
 * Runs one morph of the action button for a session row, found by session id in the holder's
 * itemsByIndex. Kind 0 expands the button with expandTransition. Any other kind saves the button's
 * current text into lastText and then collapses it with collapseTransition. If no panel is
 * registered for the session, nothing happens. ActionHandler posts kind 0 to the main thread when
 * its Boolean is false.
 */
package app.sectionlist;

import app.binding.ActionPanelBinding;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MorphableUpdateAction implements Function0 {
    public final int kind;
    public final IltUnitViewHolder viewModel;
    public final SessionItemModel unit;

    public MorphableUpdateAction(IltUnitViewHolder iltUnitViewHolder, SessionItemModel sessionItemModel, int kind) {
        this.kind = kind;
        this.viewModel = iltUnitViewHolder;
        this.unit = sessionItemModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        IltUnitViewHolder iltUnitViewHolder = this.viewModel;
        SessionItemModel unitItem = this.unit;
        switch (this.kind) {
            case 0: {
                IltUnitFragment.Companion companion = IltUnitFragment.Companion;
                int sessionId = unitItem.sessionId;
                ActionPanelBinding actionPanelBinding = (ActionPanelBinding) iltUnitViewHolder.itemsByIndex.get(Integer.valueOf(sessionId));
                if (actionPanelBinding != null) {
                    // Expanding leaves lastText untouched, so it still holds the text saved by the
                    // previous collapse.
                    actionPanelBinding.endIndex.morph(iltUnitViewHolder.expandTransition, true, null);
                }
                return unit;
            }
            default: {
                IltUnitFragment.Companion companion = IltUnitFragment.Companion;
                int sessionId = unitItem.sessionId;
                ActionPanelBinding actionPanelBinding = (ActionPanelBinding) iltUnitViewHolder.itemsByIndex.get(Integer.valueOf(sessionId));
                if (actionPanelBinding != null) {
                    MorphableButton morphableButton = actionPanelBinding.endIndex;
                    // Reading the text first keeps the label from before the collapse available
                    // after the morph.
                    iltUnitViewHolder.lastText = morphableButton.getText();
                    morphableButton.morph(iltUnitViewHolder.collapseTransition, true, null);
                }
                return unit;
            }
        }
    }
}
