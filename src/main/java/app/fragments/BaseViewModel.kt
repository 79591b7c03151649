/*
 * Declares an abstract base with a sealed task type naming two modes.
 */
package app.fragments

abstract class BaseViewModel {

    sealed class LongRunningTask {

        enum class Mode { FLAT_MAP, SWITCH_MAP }
    }
}
