// Stand-in for the data binding library's own mapper (androidx.databinding.library.baseAdapters):
// it binds no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import unnamed.w8;
import unnamed.x8;

public class DataBinderMapperImpl extends w8 {
    @Override
    public List<w8> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(x8 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(x8 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
