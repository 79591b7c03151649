package tasks

/**
 * Runs a Kotlin function where a Runnable is needed (a Handler post, a keyed executor queue).
 * The kind (0 or 1) does not change what it does.
 */
class RunnableAdapter(private val task: () -> Unit, private val kind: Int) : Runnable {
    override fun run() {
        task()
    }
}
