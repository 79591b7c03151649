package app.attachments

import android.content.Context
import javax.inject.Provider
import modules.AppModule

/**
 * The first link of the in-app update graph (TaskDispatcher(AppModule)): gives the module's
 * context. Kind 0 is the only one.
 */
class ModuleProvider(private val kind: Int, private val module: AppModule) : Provider<Context> {
    override fun get(): Context = module.context
}
