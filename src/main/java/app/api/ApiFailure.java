package app.api;

import app.network.ApiResponseState;

/**
 * A domain check whose request failed; error is the failure state.
 */
public final class ApiFailure extends DomainStatus {
    public final ApiResponseState error;

    public ApiFailure(ApiResponseState error) {
        this.error = error;
    }
}
