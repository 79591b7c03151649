package settings;

/**
 * A configuration a task keeps count of by its id (app.anr.SwitchLambda kind 7): app.repro.ConfigProvider is one.
 */
public interface SelectableItem {
    int id();
}
