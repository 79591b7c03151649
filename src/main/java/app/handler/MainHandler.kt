/*
 * Builds Handlers whose messages are asynchronous where the platform allows, so they are not held
 * back by synchronization barriers on the looper.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandler {

	companion object {

		@Volatile
		private var choreographer: Choreographer? = null

		init {
			// Wraps the main looper's handler once; a failure is ignored and the result is not kept.
			runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
		}

		@JvmStatic
		fun createHandler(looper: Looper): Handler {
			var handler: Handler
			// API 28 and later use Handler.createAsync through reflection. Older versions use the
			// hidden constructor with async set to true, and fall back to a plain synchronous
			// Handler when that constructor is missing.
			if (Build.VERSION.SDK_INT >= 28) {
				handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
					.invoke(null, looper) as Handler
			} else {
				try {
					val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )

					handler = constructor.newInstance(looper, null, true)
				} catch (e: NoSuchMethodException) {
					handler = Handler(looper)
				}

			}

			return handler
		}
	}
}
