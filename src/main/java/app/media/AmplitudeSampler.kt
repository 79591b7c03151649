package app.media

import com.ixnolor.android.core.application.util.impl.RecorderBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AmplitudeSampler(
    private val recorder: RecorderBinder
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the sampler be launched as a coroutine block; it runs sample().
     */
    override suspend fun invoke(scope: CoroutineScope) = sample()

    /**
     * Never returns normally; it ends on cancellation at a delay or on an exception.
     */
    suspend fun sample() {
        delay(recorder.updateIntervalMillis)
        while (true) {
            val amplitude = recorder.mediaRecorder.maxAmplitude
            recorder.amplitudes.add(amplitude)
            // Keep only the most recent 200 samples
            if (recorder.amplitudes.size > 200) {
                recorder.amplitudes.removeAt(0)
            }

            // Elapsed ms since start: start 1000, now 4500 gives 3500.
            recorder.lastTickMillis = System.currentTimeMillis() - recorder.startTimeMillis
            delay(recorder.updateIntervalMillis)
        }
    }
}
