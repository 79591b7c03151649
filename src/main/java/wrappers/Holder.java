package wrappers;

/**
 * One value that may be null (app.dispatch3.MultiDispatcher's stored-account sign-in reads the
 * account from it); app.html.ResultWrapper is the full wrapper.
 */
public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
