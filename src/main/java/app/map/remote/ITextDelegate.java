/*
 * Extends IOverlayBaseDelegate with text content and styling: the string, font and background
 * colors, an int text size, a Typeface, and x and y alignment, which setAlign sets together but
 * getAlignX and getAlignY read separately. Every member declares RemoteException.
 */
package app.map.remote;

import android.graphics.Typeface;
import android.os.RemoteException;

public interface ITextDelegate extends IOverlayBaseDelegate {
    int getFontColor() throws RemoteException;

    String getText() throws RemoteException;

    int getBackgroundColor() throws RemoteException;

    int getAlignX() throws RemoteException;

    int getAlignY() throws RemoteException;

    Typeface getTypeface() throws RemoteException;

    int getTextSize() throws RemoteException;

    void setFontColor(int color) throws RemoteException;

    void setText(String text) throws RemoteException;

    void setTypeface(Typeface typeface) throws RemoteException;

    void setTextSize(int textSize) throws RemoteException;

    void setBackgroundColor(int color) throws RemoteException;

    void setAlign(int alignX, int alignY) throws RemoteException;
}
