package storage

/**
 * A WHERE clause with its "?" placeholders and the argument values that fill them, in order.
 */
class SqlSelection(
    @JvmField val selection: String,
    @JvmField val args: Array<String>,
)
