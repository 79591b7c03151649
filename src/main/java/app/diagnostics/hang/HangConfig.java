/*
 * Marker type that places hang settings under the repro config contract.
 */
package app.diagnostics.hang;

import app.repro.ConfigProvider;

public interface HangConfig extends ConfigProvider {
}
