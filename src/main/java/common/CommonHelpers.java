package common;

/**
 * The reporting library's log helpers under the name ResponseHandler and TaskHandler call;
 * {@link helpers.SdkHelpers} is the full class.
 */
public class CommonHelpers extends helpers.SdkHelpers {

    protected CommonHelpers() {
    }
}
