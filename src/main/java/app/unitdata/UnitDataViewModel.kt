package app.unitdata

import android.net.Uri
import app.action.ActionRunner
import app.craft.web.UnitEmptyFragment
import app.di.KoinContext
import app.discussions.ListActionFunction
import app.domain.NetworkParameters
import app.feedback2.FileUtil
import app.scorm.ScormUnitFragment
import app.sectionlist.IltUnitFragment
import app.ui.pdf.PdfUnitFragment
import app.unit.empty.EmptyUnitFragment
import app.unit.youtube.YoutubeUnitFragment
import app.units.assignment.AssignmentUnitFragment
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitType
import courses.Course
import ui.unit.test.UnitTestBeginEndFragment
import unit.support.UnitUtils
import unit.videoandaudio.VideoAndAudioUnitFragment
import unit.videoandaudio.UnitInfo as MediaUnitInfo
import java.net.URL

/**
 * Builds the screen of a loaded unit for a unit page (UnitContainerFragment), by the unit's type
 * (and its download record, where its stored content is):
 * video and audio, YouTube, PDF, SCORM, craft, instructor-led, assignment, test and survey units
 * have screens of their own; web pages and the other embedded kinds show in the web unit screen.
 * Each screen gets its details from the unit (ActionRunner, run when its view is created) and its
 * view model the host page, the unit and the course (ListActionFunction kind 1).
 */
class UnitDataViewModel {

    @JvmOverloads
    fun fragmentFor(unit: CourseUnit, course: Course? = null, host: Any? = null, record: domain.ContentAccess? = null): BaseUnitFragment {
        val fragment = when (UnitUtils.determineUnitType(unit)) {
            UnitType.video, UnitType.audio, UnitType.audio_legacy -> VideoAndAudioUnitFragment().also {
                val source = unit.video?.let { video -> (video.highVideoSource() ?: video.lowVideoSource())?.url }
                // Downloaded, it plays from its stored file, as a document opens from its record.
                val stored = record?.type?.let { path -> KoinContext.koinInstance.koin.get<FileUtil>().resolveFile(path) }?.takeIf { file -> file.isFile }
                it.initializer = ActionRunner(it, 18, MediaUnitInfo(stored?.let(Uri::fromFile) ?: Uri.parse(source ?: unit.dataInternal.orEmpty()),
                        unit.description, false, unit.options?.captionSettings, unit.completionStatus == UnitCompletionStatus.completed,
                        UnitUtils.isTimedVideo(unit), true, source == null, unit.name.orEmpty(), null))
            }
            UnitType.youtube -> YoutubeUnitFragment().also {
                it.initializer = ActionRunner(it, 20, app.unit.youtube.UnitInfo(youtubeId(unit.dataInternal.orEmpty()), false))
            }
            // The document opens from where its download record stores it (the screen reads a stored file).
            UnitType.document -> PdfUnitFragment().also {
                it.initializer = ActionRunner(it, 13, app.ui.pdf.UnitInfo(record?.type ?: unit.file ?: unit.dataInternal.orEmpty()))
            }
            UnitType.scorm -> ScormUnitFragment().also {
                it.initializer = ActionRunner(it, 15, app.scorm.UnitInfo(null, unit.dataInternal?.let(::URL), course?.id ?: 0,
                        unit.extraParams?.toScorm(), true))
            }
            UnitType.craft -> UnitEmptyFragment().also {
                it.initializer = ActionRunner(it, 8, app.craft.web.UnitInfo(unit.craft))
            }
            UnitType.instructor -> IltUnitFragment().also {
                it.initializer = ActionRunner(it, 10, app.util.CoreUtils.buildUnitInfo(unit.ilt, course?.id ?: 0, unit.id,
                        unit.completionStatus ?: UnitCompletionStatus.unknown))
            }
            UnitType.assignment -> AssignmentUnitFragment().also {
                it.initializer = ActionRunner(it, 6, app.units.assignment.UnitInfo().apply {
                    assignment = unit.assignment
                    assignmentText = unit.assignment?.getText().orEmpty()
                    completionStatus = unit.completionStatus ?: UnitCompletionStatus.unknown
                    completionScore = unit.scorePercent
                    completionMethod = unit.completionMethod ?: com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod.unknown
                })
            }
            UnitType.test, UnitType.survey -> UnitTestBeginEndFragment().also {
                it.initializer = ActionRunner(it, 16, unit)
            }
            // A page unit's own HTML loads inline under the portal's address; the other kinds load
            // their address.
            UnitType.unit -> EmptyUnitFragment().also {
                it.initializer = ActionRunner(it, 19, app.unit.empty.UnitInfo(UnitUtils.getTrimmedContent(unit), null, null, null, null,
                        false, URL((KoinContext.koinInstance.koin).get<NetworkParameters>().resolveDomainUrl()), 0))
            }
            else -> EmptyUnitFragment().also {
                it.initializer = ActionRunner(it, 19, app.unit.empty.UnitInfo(null, null, null, null,
                        unit.dataInternal?.let(::URL), false, null, 128))
            }
        }
        fragment.modelBinder = ListActionFunction(host, unit, course, 1)
        return fragment
    }

    /** The video id of a YouTube address (watch?v=, youtu.be/, embed/), or the value itself. */
    private fun youtubeId(address: String): String =
        Regex("(?:v=|youtu\\.be/|embed/)([\\w-]{11})").find(address)?.groupValues?.get(1) ?: address
}
