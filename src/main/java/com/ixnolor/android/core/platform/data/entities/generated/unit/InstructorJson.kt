/*
 * Moshi-serialized instructor record implementing Instructor, with an int id defaulting to 0 and
 * nullable name, surname, formatted name and avatar URL.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass

import domain.Instructor

@JsonClass(generateAdapter = true)
public class InstructorJson : Instructor {
  public override var id: Int = 0

  public override var name: String? = null

  public override var surname: String? = null

  public override var nameFormatted: String? = null

  public override var avatarUrl: String? = null
}
