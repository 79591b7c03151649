package login.result;

import app.support.AppUtils;

/**
 * Single shared instance. This class adds no fields and no equals.
 */
public final class Unknown extends AppUtils {
    public static final Unknown instance = new Unknown();

    public Unknown() {
        super(0);
    }
}
