package bugreports

import android.content.Context
import javax.inject.Provider

/**
 * The in-app update graph's service link (TaskDispatcher(AppModule)): the context the update
 * service is reached through, taken from the shared dependency. Kind 1 is the only one.
 */
class ReportFactory(
    private val module: Provider<Context>,
    private val kind: Int,
    private val dependencies: Provider<Context>
) : Provider<Context> {
    override fun get(): Context = dependencies.get()
}
