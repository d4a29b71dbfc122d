package listener;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import update.UpdateInfo;

/**
 * Told when the user leaves the update dialog without updating, with what the check found.
 */
public abstract class UpdateCheckListener implements IUpdateDialogFragmentListener {

    @Override
    public final void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
        onResult(updateApp instanceof UpdateInfo ? (UpdateInfo) updateApp : UpdateInfo.parse(null));
    }

    public abstract void onResult(UpdateInfo result);
}
