package app.diagnostics2

import android.util.SparseArray
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.TsPayloadReader

/*
 * MultiModeHandler mode 16 is a copy of media3's TsExtractor PAT reader. The real TsExtractor keeps
 * its payload readers, its count of pending PMTs and its PMT reader private; the copy reaches them here.
 */

private fun tsField(name: String) = TsExtractor::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The extractor's payload readers by PID. */
@Suppress("UNCHECKED_CAST")
internal val TsExtractor.payloadReaders: SparseArray<TsPayloadReader?>
    get() = tsField("tsPayloadReaders").get(this) as SparseArray<TsPayloadReader?>

/** How many PMTs the extractor still waits for. */
internal var TsExtractor.remainingPmts: Int
    get() = tsField("remainingPmts").getInt(this)
    set(value) = tsField("remainingPmts").setInt(this, value)

/** A new PMT reader of the extractor for the given PID. */
internal fun TsExtractor.newPmtReader(pid: Int): SectionPayloadReader =
    Class.forName("androidx.media3.extractor.ts.TsExtractor\$PmtReader")
        .getDeclaredConstructor(TsExtractor::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(this, pid) as SectionPayloadReader
