/*
 * Hosts a RecorderBinder for the lifetime of a lifecycle-aware service. onCreate builds it with
 * the application context and a weak reference back to the service, and onBind hands it to
 * clients. onDestroy stops an active recording before stopping the recorder and dropping it.
 */
package com.ixnolor.android.core.application.util.impl

import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import java.lang.ref.WeakReference

class RecorderAndroidService : LifecycleService() {
	enum class MediaRecorderState {
		INITIALIZED, RECORDING
	}
	
	private var recorder: RecorderBinder? = null
	
	override fun onBind(intent: Intent): IBinder? {
		super.onBind(intent)
		return recorder
	}
	
	override fun onCreate() {
		super.onCreate()
		recorder = RecorderBinder(
			applicationContext,
			WeakReference(this)
		)
	}
	
	override fun onDestroy() {
		super.onDestroy()
		if (recorder?.recorderState == MediaRecorderState.RECORDING) {
			recorder?.let { binder: RecorderBinder ->
				binder.stopRecording()
			}
		}
		recorder?.let { binder: RecorderBinder -> binder.stopRecorder(false) }
		recorder = null
	}
}
