package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The placeholder stays in view until the url finishes loading.
 */
fun loadImage(view: ImageView, url: String, context: Context, placeHolder: Drawable) {
    Glide.with(context).load(url).placeholder(placeHolder).into(view)
}
