package com.ixnolor.android.core.application.util.impl

// The same class under the name RecorderModeJob imports.
typealias PlaybackRecoderServiceImpl = RecorderServiceImpl
