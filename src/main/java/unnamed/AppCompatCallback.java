package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * Each method takes an ActionMode, except onWindowStartingSupportActionMode, which takes an
 * ActionMode.Callback and returns an ActionMode.
 */
public interface AppCompatCallback {
    void onSupportActionModeStarted(ActionMode mode);

    void onSupportActionModeFinished(ActionMode mode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
