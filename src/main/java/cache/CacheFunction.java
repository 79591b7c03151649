package cache;

import app.messages.MessageListBase;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Last step of the message-list refresh (UnitUpdateTask mode 0, kind 19, the only kind built): the
 * loaded list becomes the view model's kept list, which a later refresh without reload re-emits.
 */
public final class CacheFunction implements Function {
    public final int kind;
    public final MessageListBase viewModel;

    public CacheFunction(int kind, MessageListBase viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        this.viewModel.messages = new ArrayList((Collection) obj);
        return this.viewModel.messages;
    }
}
