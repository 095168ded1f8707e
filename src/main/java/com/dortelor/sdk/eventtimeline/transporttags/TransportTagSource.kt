package com.dortelor.sdk.eventtimeline.transporttags

/**
 * The tags the app set on a transport, by name.
 */
data class TransportTagSource(val tags: Map<String, String>)
