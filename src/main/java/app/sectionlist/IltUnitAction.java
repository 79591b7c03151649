package app.sectionlist;

import app.html.ResultWrapper;
import app.recipients.RecipientResultMapper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Work of IltUnitViewModel's unit task (kind 0): a LoadContent registers for the item's session
 * (ActionPipeline kind 0); a Refresh reloads the unit (ActionPipeline kind 1), turns each loaded
 * unit into a LoadedState (ActionPipeline's other kind) and drops the empty values.
 */
public final class IltUnitAction implements Function1 {
    public final IltUnitViewModel viewModel;
    public final int kind;

    public IltUnitAction(IltUnitViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        IltUnitViewModel viewModel = this.viewModel;
        if (obj instanceof IltLoadAction.LoadContent) {
            SessionItemModel item = ((IltLoadAction.LoadContent) obj).getItem();
            return new ActionPipeline(viewModel, 0).invoke(new RecipientResultMapper(24).invoke(item));
        }
        Observable reload = (Observable) new ActionPipeline(viewModel, 1).invoke(Unit.INSTANCE);
        ActionPipeline toLoadedState = new ActionPipeline(viewModel, 2);
        return reload.map(value -> toLoadedState.invoke(value))
                .filter(value -> ((ResultWrapper) value).value != null)
                .map(value -> ((ResultWrapper) value).value);
    }
}
