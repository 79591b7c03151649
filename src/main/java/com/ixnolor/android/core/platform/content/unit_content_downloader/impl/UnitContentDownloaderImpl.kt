package com.ixnolor.android.core.platform.content.unit_content_downloader.impl

/** The name some screens import for [com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask]. */
typealias UnitContentDownloaderImpl = com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask
