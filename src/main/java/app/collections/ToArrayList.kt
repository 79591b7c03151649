package app.collections

/**
 * Copies the elements, in order, into a new ArrayList.
 */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
