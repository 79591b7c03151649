package com.ixnolor.android.core.platform.data.json.moshi;

import static org.junit.Assert.assertEquals;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.squareup.moshi.JsonAdapter;

import org.junit.Test;

/** Server error categories are read by their wire names; one the app doesn't know becomes the first constant. */
public class EnumWithDefaultFallbackJsonAdapterTest {
    private final JsonAdapter<ApiErrorCategory> adapter =
        new EnumWithDefaultFallbackJsonAdapter<>(ApiErrorCategory.class);

    @Test
    public void readsKnownAndFallsBackOnUnknownCategory() throws Exception {
        assertEquals(ApiErrorCategory.two_factor_auth_required, adapter.fromJson("\"two_factor_auth_required\""));
        assertEquals(ApiErrorCategory.unknown, adapter.fromJson("\"brand_new_category\""));
        assertEquals(ApiErrorCategory.unknown, adapter.fromJson("42"));
        assertEquals("\"client_too_old\"", adapter.toJson(ApiErrorCategory.client_too_old));
    }
}
