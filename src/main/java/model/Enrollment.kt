package model

/**
 * The window of a course's availability as CourseInfo reads it, in epoch seconds
 * (courses.Course.getUserEnrollment builds it from coursemodel.Availability).
 */
class Enrollment(val startEnrollment: Long?, val endEnrollment: Long?)
