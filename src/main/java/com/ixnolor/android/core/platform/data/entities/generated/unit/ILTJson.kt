/*
 * Holds an instructor_reply object and a multisessions list read from JSON, and returns them
 * through the ILT interface types.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import zd.ILT
import zd.ILTMultisession
import zd.InstructorReply
@JsonClass(generateAdapter = true)
public class ILTJson : ILT {
  @Json(name = "instructor_reply")
  public var instructorReply: InstructorReplyJson? = null

  @Json(name = "multisessions")
  public var multisessions: MutableList<ILTMultisessionJson>? = null

  /**
   * Casts each element to ILTMultisession into a new list; a null multisessions gives null, and an
   * empty list gives an empty list.
   */
  public override fun toMultisessions(): ArrayList<ILTMultisession>? =
      multisessions?.map { x -> x as ILTMultisession }?.toMutableList() as ArrayList<ILTMultisession>?

  public override fun toInstructorReply(): InstructorReply? = instructorReply as? InstructorReply
}
