/* Stand-in for the reporting library's multipart file part (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what a request builder's fileToUpload holds. */
package com.instabug.featuresrequest.ui.custom;

/** The file a multipart request uploads: its form key, file name, path on disk and MIME type. */
public class UploadFile {
    public final String key;
    public final String fileName;
    public final String filePath;
    public final String fileType;

    /** The int is the library's compiled default-arguments mask; every value here is given. */
    public UploadFile(String key, String fileName, String filePath, String fileType, int defaultsMask) {
        this.key = key;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileType = fileType;
    }
}
