package content

/**
 * The content a screen shows and the items listed under it (testing.DispatchFunction's default
 * kind turns them into a ContentState).
 */
open class ContentViewModel {
    var content: Any? = null
    var items: Any? = null
}
