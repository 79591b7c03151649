package screens;

import app.device2.Logger2;

/**
 * A screen whose recovered failures are logged (ResponseHandler's error role reports them to
 * errorSink).
 */
public class ScreenController {
    public Logger2 errorSink;
}
