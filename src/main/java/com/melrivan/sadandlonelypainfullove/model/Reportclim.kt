package com.melrivan.sadandlonelypainfullove.model

/**
 * Reply of reportMediaAbuse.json. The callers ignore the body; both fields are nullable so any
 * reply parses.
 */
data class Reportclim(
    val result: String?,
    val message: String?
)
