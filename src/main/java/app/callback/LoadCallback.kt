package app.callback

import app.model.ResponseBase

/**
 * Reports the outcome of a load; onComplete receives the parsed reply.
 */
interface LoadCallback {
    fun onComplete(response: ResponseBase)
    fun onFailure(message: String)
    fun onMessage(message: String)

}
