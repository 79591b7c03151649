package graphics;

import app.database.migration.DatabaseMigrations;

/**
 * The drawable tint helper under the name the progress dialog (app.anr.SwitchLambda kind 6)
 * calls; setTint is DatabaseMigrations's.
 */
public abstract class DrawableTint extends DatabaseMigrations {
}
