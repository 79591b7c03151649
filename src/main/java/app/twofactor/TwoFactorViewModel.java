/*
 * View model for the two-factor screen: it keeps the given VerifyService, starts with a
 * challenge-free TwoFactorState, and starts a flat-mapped long-running task driven by a
 * DispatchFunction bound to this view model. It also holds a VerifyErrorState wrapping an
 * IllegalStateError built around a fixed IllegalStateException.
 */
package app.twofactor;

import kotlin.jvm.internal.Intrinsics;


import app.realm.DispatchFunction;

import app.fragments.LongRunningTask;
import app.fragments.BaseViewModel;

import app.verify.VerifyService;
import app.verify.VerifyErrorState;

import login.result.IllegalStateError;

public final class TwoFactorViewModel extends BaseViewModel {
  public final TwoFactorState state;

  public final app.fragments.LongRunningTask pipeline;

  public final VerifyErrorState verifyError;

  public final VerifyService verifyService;

  public TwoFactorViewModel(VerifyService service) {
    Intrinsics.checkNotNullParameter(service, "verifyService");
    this.verifyService = service;
    // verifyService and state are assigned before startTask, so both are set if the task reaches
    // this view model at once; verifyError is assigned only afterwards.
    TwoFactorState tfs = new TwoFactorState();
    tfs.challenge = null;
    this.state = tfs;
    DispatchFunction df = new DispatchFunction(25, this);
    this.pipeline = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, df);
    IllegalStateError se = new IllegalStateError(
        new IllegalStateException("Verify pipeline emitted an unexpected error"));
    this.verifyError = new VerifyErrorState(se);
  }
}
