package attachments

/** The name some screens import for [app.support.AppUtils]. */
typealias AttachmentMapper = app.support.AppUtils
