/*
 * Names which flow started a two-factor step-up: unsolicited, a sync of some area, or a user
 * action.
 */
package com.ixnolor.android.core.application.ui.two_factor_auth.step_up

/**
 * Which flow triggered the 2FA step-up.
 */
enum class TwoFactorStepUpTriggerSource {

    unsolicited,

    otherSync,

    coursesSync,

    searchSync,

    messagesSync,

    discussionsSync,

    profileSync,

    contentDownload,

    messageSend,

    discussionReply,

    discussionPost,
}
