package app.download;

import app.instabug.util.CoreUtilsKt;

/**
 * Fourteen distinct error values with no state of their own, so only object identity tells them
 * apart. Compare them by reference; a fresh instance never matches any of these constants.
 */
public final class DefaultErrors extends CoreUtilsKt {
    public static final DefaultErrors ERROR_1;
    public static final DefaultErrors ERROR_2;
    public static final DefaultErrors ERROR_3;
    public static final DefaultErrors ERROR_4;
    public static final DefaultErrors ERROR_5;
    public static final DefaultErrors ERROR_6;
    public static final DefaultErrors ERROR_7;
    public static final DefaultErrors ERROR_8;
    public static final DefaultErrors ERROR_9;
    public static final DefaultErrors ERROR_10;
    public static final DefaultErrors ERROR_11;
    public static final DefaultErrors ERROR_12;
    public static final DefaultErrors ERROR_13;
    public static final DefaultErrors ERROR_14;

    static {
        ERROR_1 = new DefaultErrors();
        ERROR_2 = new DefaultErrors();
        ERROR_3 = new DefaultErrors();
        ERROR_4 = new DefaultErrors();
        ERROR_5 = new DefaultErrors();
        ERROR_6 = new DefaultErrors();
        ERROR_7 = new DefaultErrors();
        ERROR_8 = new DefaultErrors();
        ERROR_9 = new DefaultErrors();
        ERROR_10 = new DefaultErrors();
        ERROR_11 = new DefaultErrors();
        ERROR_12 = new DefaultErrors();
        ERROR_13 = new DefaultErrors();
        ERROR_14 = new DefaultErrors();
    }
}
