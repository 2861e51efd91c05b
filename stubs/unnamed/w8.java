// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding.DataBinderMapper).
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class w8 {
    /** collectDependencies */
    public abstract List<w8> a();

    /** getDataBinder for one view */
    public abstract ViewDataBinding b(x8 bindingComponent, View view, int layoutId);

    /** getDataBinder for several views */
    public abstract ViewDataBinding c(x8 bindingComponent, View[] views, int layoutId);
}
