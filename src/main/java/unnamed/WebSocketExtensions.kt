package unnamed

/**
 * Parameters of a WebSocket extension.
 */
data class WebSocketExtensions(
  val perMessageDeflate: Boolean,
  val clientMaxWindowBits: Int?,
  val clientNoContextTakeover: Boolean,
  val serverMaxWindowBits: Int?,
  val serverNoContextTakeover: Boolean,
  val unknownValues: Boolean
)
