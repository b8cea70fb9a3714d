package com.raltefen.memorieyes.architecture.exception

/** HTTP 404 error, resource is not found */
class Http404Exception(message: String?) : Exception(message)
