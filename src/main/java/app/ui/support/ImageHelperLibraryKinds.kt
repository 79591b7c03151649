/*
 * Keeps one process-wide ImageHelper that tracks the current connectivity type and tells weakly
 * held listeners when it changes. getInstance builds it on first use. Building it registers a
 * ConnectivityReceiver for the connectivity-change broadcast. changeConnectivity records a new
 * type and passes it to each listener that is still alive.
 */
package app.ui.support

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.NetworkTypeObserver.Listener as ConnectivityListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import receivers.ConnectivityReceiver

/**
 * Kind 0 of ImageHelper: a second copy of media3's NetworkTypeObserver (its singleton, its
 * connectivity receiver's hand-off and its constructor), moved out verbatim. Nothing in the tree
 * calls getInstance or builds this kind: the player takes the observer from media3 itself. Kept out
 * of the build.
 */
class ImageHelperLibraryKinds {

    companion object {

        /**
         * Synchronized on the companion, so concurrent first calls build only one instance and
         * register only one receiver.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): ImageHelper {
            if (instance == null) {
                instance = ImageHelper(context)
            }

            return instance!!
        }

        @JvmStatic
        fun changeConnectivity(imageHelper: ImageHelper, connectivityType: Int) {
            // The compare and the store happen under the lock. A repeat of the stored type returns
            // without notifying anyone; for example, a report of 0 right after construction
            // changes nothing.
            synchronized(imageHelper.lock!!) {
                if (imageHelper.connectivityType == connectivityType) {
                    return
                }

                imageHelper.connectivityType = connectivityType
            }

            // Listeners are called outside the lock. The list's iterator walks a snapshot, so
            // removing a cleared reference during the loop is allowed and each entry is still
            // visited once.
            val iterator =
                (imageHelper.connectivityListenerReferences as CopyOnWriteArrayList<Any?>).iterator()
            while (iterator.hasNext()) {
                val connectivityListenerReference = iterator.next() as WeakReference<*>
                val connectivityListener =
                    connectivityListenerReference.get() as ConnectivityListener?
                if (connectivityListener != null) {
                    connectivityListener.onNetworkTypeChanged(connectivityType)
                    continue
                }
                (imageHelper.connectivityListenerReferences as CopyOnWriteArrayList<Any?>).remove(
                    connectivityListenerReference
                )
            }
        }

    }

    constructor(context: Context) {
        kind = 0
        target = Handler(Looper.getMainLooper())
        connectivityListenerReferences = CopyOnWriteArrayList<Any?>()
        lock = Any()
        // Starts at 0, so only a report of some other value reaches the listeners.
        connectivityType = 0

        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(
            ConnectivityReceiver(4, this, false),
            intentFilter
        )
    }

}
