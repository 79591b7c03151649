package sql

/**
 * Helpers for building IN (...) selections with bound arguments.
 */
object SqlArgs {

    /**
     * "(?,?,?)": one placeholder per value.
     */
    @JvmStatic
    fun placeholders(values: Collection<*>): String = values.joinToString(",", "(", ")") { "?" }

    @JvmStatic
    fun toArgs(values: List<String>): Array<String> = values.toTypedArray()
}
