/*
 * Guide screen that pages through a five-step walkthrough and records that the app is no longer on
 * its first start. onCreate stores that preference, fills the indicator array, attaches the
 * listeners and the pager adapter, and then draws the indicators. Each page change stores
 * currentPage and redraws the indicators, so only the matching dot is on.
 */
package com.seltelix.view.activity.side

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.seltelix.hugesms.R
import kotlinx.android.synthetic.main.activity_guide.*
import unnamed.BaseActivity
import unnamed.GuidePagerAdapter
import unnamed.PrefKey

class FileAddContactGuideActivity: BaseActivity() {

    private lateinit var ivIndicators: Array<ImageView>
    private var adapter: GuidePagerAdapter? = null
    private var currentPage = 0

    // -------------------------------- Core

    private fun setupPager() {
        // An existing adapter is refreshed; otherwise a new one is created and attached to the
        // pager.
        adapter?.notifyDataSetChanged() ?: run {

            adapter = GuidePagerAdapter(this@FileAddContactGuideActivity)
            vp_guide.adapter = adapter
        }
    }

    private fun initIndicators() {
        ivIndicators = arrayOf(
                iv_guide_indicator_1,
                iv_guide_indicator_2,
                iv_guide_indicator_3,
                iv_guide_indicator_4,
                iv_guide_indicator_5
        )
    }

    private fun updateIndicators() {
        // The loop is tied to the five indicator views; for example, page 2 turns the third dot on
        // and the other four off.
        for (i in 0 until 5) {
            ivIndicators[i].setImageResource(
                    if (currentPage == i) R.drawable.ic_indicator_on
                    else R.drawable.ic_indicator_off
            )
        }
    }

    private fun setupListeners() {
        rl_guide_back.setOnClickListener { onBackPressed() }

        vp_guide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageSelected(position: Int) {
                currentPage = position
                updateIndicators()
            }

        })
    }

    // --------------------------------- Override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)

        // 처음 실행 아님 처리하고
        getPrefHelper().putBoolean(PrefKey.PREF_IS_NOT_FIRST_START.key, true)

        // UI
        initIndicators()
        setupListeners()
        setupPager()
        // Reads the lateinit array filled by initIndicators above, and lights the first dot
        // because currentPage starts at 0 before any swipe.
        updateIndicators()
    }
}
