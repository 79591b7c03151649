package app.feature;

import kotlin.jvm.functions.Function0;

/**
 * A feature of the reporting library as the SDK events name it: its tag and its priority action.
 */
public interface FeatureComponent {
    String getTag();

    Function0 getPriority();
}
