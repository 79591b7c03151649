package textutil

import android.text.Editable
import app.tracing2.AppTraceUtils

/** This text as an Editable, for an EditText. */
fun String.toEditable(): Editable = AppTraceUtils.toEditable(this)
