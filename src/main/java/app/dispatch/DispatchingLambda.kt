/*
 * Packs many unrelated one-argument callbacks into one class. The integer kind picks a branch of
 * invoke, and the captured value holds that branch's state or target. Most branches cast the
 * argument to a fixed type, act on it and return Unit. Kind 6 returns what a captured no-argument
 * function returns, and kind 7 returns the argument itself. Branches that write through captured
 * references, lists or counter objects leave their results there for the caller to read after the
 * call.
 */
package app.dispatch

import com.instabug.library.model.session.SessionState
import java.io.IOException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * A one-argument function whose body is chosen by [kind]; [captured] is the value that body works with.
 */
class DispatchingLambda(
    val kind: Int,
    val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Wraps a no-argument function as kind 6, so invoking it ignores the argument and returns
     * whatever the function returns.
     */
    constructor(function: () -> Any?) : this(6, function)

    /**
     * The kind picks both the body and the expected types: input and captured are cast for that
     * kind, so a mismatched value throws ClassCastException. Any kind not listed below, including
     * negatives and values past 28, does nothing.
     */
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val fatalHang = input as F6.a_2
                E6.b_2.a()
                val context = com.instabug.library.f_2.c()
                try {
                    // If the insert or any record step throws, the rest of the try is skipped and
                    // the failure is reported, but execution still reaches the controller call
                    // after the catch.
                    v8.d_2.f().h("fatal_hangs_table", C6.a_2.d(fatalHang))
                    for (record in fatalHang.c.b as ArrayList<M8.b_2>) {
                        val id = r8.d_2.e(record, fatalHang.a)
                        // A returned id of -1 leaves the record's field a unchanged; any other id
                        // is written back into the record.
                        if (id != -1L) {
                            record.a = id
                        }
                    }
                    C6.a_2.b(context, 100)
                } catch (ex: Exception) {
                    android.support.v4.media.session.NonFatalReporter.report("Failed to insert Fatal-Hang", 0, ex)
                }
                // A captured value of another type throws ClassCastException here, before
                // reportFatalHang runs.
                captured as FatalHangController
                FatalHangController.reportFatalHang()
                return Unit
            }

            1 -> {
                val session = input as Q8.e_2
                val sessionHandler = captured as C9.g_2
                val metadata = session.n
                if (metadata != null) {
                    // Metadata that is not valid JSON makes the JSONObject constructor throw
                    // JSONException, which escapes invoke because nothing here catches it.
                    val json = JSONObject(metadata)
                    // Both readings default to 0 when the key is absent, and toSeconds truncates.
                    // For example, a dmus of 1,999,999 microseconds gives 1 second, and anything
                    // under 1,000,000 gives 0, which fails the positive check.
                    val dmus = json.optLong("dmus", 0L)
                    val unit = TimeUnit.MICROSECONDS
                    val durationSeconds = unit.toSeconds(dmus)
                    val kdmusSeconds = unit.toSeconds(json.optLong("kdmus", 0L))
                    if (durationSeconds > 0L) {
                        kdmusSeconds.compareTo(2L)
                    }
                }
                val info = session.e
                TimeUnit.MICROSECONDS.toSeconds(session.j)
                info.c

                // Futures are all collected before any is awaited, so the tasks can run
                // concurrently; a null return from o leaves that controller out of the results.
                val futures = ArrayList<Future<*>>()
                for (controller in com.instabug.library.core.plugin.f_2.f() as ArrayList<w9.a_2>) {
                    val future = com.instabug.library.util.threading.c_2.o(C9.f_2(controller, 0, session))
                    if (future != null) {
                        futures.add(future)
                    }
                }
                // get blocks the calling thread until each task finishes, in list order; a failed
                // task surfaces here as ExecutionException and ends the rest of this branch.
                val results = futures.map { it.get() as G9.a_2? }
                for (result in results) {
                    if (result != null) {
                        F9.g_2.a
                        val config = F9.g_2.b() as E9.b_2
                        config.d.d(E9.b_2.z[1], config) as Boolean
                    }
                }
                val configHolder = sessionHandler.a
                F9.g_2.a
                val settings = configHolder.b as E9.b_2
                // When the flag read from settings.y is false, the fixed message is logged under
                // the IBG-SR tag; either way the branch returns Unit.
                if (!(settings.y.d(E9.b_2.z[15], settings) as Boolean)) {
                    S9.c_2.f(2, "The callback evaluation isn't enabled as it seems to be disabled for your Instabug company account. Please, contact support to switch it on for you.", "IBG-SR")
                }
                return Unit
            }

            2 -> {
                val event = input as app.sync.SyncResult
                val handler = captured as app.continuation.SessionReplayManager2
                // The event is not handled here. A kind-4 DispatchTask holding the handler and the
                // event is queued on the handler's executor under the SR-ordered-exec key, so its
                // work happens later on that executor.
                handler.executor.b("SR-ordered-exec", app.continuation.DispatchTask(handler, 4, event))
                return Unit
            }

            3 -> {
                val analytics = input as app.monitoring.MonitoringState
                val flags = captured as H9.m_2
                // Each code is added when its flag is false.
                val codes = buildList<String> {
                    if (!flags.a) {
                        add("501")
                    }
                    if (!flags.b) {
                        add("511")
                    }
                    if (!flags.c) {
                        add("512")
                    }
                    if (!flags.d) {
                        add("521")
                    }
                    if (!flags.e) {
                        add("522")
                    }
                    if (!flags.f) {
                        add("531")
                    }
                    if (!flags.g) {
                        add("532")
                    }
                    if (!flags.h) {
                        add("541")
                    }
                    if (!flags.i) {
                        add("542")
                    }
                    if (!flags.j) {
                        add("543")
                    }
                }
                // Codes are added in declaration order. For example, flags a and d false with the
                // rest true add 501 and then 521.
                analytics.errorCodes.addAll(codes)
                return Unit
            }

            4 -> {
                val analytics = input as app.monitoring.MonitoringState
                val type: String = (captured as reporting.log.LogEntry).logType
                // Matching is exact and case-sensitive; any other log type changes no counter, and
                // each match raises exactly one counter by one.
                when (type) {
                    "IBG_LOG" -> {
                        analytics.ibgLogsCount = analytics.ibgLogsCount + 1L
                    }

                    "USER_STEP" -> {
                        analytics.userStepsCount = analytics.userStepsCount + 1L
                    }

                    "SCREENSHOT" -> {
                        analytics.screenshotLogsCount = analytics.screenshotLogsCount + 1L
                    }

                    "NETWORK_LOG" -> {
                        analytics.networkLogsCount = analytics.networkLogsCount + 1L
                    }
                }
                return Unit
            }

            5 -> {
                // Any state other than FINISH returns without reading the lazy value, so this call
                // never creates it.
                if (input as SessionState == SessionState.FINISH) {
                    val value = ((captured as f9.c_2).b as Lazy<*>).value as app.dispatch2.ScreenOffCallback?
                    if (value != null) {
                        // A non-null value of any other ScreenOffCallback type throws
                        // ClassCastException at this cast.
                        val receiver = value as app.dispatch2.ScreenOffReceiver
                        // The listener is cleared first, so a repeated FINISH skips the
                        // unregister. A failure from unregisterReceiver is logged and swallowed.
                        if (receiver.listener != null) {
                            receiver.listener = null
                            try {
                                receiver.application.unregisterReceiver(receiver)
                            } catch (ex: Exception) {
                                logging.AccessUtils.logError("IBG-Core", "couldn't unregister Screen off receiver", ex)
                            }
                        }
                    }
                }
                return Unit
            }

            6 -> {
                // The input is ignored; the captured function's result becomes this lambda's
                // result.
                return (captured as () -> Any?).invoke()
            }

            7 -> {
                (captured as (Any?) -> Any?).invoke(input)
                // The captured function's return value is discarded and the original input is
                // returned, so this kind acts as a side-effecting pass-through.
                return input
            }

            8 -> {
                // Overwrites rather than accumulates: after several calls the LongRef holds only
                // the last result's e() value.
                val result = input as L4.x_2
                (captured as Ref.LongRef).element = result.e()
                return Unit
            }

            9 -> {
                val result = input as L4.x_2
                val number: Number? = result.a()
                // Null results are skipped. Non-null numbers are narrowed with toLong, so 2.9 is
                // stored as 2.
                if (number != null) {
                    (captured as ArrayList<Long>).add(number.toLong())
                }
                return Unit
            }

            10 -> {
                // The cast only rejects non-Pair inputs. The pair's contents are unused, and each
                // accepted call adds one to the IntRef count.
                input as Pair<*, *>
                (captured as Ref.IntRef).element++
                return Unit
            }

            21 -> {
                val builder = input as StringBuilder
                // A null d adds nothing; each non-null value is appended followed by a newline, so
                // three calls with a, b and c leave three lines.
                val line = (captured as i6.a_2).d as String?
                if (line != null) {
                    builder.append(line).append("\n")
                }
                return Unit
            }

            // The roles are reversed here: the input is the receiver, and captured is the argument
            // passed to b.
            24 -> {
                (input as S5.h_2).b(captured as c7.w_2)
                return Unit
            }

        }
        // Reached by kinds that have no branch, such as 11 through 20.
        return Unit
    }
}
