/*
 * Mutable holder for a test unit's id, evidence id and password, which InitiateTestJsonJsonAdapter
 * serializes.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class InitiateTestJson {
  public var id: Int = 0

  @JvmField
  public var testEvidenceId: Int? = null

  public var password: String? = null
}
