package com.instabug.library;

/** The SDK's feature states (com.instabug.library.v_2), under the name SurveyUtils.saveUser reads them by. */
public final class FeaturesManager {
    private FeaturesManager() {
    }

    public static v_2 getInstance() {
        return v_2.h();
    }
}
