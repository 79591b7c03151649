package app.util;

import common.StringUtils;

/**
 * The reporting library's event bus (common.StringUtils, as app.util.priority.DefaultPriority's
 * base) under the name DispatchPolicy extends; kind tells the buses apart.
 */
public class ProfileCallback extends StringUtils {
    public ProfileCallback(int kind) {
        super(kind);
    }
}
