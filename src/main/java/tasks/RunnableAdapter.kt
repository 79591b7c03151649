package tasks

/**
 * Runs a Kotlin function where a Runnable is needed (a Handler post). Kind 0 is the only one.
 */
class RunnableAdapter(private val task: () -> Unit, private val kind: Int) : Runnable {
    override fun run() {
        task()
    }
}
