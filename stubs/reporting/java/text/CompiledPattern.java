/* Stand-in for a compiled rule pattern of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the java.util.regex pattern it holds. */
package text;

import java.util.regex.Pattern;

public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
