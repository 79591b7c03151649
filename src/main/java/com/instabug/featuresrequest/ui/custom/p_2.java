package com.instabug.featuresrequest.ui.custom;

/**
 * Toolbar navigation action (back or close) of the feature-request screens.
 */
public interface p_2 {
    void e();
}
