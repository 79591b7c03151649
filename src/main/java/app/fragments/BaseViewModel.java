package app.fragments;

import Hf.l_2;

import androidx.lifecycle.ViewModel;

import com.ixnolor.android.core.application.ui.base.BaseViewModel$LongRunningTask$Mode;

public abstract class BaseViewModel extends ViewModel {
    public long timestamp = 0;
    public final Ce.a_2 disposables = new Ce.a_2();

    @Override
    public void onCleared() {
        this.disposables.dispose();
    }

    /**
     * Each task's subscriptions join disposables, so onCleared disposes all tasks together.
     */
    public final LongRunningTask startTask(BaseViewModel$LongRunningTask$Mode mode, Gf.b_2 work) {
        l_2.e(mode, "mode");
        return new LongRunningTask(mode, work, this.disposables);
    }
}
