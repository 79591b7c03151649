package app.coursedetails

import androidx.lifecycle.withResumed
import app.course.unit.RefreshParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched on the details screen's lifecycle scope once the content-download step-up has passed
 * (CourseDetailsFactory 3): when the screen is resumed, sends the user-triggered refresh that
 * requestContentDownload sends when no step-up is needed.
 */
class ResumeLifecycleJob(
    private val fragment: CourseDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.withResumed {
            fragment.courseViewModel.reloadSubject.onNext(RefreshParams(true, false).apply { enabled = true })
        }
    }
}
