/*
 * Maps layout resource ids to data-binding classes for the single layout dialog_permission, and
 * chains the library's base-adapters mapper through collectDependencies.
 */
package com.seltelix.hugesms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogPermissionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, which getDataBinder treats as a layout this
     * mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.dialog_permission, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A known layout must carry a root tag. Only "layout/dialog_permission_0" yields a
        // binding, and any other tag throws IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId != 1) {
            return null;
        }
        if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-root binding exists here. Null, empty or unknown input, or a tagged first view,
        // returns null, and an untagged first view of a known layout throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
