/*
 * Reply type with no fields beyond those shared through ResponseBase.
 */
package app.model.response

import app.model.ResponseBase

class EmptyResponse : ResponseBase()
