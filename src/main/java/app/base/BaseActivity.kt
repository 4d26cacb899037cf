/*
 * Empty open AppCompatActivity subclass that adds no behaviour of its own.
 */
package app.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
