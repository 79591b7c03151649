package app.rxviews

import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.widget.textChanges as charSequenceChanges

/** The view's text on each change, as a String (the assignment's text reply reads it so). */
fun TextView.textChanges(): Observable<String> = charSequenceChanges().map { it.toString() }
