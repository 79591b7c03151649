package app.compat

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A view's view model (of [type], from the view's Koin container), kept in the ViewModelStore of
 * the fragment or activity that holds the view, so it outlives configuration changes. The key is
 * the view's id, so two such views of one screen keep their own. Null while the view has no owner
 * yet (before it is attached); the first read with an owner keeps the model.
 */
class ConfigHolder<T : ViewModel>(private val type: KClass<T>) : ReadOnlyProperty<View, T?> {
    private var value: T? = null

    @OptIn(KoinInternalApi::class)
    override fun getValue(thisRef: View, property: KProperty<*>): T? {
        value?.let { return it }
        val owner = thisRef.findViewTreeViewModelStoreOwner() ?: return null
        val koin = (thisRef as KoinComponent).getKoin()
        val model = resolveViewModel(
            type,
            owner.viewModelStore,
            type.java.name + ":" + thisRef.id,
            CreationExtras.Empty,
            null,
            koin.scopeRegistry.rootScope,
            null
        )
        value = model
        return model
    }
}
