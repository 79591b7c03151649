/*
 * Builds a lookup table from each UnitType constant's ordinal to a fixed case number from 1 to 24.
 * A switch over unit types can then branch on these stable numbers instead of on ordinals. The
 * table is filled once, in the static initializer.
 */
package app.course.unit;

import com.ixnolor.android.core.domain.entities.unit.UnitType;

public abstract class UnitTypeSwitchMap {
    /**
     * Indexed by ordinal. The slot of any constant not listed below holds 0, which matches none of
     * the numbered cases.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;

    static {
        // The length comes from the enum as loaded at run time, so each ordinal of that enum has a
        // slot.
        int[] is = new int[UnitType.values().length];
        // Each entry sits in its own try block, so a constant missing from the loaded UnitType
        // raises NoSuchFieldError only for that entry. For example, if audio_legacy were missing,
        // the other entries would still receive 1 to 5 and 7 to 24.
        try {
            is[UnitType.test.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.survey.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.assignment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.video.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.audio.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.audio_legacy.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.youtube.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.vimeo.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.scorm.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.unknown.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.webpage.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.iframe.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.iframe_online_only.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.document.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.unit.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.wistia.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.instructor.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.tincan.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.slideshare.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.prezi.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.google_doc.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.image.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.h5p.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnitType.craft.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been tried.
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = is;
    }
}
