// Stand-in for the data binding runtime's DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Abstract in this stub, unlike the data binding library, whose default returns an empty list.
     */
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
}
