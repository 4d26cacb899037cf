/*
 * Declares a single-method callback that hands its implementer one NewsArticle per call.
 */
package app.ui.callbacks

import app.model2.NewsArticle

interface ModelListener {

    fun onUpdate(item: NewsArticle)
}
