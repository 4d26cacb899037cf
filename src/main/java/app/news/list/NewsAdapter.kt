/*
 * Shows NewsArticle rows in a RecyclerView, and each row's uniqueId decides whether it gets the
 * news layout or the banner layout. onCreateViewHolder captures the context that binding uses to
 * load images, so it must run before onBindViewHolder. Each bound news row keeps its position in
 * the view tag for NewsItemClickListener to read. swipeDeleteListener is not used here;
 * NewsSwipeDeleteCallback reads it.
 */
package app.news.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexCallback
import app.image.loadImage
import app.model2.NewsArticle
import app.ui.callbacks.ModelListener
import app.ui.holder.ItemViewHolder
import app.weearn.R
import kotlinx.android.synthetic.main.layout_news.view.*
import java.text.DateFormat
import java.util.ArrayList

class NewsAdapter(
    val newsList: ArrayList<NewsArticle>,
    val itemClickListener: IndexCallback,
    val swipeDeleteListener: ModelListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    lateinit var context: Context

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Rows with a blank uniqueId are banners and are not bound here, so the inflated banner
        // layout is shown unchanged.
        if (!newsList[position].uniqueId.isBlank()) {
            holder.itemView.tvNewsTitle.text = newsList[position].title
            // createdAt is read as epoch milliseconds and formatted in the default locale's date
            // style, giving text shaped like "date, source by author : category".
            holder.itemView.tvNewsDate.text =
                StringBuilder()
                    .append(DateFormat.getDateInstance().format(newsList[position].createdAt.toLong()))
                    .append(", ${newsList[position].sourceName}")
                    .append(" by ${newsList[position].author}")
                    .append(" : ${newsList[position].category}").toString()
            holder.itemView.tvNewsShortDescription.text = newsList[position].shortDescription
            holder.itemView.ivNews.loadImage(
                newsList[position].imageUrl,
                context,
                context.getDrawable(R.drawable.ic_news_img)!!
            )

            holder.itemView.tag = position
            holder.itemView.setOnClickListener(NewsItemClickListener(this))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // A null or blank uniqueId marks a banner row (type 1), and every other row is type 0;
            // onCreateViewHolder matches these types to their layouts.
            newsList[position].uniqueId.isNullOrBlank() -> 1//banner
            else -> return 0
        }
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        context = parent.context
        var holder: ItemViewHolder
        when (viewType) {
            0 -> {
                holder =
                    ItemViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.layout_news, parent, false)
                    )
            }
            else -> {//banner
                holder =
                    ItemViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.layout_banner, parent, false)
                    )
            }
        }

        return holder
    }

}
