package app.clicks

/**
 * The name the assignment screen gives the mapper of its file chooser's clicks (kind 13): the
 * content picker opens for the reply's file (app.attachments.TaggedCallback kind 13).
 */
typealias CameraReplyClickMapper = app.attachments.TaggedCallback
