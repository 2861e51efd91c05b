package com.seltelix.hugesms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogPermissionBindingImpl;
import unnamed.w8;
import unnamed.x8;

public class DataBinderMapperImpl extends w8 {
    /**
     * Maps layout resource ids to internal codes. SparseIntArray.get returns 0 for an unknown id.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.dialog_permission, 1);
    }

    @Override
    public List<w8> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding b(x8 bindingComponent, View view, int i) {
        int i2 = layoutIds.get(i);
        // A code of 0 means this mapper does not handle the layout.
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i2 != 1) {
            return null;
        }
        // Only this exact tag is accepted. Any other non-null tag throws rather than returning
        // null.
        if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding c(x8 bindingComponent, View[] viewArr, int i) {
        // Never returns a binding. It returns null, or throws when the first view has no tag.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
