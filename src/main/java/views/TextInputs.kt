package views

import android.widget.EditText

/**
 * Puts text into editText and keeps the cursor/selection where it was, moved back to the end of
 * the new text when that is shorter.
 */
fun setTextPreservingSelection(editText: EditText, text: CharSequence) {
    val start = editText.selectionStart
    val end = editText.selectionEnd
    editText.setText(text)
    editText.setSelection(start.coerceIn(0, text.length), end.coerceIn(0, text.length))
}
