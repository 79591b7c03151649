package com.ixnolor.android.core.domain.entities.unit

/**
 * The server's answer to one unit-viewed update; UnitViewedUpdateResponseJson is the one kind.
 */
interface UnitViewedUpdateResponse
