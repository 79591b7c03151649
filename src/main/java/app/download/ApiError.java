/*
 * Wraps an ApiErrorCategory as a DownloadError, so an API error category can go wherever a
 * DownloadError is expected.
 */
package app.download;

import errors.DownloadError;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;

public final class ApiError extends DownloadError {
    public final ApiErrorCategory category;

    public ApiError(ApiErrorCategory apiErrorCategory) {
        this.category = apiErrorCategory;
    }
}
