/*
 * Feeds a ViewPager with image pages built on demand. instantiateItem makes an ImageView for the
 * drawable at the given position, adds it to the container and returns the view itself as the page
 * key. isViewFromObject matches that key by identity, and destroyItem removes it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.seltelix.hugesms.R

/**
 * The five pages of the file guide, one image each.
 */
class GuidePagerAdapter(private val context: Context) : PagerAdapter() {

    private val pages = intArrayOf(R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3,
            R.drawable.img_guide_4, R.drawable.img_guide_5)

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ImageView(context)
        page.id = ViewIds.iv_page_guide
        page.scaleType = ImageView.ScaleType.FIT_XY
        page.setImageResource(pages[position])
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
