/*
 * Holds an owner module, an owner scope function, and a storage-backed value for
 * scopeForOwnerModule that the storage manager builds from a ValueProvider bound to this instance.
 * Static setup records a Kotlin property reference for that member and creates one shared
 * RealmObjectHelper.
 */
package app.metadata.deserialization;

import functions.Function1;
import impl.OwnerDescriptor;
import jvminternal.PropertyReference;
import jvminternal.Reflection;
import jvminternal.ReflectionFactory;
import providers.ValueProvider;
import reflect.KClass;
import app.tracing2.KProperty;

public final class LazyPackageScope {

	public static final KProperty[] PROPERTIES;

	public static final RealmObjectHelper HELPER;

	public final OwnerDescriptor ownerModule;
	public final Object ownerScope;
	public final kotlin.reflect.jvm.internal.impl.storage.i scopeForOwnerModule;

	static {
		// The reflection factory yields the KClass and the property metadata, whose signature
		// string gives the getter's return type as MemberScope.
		ReflectionFactory factory = Reflection.a;
		KClass ownerClass = factory.b(LazyPackageScope.class);
		PROPERTIES = new KProperty[]{factory.g(new PropertyReference(ownerClass, "scopeForOwnerModule",
				"getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
		HELPER = new RealmObjectHelper(5);
	}

	public LazyPackageScope(OwnerDescriptor ownerModule, kotlin.reflect.jvm.internal.impl.storage.n_2 storageManager, Function1 ownerScope) {
		this.ownerModule = ownerModule;
		this.ownerScope = ownerScope;
		ValueProvider provider = new ValueProvider(8, this);
		// The cast requires storageManager to be a k_2 at runtime; any other n_2 throws
		// ClassCastException.
		kotlin.reflect.jvm.internal.impl.storage.k_2 lockBasedManager = (kotlin.reflect.jvm.internal.impl.storage.k_2) storageManager;
		this.scopeForOwnerModule = new kotlin.reflect.jvm.internal.impl.storage.i(lockBasedManager, provider, 0);
	}
}
