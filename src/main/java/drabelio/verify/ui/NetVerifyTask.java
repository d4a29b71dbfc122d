/*
 * Runnable that starts the presenter's network verification on whatever thread runs it.
 */
package drabelio.verify.ui;

public class NetVerifyTask implements Runnable {
	public final FaceVerifyPresenter presenter;

	public NetVerifyTask(FaceVerifyPresenter presenter2) {
		this.presenter = presenter2;
	}

	@Override
	public void run() {
		presenter.startNetVerify();
	}
}
