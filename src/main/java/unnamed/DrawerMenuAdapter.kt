package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import com.seltelix.hugesms.R

/**
 * Rows of the side menu, in the order the main screens' click handlers read them: settings,
 * two-number, register message, guide, license, other apps.
 */
class DrawerMenuAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.item_side_menu,
    ViewIds.tv_side_menu_item_name, context.resources.getStringArray(R.array.drawer_menu_array))
