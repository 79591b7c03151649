package filetasks

import java.io.File
import java.io.FileFilter
import java.util.regex.Pattern

/**
 * Accepts the files whose name the pattern finds a match in.
 */
class PatternFilter(pattern: String, val kind: Int) : FileFilter {

    private val pattern: Pattern = Pattern.compile(pattern)

    override fun accept(file: File): Boolean {
        return pattern.matcher(file.name).find()
    }
}
