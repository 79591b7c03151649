package app.media;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.html.ResultWrapper;

/**
 * Both constants are the same stateless type, so which apply runs depends only on the interface
 * the caller uses it through.
 */
public final class ReportMerger implements Fe.b_2, Fe.f_2 {
    public static final ReportMerger MERGER = new ReportMerger();
    public static final ReportMerger FLATTENER = new ReportMerger();

    @Override
    public Object apply(Object obj, Object obj2) {
        // Two-argument form: the accumulated list and the next validation result, both required
        // non-null.
        List list = (List) obj;
        QuestionValidationResult result = (QuestionValidationResult) obj2;
        Hf.l_2.e(list, "acc");
        Hf.l_2.e(result, "result");
        return uf.l_2.z0((Collection) list, result);
    }

    @Override
    public Object apply(Object obj) {
        // One-argument form: only the map's values are used and wrapped in a ResultWrapper; the
        // keys are dropped.
        Map map = (Map) obj;
        Hf.l_2.e(map, "updatesResponse");
        return new ResultWrapper(uf.l_2.k0((Iterable) map.values()));
    }
}
