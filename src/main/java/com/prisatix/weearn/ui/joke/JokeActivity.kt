/*
 * Shows four joke categories in a two-column grid and opens FullJokeActivity for the category
 * picked by position. prepareCategory fills the categoryList field and returns that same list to
 * QuoteAdapter. The adapter and onIndex therefore share one list, whose order maps positions to
 * categories.
 */
package com.prisatix.weearn.ui.joke

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weearn.R
import app.callback.IndexCallback
import app.resources.ResourceIds
import app.ui.HeaderActivity
import app.quote.list.QuoteAdapter
import app.quote.list.Quote as Category
import com.prisatix.weearn.ui.joke.joke_quote.FullJokeActivity
import com.startapp.sdk.ads.banner.Banner

class JokeActivity : HeaderActivity(), IndexCallback {
    /**
     * Starts empty, and prepareCategory appends to it instead of replacing it, so calling it a
     * second time would add duplicate entries.
     */
    val categoryList = ArrayList<Category>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_quote)
        // The ad container is looked up as a StartApp Banner and handed to the inherited
        // adContainerBase field.
        adContainerBase = findViewById<Banner>(ResourceIds.adContainer)

        // Two columns over four categories give two rows.
        findViewById<RecyclerView>(ResourceIds.rcQuote).layoutManager = GridLayoutManager(this,2)
        findViewById<RecyclerView>(ResourceIds.rcQuote).adapter = QuoteAdapter(this, prepareCategory())

        title = getString(R.string.joke_of_the_day)
    }

    private fun prepareCategory(): ArrayList<Category> {
        // The order fixes positions: 0 is joke of the day, 1 animal, 2 blonde, 3 knock knock.
        categoryList.add(Category().apply {
            iconRes = R.drawable.ic_joke
            title = getString(R.string.jod)

        })
        categoryList.add(Category().apply {
            iconRes = R.drawable.ic_animal
            title = getString(R.string.animal)

        })
        categoryList.add(Category().apply {
            iconRes = R.drawable.ic_blonde
            title = getString(R.string.blonde)

        })
        categoryList.add(Category().apply {
            iconRes = R.drawable.ic_knock_knock
            title = getString(R.string.knock_knock)

        })

        return categoryList
    }

    override fun onIndex(position: Int) {
        // Position 2, for instance, selects the blonde category; the whole Quote entry is passed
        // under VIEW_MODEL, the key FullJokeActivity has to read.
        val item = categoryList[position]
        val intent =  Intent(this, FullJokeActivity::class.java)
        intent.putExtra("VIEW_MODEL", item)
        startActivity(intent)
    }
}
