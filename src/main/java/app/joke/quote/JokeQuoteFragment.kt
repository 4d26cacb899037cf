/*
 * Shows one joke passed in the fragment arguments. onCreate reads the serialized Content under
 * "param1", and onCreateView renders its title in bold above its text as HTML. It then picks a
 * background drawable by matching the category against localized string resources.
 */
package app.joke.quote

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.weearn.R
import app.resources.ResourceIds
import app.model2.Content as JokeModel

class JokeQuoteFragment : Fragment() {
  private var joke: JokeModel? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_joke, container, false)
    // This relies on onCreate having set joke; without arguments joke stays null and the !!
    // throws.
    val text = "<b>${joke!!.title}</b><br> -${joke!!.text}"
    // The flagged Html.fromHtml overload exists only from API 24 (N), so older devices use the
    // single-argument form.
    view.findViewById<TextView>(ResourceIds.tvQuote).text =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(text)

    // Background image depends on the joke's category
    val category = joke!!.category
    view.findViewById<ImageView>(ResourceIds.ivBackground).setImageResource(
        if (category == requireContext().getString(R.string.knock_knock)) {
          R.drawable.ic_knock_knock
        } else if (category == requireContext().getString(R.string.blonde)) {
          R.drawable.ic_blonde
        } else if (category == requireContext().getString(R.string.animal)) {
          R.drawable.ic_animal
        } else {
          // Any category matching none of the three strings, null included, falls back to the
          // generic joke image.
          R.drawable.ic_joke
        }
    )
    return view
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      joke = it.getSerializable("param1") as JokeModel
    }
  }
}
