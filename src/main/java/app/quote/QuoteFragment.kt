/*
 * Shows one Quote, read from the fragment's "param1" argument. The quote text comes first, then a
 * line with a dash and the author. ImageLoader loads the background image, and the header drawable
 * is passed to it as well.
 */
package app.quote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.image.ImageLoader
import app.model2.Quote
import app.resources.ResourceIds
import app.weearn.R

class QuoteFragment : Fragment() {

    var quoteModel : Quote? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must carry a Quote under "param1". Without arguments, quoteModel stays
        // null and the !! in onCreateView throws.
        arguments?.let {
            quoteModel = it.getSerializable("param1") as Quote
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_quote, container, false)
        val tvQuote = view.findViewById<TextView>(ResourceIds.tvQuote)
        // For example, quote "Be kind" by "Anon" shows as "Be kind", then a new line with "
        // -Anon".
        tvQuote.text = quoteModel!!.quote + "\n -" + quoteModel!!.author
        val ivBackground = view.findViewById<ImageView>(ResourceIds.ivBackground)
        ImageLoader.loadImage(ivBackground, quoteModel!!.background, requireActivity(), requireActivity().getDrawable(R.drawable.header)!!)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
