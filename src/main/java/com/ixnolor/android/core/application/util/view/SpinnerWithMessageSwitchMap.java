/*
 * Maps each SpinnerWithMessage.MessagesType ordinal to a fixed case number so switches stay
 * correct if the enum is reordered: SlowConnection 1, SendingMessage 2, SendingReply 3,
 * PostingTopic 4, PostingComment 5. A constant missing at run time throws NoSuchFieldError, which
 * is skipped, leaving that slot 0 so it matches no case.
 */
package com.ixnolor.android.core.application.util.view;

public abstract class SpinnerWithMessageSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$view$SpinnerWithMessage$MessagesType;

    static {
        int[] ordinals = new int[SpinnerWithMessage.MessagesType.values().length];
        try {
            ordinals[SpinnerWithMessage.MessagesType.SlowConnection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpinnerWithMessage.MessagesType.SendingMessage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpinnerWithMessage.MessagesType.SendingReply.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpinnerWithMessage.MessagesType.PostingTopic.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpinnerWithMessage.MessagesType.PostingComment.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$util$view$SpinnerWithMessage$MessagesType = ordinals;
    }

}
