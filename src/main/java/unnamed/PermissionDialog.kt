package unnamed

import android.app.Activity
import android.os.Bundle

/**
 * Shows why the app needs its permissions; the button asks for them and the answer goes to the callback.
 */
class PermissionDialog(private val activity: Activity,
                       private val binding: DialogPermissionBinding,
                       private val vm: SplashViewModel,
                       private val callback: PermissionCallback) : BaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        binding.btnPermission.setOnClickListener {
            dismiss()
            PermissionUtils.requestPermissions(activity, vm.requiredPermissions(), callback)
        }
    }
}
