/*
 * Builds four lookup tables that turn an enum constant's ordinal into a fixed case number, for
 * switches over ActiveSheetContent, EditingState, MediaType and AssignmentReplyType. Each table is
 * filled once, in the static initializer, before any field can be read. Case numbers start at 1
 * and follow the order listed here, so a switch keeps working if the enums' own declaration order
 * changes.
 */
package app.units.assignment;

import com.ixnolor.android.core.application.ui.units.types.assignment.ActiveSheetContent;
import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState;
import com.ixnolor.android.core.application.util.MediaType;
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType;

public abstract class EnumSwitchMaps {
    /**
     * Each array has one slot per enum constant; slots for constants not listed below stay 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$ActiveSheetContent;
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$EditingState;
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$MediaType;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$AssignmentReplyType;

    static {
        int[] sheetContentMap = new int[ActiveSheetContent.values().length];
        // Each entry sits in its own try, so if a constant no longer exists at run time,
        // NoSuchFieldError skips only that entry and the rest of the table still fills.
        try {
            sheetContentMap[ActiveSheetContent.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sheetContentMap[ActiveSheetContent.INSTRUCTOR_REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sheetContentMap[ActiveSheetContent.USER_REPLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sheetContentMap[ActiveSheetContent.CAMERA_MENU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$ActiveSheetContent = sheetContentMap;
        int[] editingStateMap = new int[EditingState.values().length];
        try {
            editingStateMap[EditingState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editingStateMap[EditingState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: EditingState.TEXT gets case 3 whatever its ordinal is; if TEXT were the
            // constant at ordinal 0, slot 0 would hold 3.
            editingStateMap[EditingState.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            editingStateMap[EditingState.FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            editingStateMap[EditingState.CAMERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            editingStateMap[EditingState.AUDIO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$EditingState = editingStateMap;
        int[] mediaTypeMap = new int[MediaType.values().length];
        try {
            mediaTypeMap[MediaType.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$util$AndroidUtil$MediaType = mediaTypeMap;
        // Only three reply types are mapped, and unknown gets case 1, not the unmapped value 0.
        int[] replyTypeMap = new int[AssignmentReplyType.values().length];
        try {
            replyTypeMap[AssignmentReplyType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            replyTypeMap[AssignmentReplyType.textbox.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            replyTypeMap[AssignmentReplyType.file.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$AssignmentReplyType = replyTypeMap;
    }
}
