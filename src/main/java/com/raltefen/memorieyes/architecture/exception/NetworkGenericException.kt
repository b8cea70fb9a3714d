package com.raltefen.memorieyes.architecture.exception

/** Server returns an unknown error */
class NetworkGenericException(message: String?) : Exception(message)
