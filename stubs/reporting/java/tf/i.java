/* Stand-in name for kotlin.Result's exceptionOrNull under a mangled name (see README "Stand-ins"): base.ResultUtils holds it. */
package tf;

public final class i {
    private i() {
    }

    public static Throwable a(Object result) {
        return base.ResultUtils.exceptionOrNull(result);
    }
}
