/* Stand-in name for the reporting library's file resolver (declared nowhere in the tree; see README "Stand-ins"): FileOperation's JSON write (variant 6) maps its parent directory to the target file through map. The resolvers are Kotlin functions (invoke); map hands over to invoke. */
package app.selection;

import kotlin.jvm.functions.Function1;

public interface FileMapper extends Function1 {

    /** Maps the parent directory to the file to operate on (null when there is none). */
    default Object map(Object input) {
        return invoke(input);
    }
}
