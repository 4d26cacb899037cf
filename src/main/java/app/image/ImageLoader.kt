/*
 * Offers one Glide load of a URL into an ImageView with a placeholder, as a top-level function, an
 * ImageView extension and a static method for Java.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

fun loadImage(view: ImageView, url: String, context: Context, placeHolder: Drawable) {
    Glide.with(context).load(url).placeholder(placeHolder).into(view)
}

/**
 * Without this name, the extension would compile to the same JVM signature as the top-level
 * function.
 */
@JvmName("loadInto")
fun ImageView.loadImage(url: String, context: Context, placeHolder: Drawable) =
    loadImage(this, url, context, placeHolder)

object ImageLoader {
    @JvmStatic
    fun loadImage(view: ImageView, url: String, context: Context, placeHolder: Drawable) =
        app.image.loadImage(view, url, context, placeHolder)
}
