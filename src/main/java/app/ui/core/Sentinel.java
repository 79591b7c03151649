/*
 * Empty interface declaring no methods.
 */
package app.ui.core;

public interface Sentinel {
}
