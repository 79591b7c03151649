package app.media

/**
 * Runs the getter's job once an image has been applied (HtmlLoader sets it to re-lay out the view).
 */
@Suppress("UNCHECKED_CAST")
suspend fun HtmlImageGetter.onImageLoaded() {
    (job as suspend () -> Any?)()
}
