package app.tests;

import app.mapping.ResponseMapper;

/**
 * The response mappers under the names features.TaskDispatcher uses: UPLOAD_RESULT is
 * ResponseMapper.UNIT_UPDATES, the copy of the unit updates' response map (unit id -> update
 * response) that the submitted updates come back as.
 */
public final class TestResponseMappers {
    public static final ResponseMapper UPLOAD_RESULT = ResponseMapper.UNIT_UPDATES;

    private TestResponseMappers() {
    }
}
