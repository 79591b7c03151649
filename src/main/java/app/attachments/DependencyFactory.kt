package app.attachments

import android.content.Context
import javax.inject.Provider

/**
 * The in-app update graph's shared dependency (TaskDispatcher(AppModule)): the context that the
 * update service is bound with. Kind 0 is the only one.
 */
class DependencyFactory(private val kind: Int, private val context: Provider<Context>) : Provider<Context> {
    override fun get(): Context = context.get()
}
