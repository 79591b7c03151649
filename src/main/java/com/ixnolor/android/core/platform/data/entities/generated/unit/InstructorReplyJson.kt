/*
 * Moshi-serialized instructor reply implementing InstructorReply, with every property nullable and
 * defaulting to null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass

import domain.InstructorReply

@JsonClass(generateAdapter = true)
public class InstructorReplyJson : InstructorReply {
  public override var id: Int? = null

  public override var name: String? = null

  public override var timestamp: Long? = null
}
