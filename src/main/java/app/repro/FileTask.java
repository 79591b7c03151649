/*
 * A job that lists the files of one directory through CommonHelpers.listFilesSafely; both type
 * branches make the same call, so type does not change the result.
 */
package app.repro;

import app.core.util.CommonHelpers;
import java.io.File;
import jobs.Job;

public final class FileTask implements Job {
    public final int type;
    public final File file;

    public FileTask(int type, File file) {
        this.type = type;
        this.file = file;
    }

    @Override // jobs.Job
    public final Object run() {
        switch (this.type) {
            case 0:
                return CommonHelpers.listFilesSafely(this.file);
            default:
                return CommonHelpers.listFilesSafely(this.file);
        }
    }
}
