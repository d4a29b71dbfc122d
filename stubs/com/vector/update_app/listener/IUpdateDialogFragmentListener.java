// Stand-in for com.vector.update_app.listener.IUpdateDialogFragmentListener (update_app, not served).
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

/**
 * Told when the update dialog is dismissed by the user.
 */
public interface IUpdateDialogFragmentListener {

    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
