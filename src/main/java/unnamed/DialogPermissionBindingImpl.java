/*
 * Finds the permission button in the inflated root by id and keeps the view model exactly as
 * given, without observing or rebinding anything.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(ViewIds.btn_permission));
    }

    @Override
    public void setViewModel(SplashViewModel viewModel) {
        mViewModel = viewModel;
    }
}
