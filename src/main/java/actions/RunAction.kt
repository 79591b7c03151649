package actions

/**
 * An action of the reporting library's API, run once the library is ready for it.
 */
interface RunAction {
    fun run()
}
