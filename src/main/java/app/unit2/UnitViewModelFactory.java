/*
 * A no-argument function whose type picks what it supplies for the fragment. Types 0 to 2 resolve
 * a craft repository, a unit service or a unit tracker from the fragment's scope, and any other
 * type looks up the fragment's UnitContainerViewModel.
 */
package app.unit2;

import com.google.common.reflect.ViewModelLookup;

import craft.CraftRepository;
import functions.ActionCallback;
import injection.ScopeProvider;
import runtime.ClassRegistry;
import runtime.LambdaBase;
import services.UnitService;
import tracking.UnitTracker;
import types.TypeRef;

public final class UnitViewModelFactory extends LambdaBase implements ActionCallback {
	public final int type;
	public final UnitContainerFragment fragment;

	public UnitViewModelFactory(UnitContainerFragment fragment, int type) {
		super(0);
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0:
				// Nothing is cached: every invoke asks the fragment's scope again.
				return ScopeProvider.getScope(fragment).resolve(null, null, ClassRegistry.INSTANCE.typeOf(CraftRepository.class));
			case 1:
				return ScopeProvider.getScope(fragment).resolve(null, null, ClassRegistry.INSTANCE.typeOf(UnitService.class));
			case 2:
				return ScopeProvider.getScope(fragment).resolve(null, null, ClassRegistry.INSTANCE.typeOf(UnitTracker.class));
			default: {
				TypeRef viewModelType = ClassRegistry.INSTANCE.typeOf(UnitContainerViewModel.class);
				return ViewModelLookup.resolveViewModel(fragment, null, viewModelType, null);
			}
		}
	}
}
