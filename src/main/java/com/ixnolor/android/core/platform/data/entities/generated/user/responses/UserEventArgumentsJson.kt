/*
 * Holds a flat set of nullable strings, integers and flags, each starting null, so an instance can
 * carry any subset of them. Every property is a @JvmField, exposed to Java as a public field with
 * no getter or setter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserEventArgumentsJson {

  @JvmField var domainName: String? = null

  @JvmField var mobileApp: Boolean? = null

  /**
   * Int? compiles to a boxed java.lang.Integer field, so null stays representable; the same holds
   * for the other Int? and Boolean? fields.
   */
  @JvmField var courseId: Int? = null

  @JvmField var courseName: String? = null

  @JvmField var unitName: String? = null

  @JvmField var userLevel: Int? = null

  @JvmField var badgeName: String? = null

  @JvmField var score: Int? = null

  @JvmField var bundle: Boolean? = null

  @JvmField var bundleName: String? = null

  @JvmField var groupId: Int? = null

  @JvmField var groupName: String? = null

  @JvmField var branchId: Int? = null

  @JvmField var branchName: String? = null

  @JvmField var notificationName: String? = null

  @JvmField var automationName: String? = null

  @JvmField var reportName: String? = null

  @JvmField var applyToAll: Boolean? = null

  @JvmField var subscription: Boolean? = null

  @JvmField var certificationName: String? = null

  @JvmField var learningPathName: String? = null

  @JvmField var sessionName: String? = null

  @JvmField var skillName: String? = null

  @JvmField var isPrivate: Boolean? = null

  @JvmField var graded: Boolean? = null

  @JvmField var courseUnpublished: Boolean? = null

  @JvmField var coPublishCode: String? = null
}
