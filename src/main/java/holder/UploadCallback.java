package holder;

import model.holder.OnOkContentListener;

/**
 * Receives the address of an uploaded file (or "error"), as the wallet upload reports it.
 */
public interface UploadCallback extends OnOkContentListener {
}
