package com.instabug.chat;

import app.api.VoidJob;

import com.instabug.library.Feature;
import com.instabug.library.v_2;

/**
 * The state setters of the replies (kind 0) and surveys (kind 1) features, posted to the API
 * executor: the state is stored in the features manager under REPLIES or SURVEYS.
 */
public final class b_2 implements VoidJob {
    public final Feature.State state;
    public final int kind;

    public b_2(Feature.State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                v_2.h().c("REPLIES", state);
                return;
            default:
                v_2.h().c("SURVEYS", state);
                return;
        }
    }
}
