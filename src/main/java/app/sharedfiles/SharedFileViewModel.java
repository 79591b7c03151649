/*
 * Display model for one shared file built from a SharedFileJson; a null file throws. It copies the
 * file's fields, reduces the MIME type to its subtype and keeps a course name only for certain
 * attached courses. The size is shown through formatSize, which formats lazily and caches the
 * text. Equality, hashing and toString cover the ten values taken from the JSON but not the size
 * cache, so two models built from the same data stay equal whether or not either has been
 * formatted.
 */
package app.sharedfiles;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.text.format.Formatter;

import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson;
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson;

import courses.Course;

public final class SharedFileViewModel {

    public final int fileId;
    public final String name;
    public final Long size;
    public final String displayedType;
    public final Integer courseId;
    public final Integer originalCourseId;
    public final Integer uploadedOn;
    public final String status;
    public final String url;
    public final String courseName;

    /**
     * Same value as size, kept as the input to formatSize.
     */
    public final Long sizeBytes;
    /**
     * Empty until the first formatSize call fills it.
     */
    public String formattedSize;

    public SharedFileViewModel(SharedFileJson file) {
        Intrinsics.checkNotNullParameter(file, "file");
        final int fileId = file.getFile_id();
        final String name = file.getName();
        final Long size = file.getSize();
        final String displayedType = displayedType(file.getType());
        final Integer courseId = file.getCourse_id();
        final Integer originalCourseId = file.getOriginal_course_id();
        final Integer uploadedOn = file.getUploaded_on();
        final String status = file.getStatus();
        final String url = file.getUrl();
        // The course name is kept only when the attached course is a Course; any other CourseJson,
        // or no course, gives null.
        final CourseJson course = file.get_course() instanceof Course ? file.get_course() : null;
        final String courseName = course != null ? course.getName() : null;

        this.fileId = fileId;
        this.name = name;
        this.size = size;
        this.displayedType = displayedType;
        this.courseId = courseId;
        this.originalCourseId = originalCourseId;
        this.uploadedOn = uploadedOn;
        this.status = status;
        this.url = url;
        this.courseName = courseName;
        this.sizeBytes = this.size;
        this.formattedSize = "";
    }

    /**
     * Formats on the first call and returns the cached text after that, so the context of that
     * first call fixes the output. A null size is shown as zero bytes, and formatShortFileSize
     * gives locale-dependent short text.
     */
    public final String formatSize(Context context) {
        if (formattedSize.length() == 0) {
            formattedSize = Formatter.formatShortFileSize(context, sizeBytes != null ? sizeBytes.longValue() : 0L);
        }
        return formattedSize;
    }

    // Part after the first '/' of the type, or "..." when there is none.
    private static String displayedType(String mimeType) {
        if (mimeType != null) {
            // Splits at most once. Example: "image/png" gives "png", "a/b/c" gives "b/c", and
            // "text" has no second part, so it falls through to "...".
            String subtype = (String) CollectionsKt.getOrNull(StringsKt.split(mimeType, new char[]{'/'}, true, 2), 1);
            if (subtype != null) {
                return subtype;
            }
        }
        return "...";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharedFileViewModel)) return false;

        SharedFileViewModel that = (SharedFileViewModel) o;

        if (fileId != that.fileId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(size, that.size)) return false;
        if (!Intrinsics.areEqual(displayedType, that.displayedType)) return false;
        if (!Intrinsics.areEqual(courseId, that.courseId)) return false;
        if (!Intrinsics.areEqual(originalCourseId, that.originalCourseId)) return false;
        if (!Intrinsics.areEqual(uploadedOn, that.uploadedOn)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(courseName, that.courseName)) return false;

        return true;
    }

    /**
     * Uses the same ten fields as equals with the 31 multiplier, counting nulls as 0, so equal
     * models hash alike.
     */
    @Override
    public final int hashCode() {
        int result = fileId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (displayedType != null ? displayedType.hashCode() : 0);
        result = 31 * result + (courseId != null ? courseId.hashCode() : 0);
        result = 31 * result + (originalCourseId != null ? originalCourseId.hashCode() : 0);
        result = 31 * result + (uploadedOn != null ? uploadedOn.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (courseName != null ? courseName.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SharedFileViewModel(" +
                "file_id=" + fileId +
                ", name=" + name +
                ", _size=" + size +
                ", displayedType=" + displayedType +
                ", course_id=" + courseId +
                ", original_course_id=" + originalCourseId +
                ", uploaded_on=" + uploadedOn +
                ", status=" + status +
                ", url=" + url +
                ", courseName=" + courseName +
                ")";
    }
}
