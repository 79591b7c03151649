package modules

import android.content.Context

/**
 * The in-app update component's module: the context every provider of the graph is built from
 * (app.attachments.TaskDispatcher(AppModule)).
 */
class AppModule(@JvmField val context: Context)
