package unnamed

/**
 * Answer to a permission request: all granted, or the denied ones.
 */
interface PermissionCallback {
    fun onGranted()
    fun onDenied(deniedList: List<String>)
}
