package factories

import android.content.Context
import javax.inject.Provider

/**
 * The in-app update graph's listener link (TaskDispatcher(AppModule)): the context that install
 * state listeners are registered on. Kind 1 is the only one.
 */
class ServiceFactory(private val kind: Int, private val module: Provider<Context>) : Provider<Context> {
    override fun get(): Context = module.get()
}
