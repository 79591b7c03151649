/*
 * Builds four tables, one per unit enum, each indexed by a constant's ordinal and holding a case
 * number that starts at 1 and follows the order the constants are listed below. All four are
 * filled once, in the static initializer, when the class is first used. A constant not listed
 * keeps the array default of 0, which no case number equals. Case numbers therefore depend on this
 * listing, not on the order in which the enums declare their constants.
 */
package unit.support;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen;
import com.ixnolor.android.core.domain.entities.unit.UnitServerType;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

// Ordinal lookup tables used by switches over the unit enums.
public abstract class SwitchMaps {
    /**
     * RepeatableWhen table: never gives 1, always 2, failed 3.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$RepeatableWhen;
    /**
     * UnitType table with 24 numbered constants, unknown as 1 through test as 24.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;
    /**
     * UnitServerType table with 16 numbered constants, Webpage as 1 through Craft as 16.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitServerType;
    /**
     * QuestionType table with 8 numbered constants, Order as 1 through LikertScale as 8.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType;

    static {
        // Sized from values() at run time, so there is a slot for every constant the enum actually
        // has, listed here or not. Example: repeatableWhenMap[RepeatableWhen.always.ordinal()]
        // becomes 2 wherever always sits in the enum.
        int[] repeatableWhenMap = new int[RepeatableWhen.values().length];
        // Each store has its own try, so one missing constant skips only its own entry. A
        // NoSuchFieldError, raised when the enum loaded at run time lacks that constant, leaves
        // the slot at 0, and the rest of the initializer still runs instead of class
        // initialization failing.
        try {
            repeatableWhenMap[RepeatableWhen.never.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            repeatableWhenMap[RepeatableWhen.always.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            repeatableWhenMap[RepeatableWhen.failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all three entries have been stored.
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$RepeatableWhen = repeatableWhenMap;
        // Same pattern for UnitType; the numbers follow the order below, so inserting a constant
        // in the middle would renumber every later one.
        int[] unitTypeMap = new int[UnitType.values().length];
        try {
            // unknown gets an explicit case number, 1, unlike unlisted constants, which stay 0.
            unitTypeMap[UnitType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.webpage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.iframe.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.iframe_online_only.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.video.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.audio.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.audio_legacy.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.survey.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.document.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.unit.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.vimeo.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.youtube.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.wistia.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.scorm.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.tincan.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.slideshare.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.prezi.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.google_doc.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.image.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.h5p.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.instructor.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.assignment.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.craft.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            unitTypeMap[UnitType.test.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = unitTypeMap;
        // UnitServerType has its own numbering, unrelated to the UnitType table: Video is 7 here
        // but 5 there.
        int[] serverTypeMap = new int[UnitServerType.values().length];
        try {
            serverTypeMap[UnitServerType.Webpage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.IFrame.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.YouTube.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Vimeo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Audio.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Video.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Document.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Unit.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Test.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Survey.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Ilt.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Scorm.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Assignment.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Unknown is numbered 15 here, not first, because the numbering follows only the listing.
        try {
            serverTypeMap[UnitServerType.Unknown.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            serverTypeMap[UnitServerType.Craft.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitServerType = serverTypeMap;
        // QuestionType table, filled the same way.
        int[] questionTypeMap = new int[QuestionType.values().length];
        try {
            questionTypeMap[QuestionType.Order.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.MultipleOne.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.FreeText.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.ExtendedFreeText.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.Random.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.Match.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.DragAndDrop.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.LikertScale.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Last table assigned; all four fields are set by the end of the static block, even when
        // some entries were skipped.
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType = questionTypeMap;
    }
}
