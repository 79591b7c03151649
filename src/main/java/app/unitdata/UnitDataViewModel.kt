package app.unitdata

import app.craft.web.UnitEmptyFragment
import app.scorm.ScormUnitFragment
import app.sectionlist.IltUnitFragment
import app.ui.pdf.PdfUnitFragment
import app.unit.empty.EmptyUnitFragment
import app.unit.youtube.YoutubeUnitFragment
import app.units.assignment.AssignmentUnitFragment
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.domain.entities.unit.UnitType
import ui.unit.test.UnitTestBeginEndFragment
import unit.support.UnitUtils
import unit.videoandaudio.VideoAndAudioUnitFragment

/**
 * Builds the screen of a loaded unit for a unit page (UnitContainerFragment), by the unit's type:
 * video and audio, YouTube, PDF, SCORM, craft, instructor-led, assignment, test and survey units
 * have screens of their own; web pages and the other embedded kinds show in the web unit screen.
 */
class UnitDataViewModel {

    fun fragmentFor(unit: CourseUnit): BaseUnitFragment =
        when (UnitUtils.determineUnitType(unit)) {
            UnitType.video, UnitType.audio, UnitType.audio_legacy -> VideoAndAudioUnitFragment()
            UnitType.youtube -> YoutubeUnitFragment()
            UnitType.document -> PdfUnitFragment()
            UnitType.scorm -> ScormUnitFragment()
            UnitType.craft -> UnitEmptyFragment()
            UnitType.instructor -> IltUnitFragment()
            UnitType.assignment -> AssignmentUnitFragment()
            UnitType.test, UnitType.survey -> UnitTestBeginEndFragment()
            else -> EmptyUnitFragment()
        }
}
