package unnamed;

import android.view.View;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    public DialogPermissionBindingImpl(x8 bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(ViewIds.btn_permission));
    }

    @Override
    public void setViewModel(SplashViewModel viewModel) {
        mViewModel = viewModel;
    }
}
