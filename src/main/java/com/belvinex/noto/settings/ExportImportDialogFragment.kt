package com.belvinex.noto.settings

private const val JsonFileType = "application/json"
private const val OctetStreamFileType = "application/octet-stream"
private const val FileName = "Noto.json"
/**
 * Visible across the module. JSON comes first, then the generic byte-stream type.
 */
internal val FileTypes = arrayOf(JsonFileType, OctetStreamFileType)
