/*
 * Exception for worker failures, keeping both a message and cause.
 */
package com.raltefen.memorieyes.architecture.exception

class WorkerException(message: String?, cause: Throwable?) : Exception(message, cause)
