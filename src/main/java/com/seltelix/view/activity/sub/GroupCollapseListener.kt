/*
 * Collapse listener for the contact list whose callback does nothing.
 */
package com.seltelix.view.activity.sub

import android.widget.ExpandableListView

object GroupCollapseListener : ExpandableListView.OnGroupCollapseListener {
        override fun onGroupCollapse(groupPosition: Int) {
        }
    }
