/*
 * Holds an error read from JSON as an optional type, message and numeric code, each null when not
 * sent.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType

@JsonClass(generateAdapter = true)
public class ILTRegistrationErrorJson {
  public var type: ILTRegistrationErrorType? = null

  public var message: String? = null

  public var code: Int? = null
}
