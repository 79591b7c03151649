/*
 * Resolves one dependency for a UnitFragment on each run() call, and kind chooses which. Kinds 0
 * to 4 fetch QuestionAnswerFactory, UnitStateHolder, ErrorMessageMapper, BannerPresenter or
 * UnitScreenService from the fragment's scope. Any other kind obtains a UnitViewModel through a
 * separate helper. Nothing is cached here, so every run repeats the lookup.
 */
package app.unit2;

import app.questions.QuestionAnswerFactory;
import app.banner.BannerPresenter;
import app.classes.ClassHandle;
import app.di.ScopeLookup;
import app.functions.ActionCallback;
import app.lang.ClassRegistry;
import app.lang.LambdaBase;
import app.ui.core.ErrorMessageMapper;
import app.support.UnitScreenService;
import app.unitstate.UnitStateHolder;

public final class ServiceLocatorSupplier extends LambdaBase implements ActionCallback {
    public final int kind;
    public final UnitFragment $this_inject;

    public ServiceLocatorSupplier(UnitFragment unitFragment, int i) {
        super(0);
        this.kind = i;
        this.$this_inject = unitFragment;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                // The two null arguments to get are the same for cases 0 to 4; only the class
                // handle differs between them.
                return ScopeLookup.scopeOf(this.$this_inject).get(null, null, ClassRegistry.factory.classOf(QuestionAnswerFactory.class));
            case 1:
                return ScopeLookup.scopeOf(this.$this_inject).get(null, null, ClassRegistry.factory.classOf(UnitStateHolder.class));
            case 2:
                return ScopeLookup.scopeOf(this.$this_inject).get(null, null, ClassRegistry.factory.classOf(ErrorMessageMapper.class));
            case 3:
                return ScopeLookup.scopeOf(this.$this_inject).get(null, null, ClassRegistry.factory.classOf(BannerPresenter.class));
            case 4:
                return ScopeLookup.scopeOf(this.$this_inject).get(null, null, ClassRegistry.factory.classOf(UnitScreenService.class));
            default:
                {
                    // The view model is not taken from the scope's get; it comes from e_2.c0,
                    // called with the fragment and this class handle.
                    ClassHandle viewModelClass = ClassRegistry.factory.classOf(UnitViewModel.class);
                    return com.google.common.reflect.e_2.c0(this.$this_inject, null, viewModelClass, null);
                }
        }
    }
}
