/*
 * Builds a table from each trigger source's ordinal to a fixed case number, so a switch over
 * sources keeps reaching the right branch even if the enum's declaration order changes.
 */
package app.twofactor.stepup;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

public abstract class TriggerSourceSwitchMap {

    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$two_factor_auth$step_up$TwoFactorStepUpTriggerSource;

    static {
        // The array is sized by the enum's length, so every ordinal is a valid index. Entries left
        // unset stay 0, which matches no case and so falls to the switch's default branch.
        int[] iArr = new int[TwoFactorStepUpTriggerSource.values().length];
        try {
            // Numbers follow this listing, not the ordinals: unsolicited is 1, coursesSync 3 and
            // discussionPost 11.
            iArr[TwoFactorStepUpTriggerSource.unsolicited.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // Each constant has its own try, so if one is missing at runtime, only its entry stays 0
        // and the rest are still filled.
        try {
            iArr[TwoFactorStepUpTriggerSource.otherSync.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.coursesSync.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.searchSync.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.messagesSync.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.discussionsSync.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.profileSync.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.contentDownload.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.messageSend.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.discussionReply.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[TwoFactorStepUpTriggerSource.discussionPost.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$com$ixnolor$android$core$application$ui$two_factor_auth$step_up$TwoFactorStepUpTriggerSource = iArr;
    }
}
