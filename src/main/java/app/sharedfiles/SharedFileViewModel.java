package app.sharedfiles;

import Hf.l_2;

import Lg.o_2;

import android.content.Context;
import android.text.format.Formatter;

import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson;
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson;

import course.Course;

/**
 * Display model mapped from one SharedFileJson. equals and hashCode use the ten mapped fields but
 * not formattedSize, so caching a size string never changes equality.
 */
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
     * Always holds the same value as size. formattedSize starts empty and is filled on the first
     * formatSize call.
     */
    public final Long sizeBytes;
    public String formattedSize;

    public SharedFileViewModel(SharedFileJson file) {
        l_2.e(file, "file");
        final int fileId = file.fileId;
        final String name = file.name;
        final Long size = file.size;
        final String displayedType = displayedType(file.type);
        final Integer courseId = file.courseId;
        final Integer originalCourseId = file.originalCourseId;
        final Integer uploadedOn = file.uploadedOn;
        final String status = file.status;
        final String url = file.url;
        // courseName is set only when file.course is a Course instance; any other value leaves it
        // null.
        final CourseJson course = file.course instanceof Course ? file.course : null;
        final String courseName = course != null ? course.name : null;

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
     * Formats once and caches the result, so the Context of the first call fixes the text. A null
     * size formats as zero bytes. An empty result is not cached and is recomputed on the next
     * call.
     */
    public final String formatSize(Context context) {
        if (formattedSize.length() == 0) {
            formattedSize = Formatter.formatShortFileSize(context, sizeBytes != null ? sizeBytes.longValue() : 0L);
        }
        return formattedSize;
    }

    // Part after the first '/' of the type, or "..." when there is none.
    private static String displayedType(String mimeType) {
        // Example: "application/pdf" yields "pdf". A null type yields "...".
        if (mimeType != null) {
            String subtype = (String) uf.l_2.t0(o_2.v0(2, mimeType, true, new char[]{'/'}));
            if (subtype != null) {
                return subtype;
            }
        }
        return "...";
    }

    /**
     * Compares the same fields that hashCode hashes. Keep the two methods in step when adding a
     * field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharedFileViewModel)) return false;

        SharedFileViewModel that = (SharedFileViewModel) o;

        if (fileId != that.fileId) return false;
        if (!l_2.a(name, that.name)) return false;
        if (!l_2.a(size, that.size)) return false;
        if (!l_2.a(displayedType, that.displayedType)) return false;
        if (!l_2.a(courseId, that.courseId)) return false;
        if (!l_2.a(originalCourseId, that.originalCourseId)) return false;
        if (!l_2.a(uploadedOn, that.uploadedOn)) return false;
        if (!l_2.a(status, that.status)) return false;
        if (!l_2.a(url, that.url)) return false;
        if (!l_2.a(courseName, that.courseName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in equals order; a null field adds 0.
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
        // Labels use the snake_case keys file_id, _size, course_id and so on, not the Java field
        // names.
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
