/*
 * One method that takes an untyped list of items and returns a map.
 */
package app.session2;

import java.util.List;
import java.util.Map;

public interface DataReadyChecker {
    Map isDataReady(List items);
}
