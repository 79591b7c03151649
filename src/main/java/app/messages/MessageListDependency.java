package app.messages;

import Hf.A_2;

import support.MessageListHelper;

public final class MessageListDependency extends Hf.n_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MessageListFragment fragment;

    public MessageListDependency(final MessageListFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(0);
    }

    /**
     * kind 0 resolves a MessageListHelper through Q9.o_2.x on the fragment. Any other kind gives
     * the fragment's MessageListViewModel.
     */
    @Override
    public final Object g() {
        switch (this.kind) {
            default: {
                kotlin.reflect.KClass viewModelClass = A_2.a.b(MessageListViewModel.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, viewModelClass, null);
            }
            case 0: {
                return Q9.o_2.x(this.fragment).a(null, null, A_2.a.b(MessageListHelper.class));
            }
        }
    }
}
