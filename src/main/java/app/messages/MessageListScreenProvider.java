package app.messages;

import Hf.A_2;

import app.banner.BannerPresenter;

public final class MessageListScreenProvider extends Hf.n_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MessageListPageFragment fragment;

    public MessageListScreenProvider(final MessageListPageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(0);
    }

    /**
     * kind 0 resolves a BannerPresenter through Q9.o_2.x on the fragment. Any other kind gives the
     * fragment's MessageListScreen.
     */
    @Override
    public final Object g() {
        switch (this.kind) {
            default: {
                kotlin.reflect.KClass screenClass = A_2.a.b(MessageListScreen.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, screenClass, null);
            }
            case 0: {
                return Q9.o_2.x(this.fragment).a(null, null, A_2.a.b(BannerPresenter.class));
            }
        }
    }
}
