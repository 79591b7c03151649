package app.instabug.util

import app.media.HtmlConstants

/** The head of a question page built in code: its viewport meta tags, without pinch zoom. */
fun buildHead(htmlConstants: HtmlConstants): String = htmlConstants.viewportMeta(false)
