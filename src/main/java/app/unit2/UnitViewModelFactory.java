package app.unit2;

import com.google.common.reflect.ViewModelLookup;

import craft.CraftRepository;
import kotlin.jvm.functions.Function0;
import injection.ScopeProvider;
import runtime.ClassRegistry;
import kotlin.jvm.internal.Lambda;
import services.UnitService;
import tracking.UnitTracker;
import types.TypeRef;

/**
 * type picks what invoke supplies. 0, 1 and 2 resolve CraftRepository, UnitService and UnitTracker
 * from the fragment's scope. Any other value looks up UnitContentViewModel for the fragment.
 */
public final class UnitViewModelFactory extends Lambda implements Function0 {
	public final int type;
	public final UnitContainerFragment fragment;

	public UnitViewModelFactory(UnitContainerFragment fragment, int type) {
		// Arity 0 matches the no-argument invoke.
		super(0);
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				return ScopeProvider.getScope(fragment).resolve(null, null, ClassRegistry.INSTANCE.typeOf(CraftRepository.class));
			case 1:
				return ScopeProvider.getScope(fragment).resolve(null, null, ClassRegistry.INSTANCE.typeOf(UnitService.class));
			case 2:
				return ScopeProvider.getScope(fragment).resolve(null, null, ClassRegistry.INSTANCE.typeOf(UnitTracker.class));
			default: {
				TypeRef viewModelType = ClassRegistry.INSTANCE.typeOf(UnitContentViewModel.class);
				return ViewModelLookup.resolveViewModel(fragment, null, viewModelType, null);
			}
		}
	}
}
