/*
 * Fills mDrawableList during onCreate with the drawable ids named guide0, guide1 and guide2, in
 * that order, for subclasses to read after super.onCreate.
 */
package com.jaldavan.main.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseDataActivity : AppCompatActivity() {

    protected var mDrawableList : MutableList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun initData() {
        for (i in 0..2){
            // getIdentifier returns 0 for a name with no drawable, so a missing image adds 0.
            val resId = resources.getIdentifier("guide$i", "drawable", packageName)
            mDrawableList.add(resId)
        }
    }

}
