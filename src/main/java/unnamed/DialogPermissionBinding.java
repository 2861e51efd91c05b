/*
 * inflate() inflates dialog_permission with no parent. It then asks DataBinderMapperImpl for the
 * binding of that root and casts the result to this type. Subclasses decide how setViewModel keeps
 * the model, and the base tells ViewDataBinding there are zero observed local fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.seltelix.hugesms.DataBinderMapperImpl;
import com.seltelix.hugesms.R;

/**
 * Binding of dialog_permission: its root, the permission button and the splash view model.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
    public final Button btnPermission;
    protected SplashViewModel mViewModel;

    protected DialogPermissionBinding(Object bindingComponent, View root, Button btnPermission) {
        super(bindingComponent, root, 0);
        this.btnPermission = btnPermission;
    }

    public abstract void setViewModel(SplashViewModel viewModel);

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_permission, null, false);
        return (DialogPermissionBinding) new DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_permission);
    }
}
