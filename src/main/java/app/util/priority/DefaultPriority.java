/*
 * StringUtils subclass wrapping an int value, with a shared instance built from 7.
 */
package app.util.priority;

import common.StringUtils;

public final class DefaultPriority extends StringUtils {
    public static final DefaultPriority defaultInstance = new DefaultPriority(7);

    public DefaultPriority(final int value) {
        super(value);
    }
}
