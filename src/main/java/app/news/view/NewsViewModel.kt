/*
 * Shows one news article passed in through the launching intent and tracks how many articles have
 * been opened. Construction does all the setup in order: it reads and re-formats the article,
 * creates the network controller with this object as its callbacks, then fills the image, byline
 * and description views and updates the stored open counter. A truncated description gets a
 * tappable tail that opens the article address in a browser. When a request completes, the counter
 * is reset, and half a second later the activity result is set and an interstitial ad is shown.
 */
package app.news.view

import android.app.Activity
import android.content.Intent
import android.graphics.text.LineBreaker
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.ads.AdColonyManager
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.image.loadImage
import app.model.ResponseBase
import app.model2.NewsArticle
import app.ui.AppBaseModel
import app.weearn.R
import com.prisatix.weearn.ui.news.view_news.NewsViewActivity
import kotlinx.android.synthetic.main.activity_news_detail.*
import java.text.DateFormat

class NewsViewModel(
    private val activity: NewsViewActivity,
) : AppBaseModel(activity), LoadCallback {

    @JvmField
    var newsModel: NewsArticle = NewsArticle()
    var backButtonPressed = true

    init {
        // Throws if the "News" extra is absent or is not a NewsArticle, so the activity must
        // always be started with one.
        newsModel = activity.intent.getSerializableExtra("News") as NewsArticle
        activity.apply {
            val timestamp = newsModel.createdAt
            val sdf = DateFormat.getDateInstance()
            // createdAt arrives as epoch milliseconds in a string and is replaced by a localized
            // date, so later reads of createdAt get the formatted text; a non-numeric value makes
            // toLong throw.
            val dateString = sdf.format(timestamp.toLong())// create date string
            newsModel.createdAt = dateString
            networkController = NetworkController(
                this, this@NewsViewModel,
                this@NewsViewModel,
            )
            ivNews.loadImage(
                newsModel.imageUrl,
                this,
                getDrawable(R.drawable.ic_news_img)!!,
            )
            // Byline in the form "date, by source, author : category".
            date_time.text = buildString {
                append(newsModel.createdAt)
                append(", by ")
                append(newsModel.sourceName)
                append(", ")
                append(newsModel.author)
                append(" : ")
                append(newsModel.category)
            }

            // The marker is the truncation tail, for example "Some text… [+1200 chars]".
            if (newsModel.description.contains("… [+")){
                val length: Int = newsModel.description.length
                val index = newsModel.description.indexOf("… [+")
                // str runs from the first marker to the end, so the replacement swaps the whole
                // tail: "Some text… [+1200 chars]" becomes "Some text Click here to read More...".
                val str = newsModel.description.substring(index, length)
                val descWithReadMore = newsModel.description.replace(str," Click here to read More...")

                val indexOfReadMore = descWithReadMore.indexOf(" Click here to read More...")

                val ss = SpannableString(descWithReadMore)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(newsModel.url))
                        activity.startActivity(browserIntent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // The span covers only the appended read-more text, from its start to the end of
                // the string.
                ss.setSpan(clickableSpan, indexOfReadMore, descWithReadMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                description.text = ss
                // Without a link movement method the span would draw but taps on it would do
                // nothing.
                description.movementMethod = LinkMovementMethod.getInstance() // with this it become clickable.
            }else{
                description.text = newsModel.description
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0+
                description.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0+
                val text = buildString {
                    append("<body style=\\\"text-align:justify;color:gray;background-color:black;\\\">")
                    append(description.text.toString())
                    append("</body> ")
                }
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            }

            // counts opened news; past the limit the user is asked to watch a video for the reward
            val count: Int=preferenceHelper.getInt("NEWS_COUNTER",1)
            if (count<=4){
                val newCounter=count+1
                preferenceHelper.putInt("NEWS_COUNTER",newCounter)
            }else{
                toast.showErrorToast(getString(R.string.please_watch_vdo_to_news_reward),false,0)
            }
        }
    }

    override fun onFailure(message: String) {
        toast.showErrorToast(message, false, 10000)
        activity.title = activity.getString(R.string.news_read)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message,false,0)
    }

    override fun onComplete(response: ResponseBase) {
        activity.title = activity.getString(R.string.news_read)
        setNewsCounter()
        // The 500 ms delay runs on the main looper, so the destroyed check keeps the result and ad
        // from being applied to an activity that has already gone away.
        Handler().postDelayed({
            if (!activity.isDestroyed) {
                val returnIntent = Intent()
                activity.apply {
                    setResult(Activity.RESULT_OK, returnIntent)
                    AdColonyManager.showInterstitial()
                }
            }
        }, 500)
    }

    /**
     * A credited read starts the count of opened news again.
     */
    fun setNewsCounter() {
        // Back to the same start value that is used when no counter has been stored yet.
        preferenceHelper.putInt("NEWS_COUNTER", 1)
    }
}
