package mappers;

import storage.ResultCollector;

/**
 * The result collector of a store operation under the name app.anr.SwitchLambda (kinds 21 to 23)
 * builds it: ResultCollector of the given kind is the full class.
 */
public class UnitMapper extends ResultCollector {
    public UnitMapper(int kind) {
        super(kind);
    }
}
