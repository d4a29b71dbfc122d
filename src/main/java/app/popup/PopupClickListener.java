/*
 * Forwards view clicks to onPopupClick with the popup held in its public field, which stays null
 * until assigned.
 */
package app.popup;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener
{
	public QuickPopup popup ;

	public abstract void onPopupClick(QuickPopup popup, View v);

	@Deprecated
	@Override
	public void onClick(View v)
	{
		onPopupClick(popup,v);
	}
}
