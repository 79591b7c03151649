package com.ixnolor.android

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: starts the stand-in portal with its demo data, then the app, and runs
 * typed steps (AppDriver.step) from the file named by the first argument, or standard input, printing
 * the screen after each. Not a test: surefire's default names leave it out of `mvn -B test`.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StartCommand {
    private val app = AppDriver()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun run() {
        val steps = System.getProperty("steps")
        val lines = if (steps == null) System.`in`.bufferedReader().lineSequence() else File(steps).readLines().asSequence()
        println(app.screen())
        for (line in lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            try {
                app.step(line)?.takeIf { line != "show" }?.let { print(it) }
            } catch (e: Exception) {
                println("! ${e.message?.lineSequence()?.first()}")
            }
            println(app.screen())
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("steps", it) }
            val result = JUnitCore.runClasses(StartCommand::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
