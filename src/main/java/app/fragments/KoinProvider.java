package app.fragments;

import Hf.A_2;

import Q9.o_2;

import core.RealmSchema;
import app.ui.core.Sentinel;

import app.dispatch4.ScreenCache;

/**
 * Lazy Koin lookup for the fragment. Kind 0 resolves ScreenCache and kind 1 resolves Sentinel. Any
 * other value resolves RealmSchema.
 */
public final class KoinProvider extends Hf.n_2 implements Gf.a_2 {
    public final int kind;
    public final AppBaseFragment fragment;

    public KoinProvider(AppBaseFragment appBaseFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = appBaseFragment;
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 0:
                return o_2.x(this.fragment).a(null, null, A_2.a.b(ScreenCache.class));
            case 1:
                return o_2.x(this.fragment).a(null, null, A_2.a.b(Sentinel.class));
            default:
                return o_2.x(this.fragment).a(null, null, A_2.a.b(RealmSchema.class));
        }
    }
}
