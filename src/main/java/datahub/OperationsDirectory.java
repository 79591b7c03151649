package datahub;

/**
 * The hub directory a data store is initialized with (app.anr.SwitchLambda kind 20), under that
 * name: DataHub is the full class.
 */
public interface OperationsDirectory {
}
