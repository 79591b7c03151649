package datahub;

/**
 * DataStore under the name app.anr.SwitchLambda (kinds 20 to 23) gives it: the members those kinds
 * use. DataStore is the full class: the hub directory it is initialized with, its config, the
 * feature its data belongs to, and its operations.
 */
public abstract class HubDataStore {
    public OperationsDirectory opsDirectory;
    public StoreConfig storeConfig;
    public String featureName;

    public abstract String name();

    public abstract void initialize();

    public abstract Object execute(storage.SessionTask operation, storage.SessionResultHandler mapper);
}
