/*
 * Builds a two-column grid of eight quote categories, each an icon and a localized title, and
 * opens FullQuoteActivity with the chosen category attached to the intent. onCreate fills the list
 * before it creates the adapter, and onIndex reads the list by position.
 */
package com.prisatix.weearn.ui.quote

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.weearn.R
import app.callback.IndexCallback
import app.ui.HeaderActivity
import app.account.menu.AccountMenuAdapter
import app.account.menu.AccountMenuItem as Category
import com.prisatix.weearn.ui.quote.full_quote.FullQuoteActivity
import kotlinx.android.synthetic.main.activity_quote.*

class QuoteActivity : HeaderActivity(), IndexCallback {

    // Entry order here is display order, and onIndex relies on a tapped position matching an index
    // in this list.
    val categoryList = ArrayList<Category>()

    override fun onIndex(position: Int) {
        // Once onCreate has run, position must be 0 to 7, and any other value throws
        // IndexOutOfBoundsException.
        val model = categoryList[position]
        val intent = Intent(this, FullQuoteActivity::class.java)
        intent.putExtra("VIEW_MODEL", model)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote)
        adContainerBase = adContainer
        // Two columns, so the eight categories fill four rows.
        rcQuote.layoutManager = GridLayoutManager(this, 2)

        // The name variable is reused, but each block assigns a fresh Category before adding it,
        // so the list holds eight distinct objects rather than one repeated.
        var name = Category()
        name.iconRes = R.drawable.ic_life
        name.title = getString(R.string.life)
        categoryList.add(name)

        name = Category()
        name.iconRes = R.drawable.ic_sport
        name.title = getString(R.string.sport)
        categoryList.add(name)

        name = Category()
        name.iconRes = R.drawable.ic_management
        name.title = getString(R.string.management)
        categoryList.add(name)


        name = Category()
        name.iconRes = R.drawable.ic_inspire
        name.title = getString(R.string.inspire)
        categoryList.add(name)

        name = Category()
        name.iconRes = R.drawable.ic_love
        name.title = getString(R.string.love)
        categoryList.add(name)

        name = Category()
        name.iconRes = R.drawable.ic_art
        name.title = getString(R.string.art)
        categoryList.add(name)

        name = Category()
        name.iconRes = R.drawable.ic_students
        name.title = getString(R.string.students)
        categoryList.add(name)

        name = Category()
        name.iconRes = R.drawable.ic_funny
        name.title = getString(R.string.funny)
        categoryList.add(name)

        rcQuote.adapter =
        AccountMenuAdapter(
            this,
            categoryList
        )

        title = getString(R.string.quote)
    }
}
