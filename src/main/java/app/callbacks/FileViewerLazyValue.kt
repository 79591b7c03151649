package app.callbacks

/**
 * The tag FileViewerFragment gives the screen it shows in its content container ([kind] 0); with
 * replace, one fixed tag keeps a single child there.
 */
class FileViewerLazyValue(val kind: Int, private val fragment: FileViewerFragment) : () -> String {

    override fun invoke(): String = fragment.javaClass.name + ".content"
}
