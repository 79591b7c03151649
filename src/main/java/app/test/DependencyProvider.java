package app.test;

import Hf.A_2;

import app.banner.BannerPresenter;
import app.dialog.DialogManager;
import app.media.LazyKoinHolder;

/**
 * Kind 0 resolves BannerPresenter, 1 resolves DialogManager and 2 resolves LazyKoinHolder from the
 * fragment's Koin scope. Any other value obtains TestViewModel through c0 instead of a plain
 * lookup.
 */
public final class DependencyProvider extends Hf.n_2 implements Gf.a_2 {
    public final int kind;
    public final TestFragment fragment;

    public DependencyProvider(TestFragment craftUnitFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = craftUnitFragment;
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 0:
                return Q9.o_2.x(this.fragment).a(null, null, A_2.a.b(BannerPresenter.class));
            case 1:
                return Q9.o_2.x(this.fragment).a(null, null, A_2.a.b(DialogManager.class));
            case 2:
                return Q9.o_2.x(this.fragment).a(null, null, A_2.a.b(LazyKoinHolder.class));
            default:
                Nf.c_2 viewModelClass = A_2.a.b(TestViewModel.class);
                return com.google.common.reflect.e_2.c0(this.fragment, null, viewModelClass, null);
        }
    }
}
