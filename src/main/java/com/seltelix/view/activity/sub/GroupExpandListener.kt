/*
 * Expand listener for the contact list whose callback does nothing.
 */
package com.seltelix.view.activity.sub

import android.widget.ExpandableListView

object GroupExpandListener : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
    }
}
