/*
 * Drives an on-device face verification screen: it builds the camera and flash-color views inside
 * containers the IZimFragment provides, runs a countdown with retry dialogs, and turns each
 * outcome into a result code. Work from other threads reaches the UI through the handler, whose
 * message codes run the steps. Once the face is completed, the flow runs camera stop, image
 * preparation, upload to OSS, the network check, requestFinish, message 903, handleVerifyResult
 * and finally closeActivity. State is shared through the VerifySession.instance singleton and the
 * OssUploader singleton, whose file indices 0, 1, 2 and 5 link uploadMedia, buildValidateParams
 * and onUploadError.
 */
package drabelio.verify.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.face.api.IZimFragment;
import com.alipay.face.api.IZimFragmentCallBack.MessageBoxCallBack;
import com.alipay.face.camera.CameraSurfaceView;
import com.alipay.face.config.OSSConfig;
import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.network.model.OCRInfo;
import com.alipay.face.network.model.ValidateParams;
import com.alipay.fintech.face.verify.R;
import com.alipay.drabelio.toyger.face.ToygerFaceAttr;
import com.alipay.drabelio.toyger.face.ToygerFaceService;

import camera.CameraInterface;
import faceverify.BitmapUtil;
import faceverify.CameraConfig;
import faceverify.ClientConfig;
import faceverify.FaceTrackLog;
import faceverify.NetVerifyService;
import faceverify.VerifyCallback;
import faceverify.VerifyServiceHolder;
import faceverify.VerifyState;
import oss.OssUploader;
import util.CodecUtil;
import util.CountdownTimer;
import util.CountdownTimer.TimerCallback;
import verify.ResultCode;
import verify.ResultCode.ResultCodeValues;
import verify.VerifySession;

public class FaceVerifyPresenter implements ZimPageLifecycle {
	/**
	 * Tip code that getFaceGuide maps to the flash-color prompt text.
	 */
	public static final int PHOTINUS_CODE = 100;
	/**
	 * Joins a result code and its message in postResult, and handleVerifyResult splits on it
	 * again.
	 */
	public static final String MESSAGE_SEPARATOR = "~_~";
	public Activity activity;
	public CountdownTimer countdownTimer;
	public IZimFragment zimFragment;
	/**
	 * Reset by startPreview after a successful session init; onFaceCompleted logs the scan cost
	 * from it.
	 */
	public long startTime = System.currentTimeMillis();
	/**
	 * Set once at construction; onDestroy logs how long the presenter lived.
	 */
	public long initTime = System.currentTimeMillis();

	/**
	 * Set in onPause; a later onResume that sees it ends the session as USER_BACK, and the timeout
	 * dialog uses it to pick the operation-failed title.
	 */
	public boolean paused = false;

	public int retryCount = 0;
	/**
	 * Starts at -1 so that the first non-zero mapping in updateUiAction differs from it; tip 0
	 * copies this value and therefore never posts.
	 */
	public int uiAction = -1;

	public CameraSurfaceView cameraView;
	public ImageView snapshotView;
	public FrameLayout cameraContainer;

	public View photinusView;
	public FrameLayout photinusContainer;

	/**
	 * Handler(Callback) binds to the looper of the constructing thread; the timer callbacks
	 * re-post here when they run off the main looper.
	 */
	public final Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				// Camera size arrives as two ints in arg1 and arg2, which widen to the double
				// parameters.
				case 901:
					onCameraSizeChanged(msg.arg1, msg.arg2);
					break;

				case 902:
					onFaceCompleted();
					break;

				case 903:
					handleVerifyResult((String) msg.obj);
					break;

				case 904:
					updateFaceTips(msg.arg1, msg.arg2, msg.peekData());
					break;

				case 910:
					startFaceScanTimer();
					break;

				case 911:
					startPhotinus();
					break;

				case 912:
					onPhotinusColor(msg.arg1);
					break;

				// Flash-color phase ended: freeze the countdown and cover the preview with the
				// blurred snapshot before the fragment is told that verification has begun.
				case 913:
					if (countdownTimer != null) {
						countdownTimer.pause();
					}
					setSnapshotVisible(true);

					zimFragment.onPhotinusEnd();
					zimFragment.onVerifyBegin();
					break;

				case 914: {
					// Exceptions from the face service are swallowed, so uiAction is still
					// recorded even if forwarding the action fails.
					ToygerFaceService toygerFaceService = VerifySession.instance.toygerFaceService;
					if (toygerFaceService != null) {
						try {
							toygerFaceService.setUiShowAction(msg.arg1);
						} catch (Exception e) {
						}
					}
					uiAction = msg.arg1;
					break;
				}

				default:
					break;
			}

			return true;
		}
	});

	public IZimFragment.CloseCallBack closeCallBack;

	/**
	 * Holds the state that switchState returned when pausing, so that resuming can restore it.
	 */
	public VerifyState verifyState = null;

	/**
	 * Logs the code, hands code and message to the session, and then finishes the activity;
	 * reached only from handleVerifyResult or its dialog.
	 */
	public final void closeActivity(String rezCode, String msg) {
		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
				"ToygerActivityClose", "errCode", rezCode);

		VerifySession.instance.finish(rezCode, msg);
		activity.finish();
	}

	/**
	 * Shows a blurred, downscaled copy of the session's face bitmap over the camera view, or hides
	 * it.
	 */
	public final void setSnapshotVisible(boolean visibility) {
		if (snapshotView != null) {
			if (visibility) {
				snapshotView.setVisibility(View.VISIBLE);
				Bitmap rawBitmap = VerifySession.instance.faceBitmap;
				Bitmap bitmap = null;
				if (rawBitmap != null) {
					try {
						// Shrinks by 6 on each axis before blurring, e.g. 1000x750 becomes 166x125
						// after int truncation, which keeps both the blur and the ARGB_4444 copy
						// small.
						float scale = 6f;
						bitmap = Bitmap.createBitmap(
								(int) (rawBitmap.getWidth() / scale),
								(int) (rawBitmap.getHeight() / scale),
								Bitmap.Config.ARGB_4444);
						Canvas canvas = new Canvas(bitmap);
						canvas.scale(1 / scale, 1 / scale);
						Paint paint = new Paint();
						paint.setFlags(Paint.FILTER_BITMAP_FLAG);
						canvas.drawBitmap(rawBitmap, 0, 0, paint);
						bitmap = BitmapUtil.blur(bitmap, 1, true);
					} catch (OutOfMemoryError e) {
					}
				}

				// An OutOfMemoryError is swallowed above; the image is replaced only when a bitmap
				// was produced, otherwise the view shows whatever image it already had.
				if (bitmap != null) {
					snapshotView.setImageBitmap(bitmap);
				}
			} else {
				snapshotView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Pauses or resumes both the countdown and the session state; showMessageBox calls it around
	 * every dialog it shows.
	 */
	public final void pauseVerify(boolean pause) {
		// A pause while the session is already in PAUSE only stops the timer, so the saved
		// verifyState is not replaced and switchState is not called again.
		if (pause && VerifySession.instance.verifyState == VerifyState.PAUSE) {
			if (countdownTimer != null) {
				countdownTimer.pause();
			}
			return;
		}

		if (pause) {
			if (countdownTimer != null) {
				countdownTimer.pause();
			}
			verifyState = VerifySession.instance
					.switchState(VerifyState.PAUSE);
		} else {
			if (countdownTimer != null) {
				countdownTimer.resume();
			}
			VerifySession.instance
					.switchState(verifyState);
		}
	}

	public void startFaceScanTimer() {
		// Timer length comes from the client config's coll.time, falling back to 20 seconds when
		// the config or coll is missing or time is not positive.
		ClientConfig cms = VerifySession.instance.getClientConfig();
		final int totalSeconds;
		if (cms == null || cms.getColl() == null || cms.getColl().time <= 0) {
			totalSeconds = 20;
		} else {
			totalSeconds = cms.getColl().time;
		}

		this.countdownTimer = CountdownTimer.start(totalSeconds,
				new TimerCallback() {
					@Override
					public void onTick(int time) {
						// The timer may tick off the main thread; the callback re-posts itself
						// through the handler and only touches the fragment on the main looper.
						if (Looper.myLooper() != Looper.getMainLooper()) {
							handler.post(new Runnable() {
								@Override
								public void run() {
									onTick(time);
								}
							});
							return;
						}
						zimFragment.onTimeChanged(time, totalSeconds);
					}

					@Override
					public void onFinish() {
						if (Looper.myLooper() != Looper.getMainLooper()) {
							handler.post(new Runnable() {
								@Override
								public void run() {
									onFinish();
								}
							});
							return;
						}

						// A timeout after the face is done or during the flash-color phase is
						// ignored, so it cannot open a retry dialog over the upload.
						if (VerifyState.FACE_COMPLETED == VerifySession.instance
								.verifyState
								|| VerifyState.PHOTINUS == VerifySession.instance
								.verifyState) {
							return;
						}

						ClientConfig cms = VerifySession.instance.getClientConfig();
						// Defaults to 4 only when coll is absent; a present coll supplies retry as
						// is. With retry 2, the first two timeouts offer a retry (retryCount goes
						// 0, 1, 2) and the third ends with FACE_SCAN_TIMEOUT.
						int maxRetryCount = 4;
						if (cms != null && cms.getColl() != null) {
							maxRetryCount = cms.getColl().retry;
						}

						if (retryCount >= maxRetryCount) {
							// Final timeout dialog has no cancel button text; only OK ends the
							// session.
							showMessageBox(
									getText(R.string.message_box_title_retry_face_scan_time_out),
									getText(R.string.message_box_message_retry_face_scan_time_out),
									getText(R.string.message_box_message_btn_retry_ok_time_out),
									null, new MessageBoxCallBack() {
										@Override
										public void onOK() {
											RecordService
													.getInstance()
													.recordEvent(
															RecordLevel.LOG_INFO,
															"faceScan",
															"status",
															"time out, not success");
											requestFinish(ResultCode.ResultCodeValues.FACE_SCAN_TIMEOUT);
										}

										@Override
										public void onCancel() {
											// nothing
										}
									});
						} else {
							int messageBoxTitleId = R.string.message_box_title_retry_face_scan;
							if (paused) {
								messageBoxTitleId = R.string.message_box_title_operation_fail;
							}

							showMessageBox(getText(messageBoxTitleId),
									getText(R.string.message_box_message_retry_face_scan),
									getText(R.string.message_box_btn_retry_ok),
									null, new MessageBoxCallBack() {
										@Override
										public void onOK() {
											BitmapUtil.reset();
											RecordService
													.getInstance()
													.recordEvent(
															RecordLevel.LOG_INFO,
															"faceScan",
															"status",
															"time out, user retry:"
																	+ retryCount
																	+ FaceTrackLog.instance
																	.summary());
											// Increments before the face service and the fragment
											// are told, so both receive the new attempt number.
											retryCount++;
											FaceTrackLog.instance.reset();
											FaceTrackLog.instance.restart();
											ToygerFaceService toygerFaceService = VerifySession.instance
													.toygerFaceService;
											if (toygerFaceService != null) {
												try {
													toygerFaceService.retry(retryCount);
												} catch (Exception e) {
												}
											}
											zimFragment.onRetry(retryCount);
											// Message 910 runs startFaceScanTimer again, which
											// assigns a new countdown timer to countdownTimer.
											handler.sendEmptyMessage(910);
										}

										@Override
										public void onCancel() {
											RecordService
													.getInstance()
													.recordEvent(
															RecordLevel.LOG_INFO,
															"faceScan",
															"status",
															"time out, user back");
											requestFinish(ResultCode.ResultCodeValues.FACE_SCAN_TIMEOUT);
										}
									});
						}
					}
				});
	}

	/**
	 * Routes through message 903 so that finishing always runs on the handler's thread, whatever
	 * thread reported the code.
	 */
	public void requestFinish(String resultCode) {
		postResult(resultCode, null);
	}

	public void postResult(String resultCode, String message) {
		Message msg = Message.obtain();
		msg.what = 903;
		// With a message the payload becomes code + "~_~" + message, e.g. "1001~_~bad"; without
		// one it is the bare code.
		msg.obj = message != null ? (resultCode + MESSAGE_SEPARATOR + message) : resultCode;
		handler.sendMessage(msg);
	}

	/**
	 * Matches the code without regard to case against three groups (network, system error, not
	 * supported) and shows that group's dialog; it returns false without showing anything for all
	 * other codes.
	 */
	public boolean showFailDialog(String ui_mode, MessageBoxCallBack callBack) {
		if (ui_mode.equalsIgnoreCase(ResultCode.ResultCodeValues.OSS_CONFIG_INVALID)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.NETWORK_UNAVAILABLE)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.FACE_UPLOAD_FAIL)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.NET_VERIFY_ERROR)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.NETWORK_ERROR)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.NETWORK_TIMEOUT)) {
			showMessageBox(getText(R.string.message_box_title_network),
					getText(R.string.message_box_message_network),
					getText(R.string.message_box_btn_ok_tip), null, callBack);
			return true;
		} else if (ui_mode.equalsIgnoreCase(ResultCode.ResultCodeValues.TOYGER_INIT_FAIL)
				|| ui_mode.equalsIgnoreCase(ResultCode.ResultCodeValues.SYSTEM_ERROR)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.INTERNAL_ERROR)) {
			showMessageBox(getText(R.string.message_box_title_sys_error),
					getText(R.string.message_box_message_sys_error),
					getText(R.string.message_box_btn_ok_tip), null, callBack);
			return true;
		} else if (ui_mode.equalsIgnoreCase(ResultCode.ResultCodeValues.NOT_SUPPORTED)
				|| ui_mode.equalsIgnoreCase(ResultCode.ResultCodeValues.CPU_NOT_SUPPORTED)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.VERSION_NOT_SUPPORTED)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.CAMERA_NOT_SUPPORTED)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.SYSTEM_NOT_SUPPORTED)
				|| ui_mode.equalsIgnoreCase(ResultCodeValues.DEVICE_NOT_SUPPORTED)) {
			showMessageBox(getText(R.string.message_box_title_not_support),
					getText(R.string.message_box_message_not_support),
					getText(R.string.message_box_btn_ok_tip), null, callBack);
			return true;
		} else
			return false;
	}

	/**
	 * Passes the getFaceTip text first and the getFaceGuide text second to the fragment, then
	 * updates the liveness action for the same tip code.
	 */
	public void updateFaceTips(int tipType, int _guideMessageType,
								  Bundle b) {
		String tips = getFaceGuide(tipType);
		String guide = getFaceTip(tipType, _guideMessageType);
		zimFragment.onFaceTipsUpdateFace(guide, tips);
		updateUiAction(tipType);
	}

	/**
	 * Returns false and shows nothing when a box is already up or when the fragment declines to
	 * show it; verification is paused only when the box really appears.
	 */
	public boolean showMessageBox(String title, String message,
								  String ok, String cancel, final MessageBoxCallBack callBack) {
		if (this.zimFragment.hasShowMessageBox()) {
			return false;
		}

		// pause
		boolean showDialogNow = this.zimFragment.onMessageBoxShow(
				title, message, ok, cancel, new MessageBoxCallBack() {
					// Both buttons resume verification before the caller's callback runs, so a
					// callback that finishes the session acts on a resumed state.
					@Override
					public void onCancel() {
						pauseVerify(false);
						if (callBack != null) {
							callBack.onCancel();
						}
					}

					@Override
					public void onOK() {
						pauseVerify(false);
						if (callBack != null) {
							callBack.onOK();
						}
					}
				});

		if (!showDialogNow) {
			return false;
		}

		pauseVerify(true);
		return true;
	}

	public void startPhotinus() {
		ensurePhotinusView();
		zimFragment.onPhotinusBegin();
	}

	/**
	 * Hides the snapshot overlay, shows the camera view and makes the session its camera callback;
	 * the preview size is set to 600 before cameraView.b is called.
	 */
	public void startCameraPreview() {
		setSnapshotVisible(false);
		VerifySession presenter = VerifySession.instance;
		if (presenter != null && cameraView != null) {
			// show camera view
			cameraView.setVisibility(View.VISIBLE);
			CameraConfig.previewSize = 600;
			cameraView.b(activity, true, true, null);
			cameraView.setCameraCallback(presenter);
		}

		zimFragment.onCameraPreviewBegin();
	}

	public void stopCameraPreview() {
		CameraInterface camera = cameraView != null ? cameraView
				.getCameraInterface() : null;
		if (camera != null) {
			camera.stopPreview();
		}
		zimFragment.onCameraPreviewEnd();
	}

	/**
	 * Maps tip codes to actions: 11→1, 14→2, 15→3, 17→5, 0 keeps the current value, and any other
	 * code gives 0. Equal values post nothing. For example, tip 14 with uiAction 0 sets uiAction
	 * to 2 and queues message 914 with arg1=2 after 100 ms.
	 */
	public final void updateUiAction(int rezAction) {
		int action = 0;
		switch (rezAction) {
			case 0:
				action = uiAction;
				break;

			case 11:
				action = 1;
				break;

			case 14:
				action = 2;
				break;

			case 15:
				action = 3;
				break;

			case 17:
				action = 5;
				break;

			default:
				action = 0;
				break;
		}

		if (uiAction == action) {
			return;
		}

		uiAction = action;

		// Dropping any pending 914 means that only the latest action reaches the face service when
		// tips change quickly.
		this.handler
				.removeMessages(914);
		Message msg = Message.obtain(this.handler);

		msg.what = 914;
		msg.arg1 = uiAction;

		// A reset to 0 is sent at once, while a non-zero action waits 100 ms.
		long delay = uiAction == 0 ? 0L : 100L;
		this.handler.sendMessageDelayed(msg, delay);
	}

	/**
	 * Stops with NO_FACE_IMAGE or OSS_CONFIG_INVALID before any upload starts; otherwise it clears
	 * the uploader, queues the files and uploads them with the config's credentials.
	 */
	public void uploadFaceImage() {
		final byte[] imgData = VerifySession.instance
				.getFaceImage();

		if (imgData == null) {
			requestFinish(ResultCode.ResultCodeValues.NO_FACE_IMAGE);
			return;
		}

		final OSSConfig ossConfig = VerifySession.instance.ossConfig;
		if (ossConfig == null) {
			RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,
					"uploadFaceImage", "status", "false", "errMsg",
					"ossConfig is invalid");
			requestFinish(ResultCode.ResultCodeValues.OSS_CONFIG_INVALID);
			return;
		}

		OssUploader.getInstance().reset();
		uploadMedia(imgData, ossConfig);

		OssUploader.getInstance().upload(VerifySession.instance.context,
				ossConfig.OssEndPoint, ossConfig.AccessKeyId,
				ossConfig.AccessKeySecret, ossConfig.SecurityToken,
				new OssUploader.UploadListener() {
					@Override
					public boolean onError(int idx, String path,
							String fileName, String errorMessage) {
						RecordService.getInstance().recordEvent(
								RecordLevel.LOG_ERROR, "ossUploadFileError",
								"idx", "" + idx, "fileName", fileName,
								"errMsg", errorMessage);

						// An InvalidAccessKeyId error ends the session with its own code; every
						// other error is mapped by file index in onUploadError.
						if ("InvalidAccessKeyId"
								.equalsIgnoreCase(errorMessage)) {
							requestFinish(ResultCode.ResultCodeValues.INVALID_ACCESS_KEY);
							return false;
						}

						return onUploadError(idx, fileName, errorMessage);
					}

					@Override
					public void onProgress(int idx, int total) {
						onUploadProgress(idx, total);
					}

					@Override
					public boolean onIgnoredError(int idx, String path,
							String fileName) {
						return true;
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onCreate(IZimFragment zimFragment, Activity activity) {
		this.zimFragment = zimFragment;
		this.activity = activity;
		this.closeCallBack = createCloseCallBack();
		zimFragment.setCloseCallBack(this.closeCallBack);

		startPreview();
	}

	/**
	 * Only rebinds the fragment and activity; the preview and timer are not restarted here.
	 */
	@Override
	public void onReattach(IZimFragment zimFragment, Activity activity) {
		this.zimFragment = zimFragment;
		this.activity = activity;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {
	}


	@Override
	public boolean isActive() {
		return zimFragment.isActive();
	}


	/**
	 * Queues the files by index: 0 is the face JPEG, 1 and 2 are the flash-color info and video,
	 * and 5 is the verify video. buildValidateParams reads the names back by the same indices.
	 */
	public void uploadMedia(byte[] imgData, OSSConfig config) {
		// face
		OssUploader.getInstance().addFile(
				0,
				config.BucketName,
				config.FileNamePrefix + "_0.jpeg", imgData);


		// photinus file
		if (VerifySession.instance.photinusEnabled) {
			byte[] colorInfoData = CodecUtil
					.readFile(VerifySession.instance.colorInfoPath);
			byte[] colorVideoData = CodecUtil
					.readFile(VerifySession.instance.colorVideoPath);
			// If either flash-color file cannot be read, the feature is switched off for the
			// session, and buildValidateParams then sends empty names for both files.
			if (colorInfoData == null || colorVideoData == null) {
				VerifySession.instance.photinusEnabled=false;
			} else {
				OssUploader.getInstance().addFile(1, config.BucketName,
						CodecUtil.buildFileName(config.FileNamePrefix, "colorinfo",
								"json"), colorInfoData);

				OssUploader.getInstance().addFile(2, config.BucketName,
						CodecUtil.buildFileName(config.FileNamePrefix, "colorvideo",
								"mp4"), colorVideoData);
			}
		}

		// video
		String verifyVideo = VerifySession.instance.verifyVideoPath;
		if (VerifySession.instance.verifyVideoEnabled && verifyVideo != null
				&& !TextUtils.isEmpty(verifyVideo)) {
			byte[] verifyVideoData = CodecUtil
					.readFile(verifyVideo);

			// Files of two bytes or fewer are skipped; a file whose first two bytes are 0x50 0x4B
			// is named with a zip extension instead of mp4.
			if (verifyVideoData != null && verifyVideoData.length > 2) {
				String ext = "mp4";
				byte a0 = verifyVideoData[0];
				if (a0 == 0x50 && (verifyVideoData[1] == 0x4b)) {
					ext = "zip";
				}

				OssUploader.getInstance().addFile(5, config.BucketName,
						CodecUtil.buildFileName(config.FileNamePrefix, "verifyvideo", ext),
						verifyVideoData);
			}
		}
	}

	public String getText(int messageId) {
		return this.activity.getString(messageId);
	}

	/**
	 * Collects the session data and the uploaded file names into the request for the network
	 * check.
	 */
	public ValidateParams buildValidateParams() {
		VerifySession p = VerifySession.instance;
		String zimId = p.zimId;
		ToygerFaceAttr faceAttr = p.faceAttr;

		String ossFaceFile = null;
		String ossPhotinusMetaFile = "";
		String ossPhotinusVideoFile = "";
		String ossVerifyVideoFile = "";
		String ossVerifyVideoMd5 = "";

		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
				"startNetVerify", "status", "start net verify");

		// The video name and MD5 are filled only when the feature is on and a path exists;
		// otherwise they stay empty strings.
		if (VerifySession.instance.verifyVideoEnabled) {
			if (!TextUtils.isEmpty(VerifySession.instance.verifyVideoPath)) {
				ossVerifyVideoFile = OssUploader.getInstance().getFileName(5);
				ossVerifyVideoMd5 = CodecUtil.md5(VerifySession.instance.verifyVideoPath);
				RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
						"makeVideo", "status", "true");
			} else {
				RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR,
						"makeVideo", "status", "false");
			}
		}

		// Only the flash-color names get the "/bucket/" prefix, e.g. bucket "b" and name "n.json"
		// give "/b/n.json"; the face and video names are sent as the uploader returns them.
		String ossPrefix = "/";
		OSSConfig ossConfig = VerifySession.instance.ossConfig;
		if (ossConfig != null) {
			ossPrefix = "/" + ossConfig.BucketName + "/";
		}

		ossFaceFile = OssUploader.getInstance().getFileName(0);
		if (VerifySession.instance.photinusEnabled) {
			ossPhotinusMetaFile = ossPrefix
					+ OssUploader.getInstance().getFileName(1);
			ossPhotinusVideoFile = ossPrefix
					+ OssUploader.getInstance().getFileName(2);
		}

		OCRInfo ocrInfo = VerifySession.instance.ocrInfo;

		ValidateParams params = new ValidateParams();
		params.setEnv(VerifySession.instance.env)
				// config
				.setZimId(zimId)
				.setMetaInfo(VerifySession.instance.metaInfo)
				.setOssVerifyVideo(ossVerifyVideoFile)
				.setOssVerifyVideoMd5(ossVerifyVideoMd5)
				.setOssFaceFile(ossFaceFile)
				.setOssPhotinusMetaFile(ossPhotinusMetaFile)
				.setOssPhotinusVideoFile(ossPhotinusVideoFile)

				// face image
				.setFaceImage(this.getBitmapFromBytes(VerifySession.instance.getFaceImage()))
				.setFaceImage(VerifySession.instance.getFaceImage())

				// face attr
				.setFaceAttr(faceAttr)
				.setOcrInfo(ocrInfo)
				.setFaceInfo(VerifySession.instance.faceInfo);

		return params;
	}

	/**
	 * Returns null for an empty array; BitmapFactory.decodeByteArray also returns null when the
	 * bytes cannot be decoded.
	 */
	private Bitmap getBitmapFromBytes(byte[] bytes) {
		if (bytes.length == 0) {
			return null;
		}
		// 解析文件流，生成位图Bitmap
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * Chooses the secondary prompt by guide type; type 0 shows the common tip only when a tip code
	 * is present, and unknown types give "".
	 */
	public String getFaceTip(int t, int _guideMessageType) {
		String tips = "";
		switch (_guideMessageType) {
			case 0:
				tips = "";
				if (t != 0) {
					tips = getText(R.string.face_comm_tips_text);
				}
				break;

			case 1:
				tips = getText(R.string.face_comm_tips_text);
				break;

			case 2:
				tips = getText(R.string.static_message_left_yaw_liveness);
				break;

			case 3:
				tips = getText(R.string.static_message_right_yaw_liveness);
				break;

			default:
				break;
		}

		return tips;
	}

	/**
	 * Builds the exit confirmation that both the close button and the back key use; only OK ends
	 * the session, as USER_BACK.
	 */
	public IZimFragment.CloseCallBack createCloseCallBack() {
		return new IZimFragment.CloseCallBack() {
			@Override
			public void onClose() {
				showMessageBox(
						getText(R.string.message_box_title_exit_tip),
						getText(R.string.message_box_message_exit_tip),
						getText(R.string.message_box_btn_ok_tip),
						getText(R.string.message_box_btn_cancel_tip),
						new MessageBoxCallBack() {
							@Override
							public void onOK() {
								RecordService.getInstance().recordEvent(
										RecordLevel.LOG_INFO, "userBack", "type",
										"pressCloseButton");
								requestFinish(ResultCode.ResultCodeValues.USER_BACK);
							}

							@Override
							public void onCancel() {
								// nothing
							}
						});
			}
		};
	}

	/**
	 * Stops the countdown, then releases the face service (swallowing its exceptions), both
	 * recorders and the uploader, and logs the lifetime measured from initTime.
	 */
	@Override
	public void onDestroy() {
		if (this.countdownTimer != null) {
			this.countdownTimer.stop();
		}

		VerifySession p = VerifySession.instance;
		ToygerFaceService toygerFaceService = p.toygerFaceService;
		if (toygerFaceService != null) {
			try {
				toygerFaceService.release();
			} catch (Exception e) {
			}
		}

		p.release(p.videoRecorder);
		p.release(p.photinusRecorder);

		OssUploader.getInstance().release();

		String costStr = Long.toString(System.currentTimeMillis() - initTime);
		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
				"destroyToygerActivity", "timeCost", costStr);
	}

	@Override
	public void onPause() {
		paused = true;
	}

	/**
	 * Returning to the screen after any pause counts as the user leaving, so the session ends with
	 * USER_BACK; the flag is then cleared.
	 */
	@Override
	public void onResume() {
		if (paused) {
			RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
					"userBack", "type", "pressBackClose");
			requestFinish(ResultCode.ResultCodeValues.USER_BACK);
		}
		paused = false;
	}

	/**
	 * Always consumes the key: first the fragment may handle it, then an open box absorbs it, and
	 * otherwise the exit confirmation is shown.
	 */
	@Override
	public boolean onBackPressed() {
		boolean eat = this.zimFragment.onBackPressed();
		if (eat) {
			return true;
		}

		if (this.zimFragment.hasShowMessageBox()) {
			return true;
		}

		if (this.closeCallBack == null) {
			this.closeCallBack = createCloseCallBack();
		}
		this.closeCallBack.onClose();

		return true;
	}

	/**
	 * Maps the tip code to a guide string; 5 and 6 share the pitch text, and unlisted codes such
	 * as 13 give "".
	 */
	public String getFaceGuide(int tips) {
		String msg = "";
		switch (tips) {
			case 1:
				msg = getText(R.string.no_face);
				break;
			case 2:
				msg = getText(R.string.distance_too_far);
				break;
			case 3:
				msg = getText(R.string.distance_too_close);
				break;
			case 4:
				msg = getText(R.string.face_not_in_center);
				break;
			case 5:
			case 6:
				msg = getText(R.string.bad_pitch);
				break;
			case 7:
				msg = getText(R.string.is_moving);
				break;
			case 8:
				msg = getText(R.string.bad_brightness);
				break;
			case 9:
				msg = getText(R.string.bad_quality);
				break;
			case 10:
				msg = getText(R.string.bad_eye_openness);
				break;
			case 11:
				msg = getText(R.string.blink_openness);
				break;
			case 12:
				msg = getText(R.string.stack_time);
				break;
			case 14:
				msg = getText(R.string.left_yaw_guide);
				break;
			case 15:
				msg = getText(R.string.right_yaw_guide);
				break;
			case PHOTINUS_CODE:
				msg = getText(R.string.topText_do_photinus);
				break;
		}

		return msg;
	}

	/**
	 * Creates the camera view once and then reuses it; returns false when the fragment supplies no
	 * container.
	 */
	public boolean ensureCameraView() {
		if (this.cameraView != null) {
			return true;
		}

		cameraContainer = this.zimFragment.getCameraContainer();
		if (cameraContainer == null) {
			return false;
		}

		cameraContainer.setVisibility(View.VISIBLE);
		cameraView = new CameraSurfaceView(activity, null);
		snapshotView = new ImageView(activity, null);
		snapshotView.setVisibility(View.GONE);

		snapshotView.setScaleType(ImageView.ScaleType.FIT_XY);
		cameraContainer.addView(this.cameraView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Added after the camera view, so the snapshot is drawn on top of the preview when it is
		// made visible.
		cameraContainer.addView(this.snapshotView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return true;
	}

	/**
	 * Lazily adds a full-size plain view whose background onPhotinusColor repaints; returns false
	 * without a container.
	 */
	public boolean ensurePhotinusView() {
		if (photinusView != null) {
			return true;
		}

		photinusContainer = this.zimFragment.getPhotinusContainer();
		if (photinusContainer == null) {
			return false;
		}

		photinusContainer.setVisibility(View.VISIBLE);
		photinusView = new View(this.activity, null);
		photinusContainer.addView(photinusView,new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		return true;
	}


	/**
	 * Order matters: the camera view must exist before the preview starts, and the session init
	 * needs that view's camera interface. A failed init ends the session with TOYGER_INIT_FAIL;
	 * nothing happens when the session is null.
	 */
	public void startPreview() {
		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
				"faceScan", "status", "start preview");

		BitmapUtil.setColor(0xFF4D5FD5, null);
		VerifySession p = VerifySession.instance;

		if (p != null) {
			ensureCameraView();
			startCameraPreview();

			if (null != cameraView && p.init( activity, handler,
					cameraView.getCameraInterface())) {

				RecordService.getInstance().recordEvent(
						RecordLevel.LOG_INFO, "faceScan", "status",
						"faceScan init Success");
				this.retryCount = 0;
				this.startTime = System.currentTimeMillis();

				startFaceScanTimer();
			} else {
				RecordService.getInstance().recordEvent(
						RecordLevel.LOG_INFO, "faceScan", "status",
						"init toyger presenter fail");
				requestFinish(ResultCode.ResultCodeValues.TOYGER_INIT_FAIL);
			}
		}
	}

	public void onCameraSizeChanged(double rw, double rh) {
		if (cameraView != null) {
			zimFragment.onCameraSizeChanged(rw, rh);
			// Sets the background to 0, which is fully transparent, once the camera size is known.
			cameraView.setBackgroundColor(0);
		}
	}

	public void onPhotinusColor(int color) {
		if (photinusView != null) {
			photinusView.setBackgroundColor(color);
		}
		zimFragment.onPhotinusColorUpdate(color);
	}

	/**
	 * Splits "code~_~sub" with limit -1 so that "A~_~" still yields ["A", ""]; an empty code
	 * becomes DEFAULT_ERROR.
	 */
	public final void handleVerifyResult(String rezStr) {
		String rezCode = rezStr;
		String rezSubCode = "";
		if (rezCode.contains(MESSAGE_SEPARATOR)) {
			// keep a trailing empty sub code so split[1] always exists
			String[] split = rezCode.split(MESSAGE_SEPARATOR, -1);
			rezCode = split[0];
			rezSubCode = split[1];
		}

		if (TextUtils.isEmpty(rezCode)) {
			rezCode = ResultCode.ResultCodeValues.DEFAULT_ERROR;
		}

		this.zimFragment.onVerifyEnd();

		// Code "3003" skips the result dialog and closes directly with its sub code.
		boolean customDialog = rezCode.equals("3003");
		if (VerifySession.instance.showResultDialog && false == customDialog) {
			final String finalRezCode = rezCode;
			// When a dialog is shown, the activity closes on OK with an empty message and stays
			// open on cancel; codes outside the three groups close at once. The sub code is
			// dropped on this path.
			boolean showDialog = showFailDialog(rezCode,
					new MessageBoxCallBack() {
						@Override
						public void onCancel() {
						}

						@Override
						public void onOK() {
							closeActivity(finalRezCode, "");
						}
					});

			if (!showDialog) {
				closeActivity(rezCode, "");
			}
			return;
		}

		closeActivity(rezCode, rezSubCode);
	}

	/**
	 * Logs the scan time since startTime, stops the camera and timer, then prepares the face image
	 * and starts the upload; the countdown is stopped before uploading, so no retry dialog can
	 * appear over it.
	 */
	public final void onFaceCompleted() {
		long endTime = System.currentTimeMillis();
		long dt = endTime - startTime;

		// report statistics
		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
				"faceScanCost", "cost", String.valueOf(dt));
		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
				"faceScan", "status", "face completed");

		this.stopCameraPreview();

		if (countdownTimer != null) {
			countdownTimer.stop();
		}

		// upload image
		RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
				"uploadFaceImage", "status", "start upload face image");

		VerifySession p = VerifySession.instance;
		p.prepareFaceImage();

		this.uploadFaceImage();
	}

	/**
	 * Each callback ends the session through requestFinish or postResult, which keeps finishing on
	 * the handler's thread.
	 */
	public void startNetVerify() {
		ValidateParams params = buildValidateParams();

		VerifyCallback verifyCallback = new VerifyCallback() {
			@Override
			public void onSuccess() {
				RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
						"netVerifyRes", "status", "success", "verify",
						"success");
				requestFinish(ResultCode.ResultCodeValues.VERIFY_SUCCESS);
			}

			@Override
			public void onError(String errCode, String errMsg) {
				RecordService
						.getInstance()
						.recordEvent(
								RecordLevel.LOG_ERROR,
								"netVerifyRes",
								"status",
								"fail",
								"msg",
								"Face Compare onError, code=" + errCode
										+ " errMsg=" + errMsg);

				NetVerifyService netService = (NetVerifyService) VerifyServiceHolder
						.instance;
				// The service is given the error code before the generic NET_VERIFY_ERROR is
				// posted.
				netService.handleError(errCode);

				requestFinish(ResultCode.ResultCodeValues.NET_VERIFY_ERROR);
			}

			@Override
			public void onServerError(String code, String msg) {
				RecordService
						.getInstance()
						.recordEvent(
								RecordLevel.LOG_ERROR,
								"netVerifyRes",
								"status",
								"fail",
								"msg",
								"Server Internal onError, code=" + code
										+ " errMsg=" + msg);

				// Server errors pass the server's own code through as the result code.
				requestFinish(code);
			}

			@Override
			public void onValidateFail(String retCodeSub, String retMessageSub,
									   String srvRes) {
				RecordService
						.getInstance()
						.recordEvent(
								RecordLevel.LOG_INFO,
								"netVerifyRes",
								"status",
								"success",
								"verify",
								"false",
								"msg",
								"Face Compare onValidateFail, retCodeSub="
										+ retCodeSub + " retMessageSub="
										+ retMessageSub + " srvRes=" + srvRes);

				// A failed comparison is reported as the VALIDATE_FAIL_PREFIX value followed by
				// the server's sub code.
				requestFinish(ResultCodeValues.VALIDATE_FAIL_PREFIX + retCodeSub);
			}

			public void onResult(int verifyResult, String errMsg) {
				// The numeric result becomes the code and errMsg becomes the sub code after the
				// "~_~" separator.
				postResult(verifyResult + "", errMsg);
			}
		};

		// start net verify
		NetVerifyService netService = (NetVerifyService) VerifyServiceHolder
				.instance;
		netService.verify(params, verifyCallback);
	}

	/**
	 * Maps the failed file's index to its upload-failure code; an index outside 0, 1, 2 and 5
	 * posts "", which handleVerifyResult turns into DEFAULT_ERROR.
	 */
	public boolean onUploadError(int idx, String fileName, String errorMessage) {
		String rez = "";
		if (idx == 0) {
			rez = ResultCode.ResultCodeValues.FACE_UPLOAD_FAIL;
		} else if (1 == idx) {
			rez = ResultCode.ResultCodeValues.COLOR_INFO_UPLOAD_FAIL;
		} else if (2 == idx) {
			rez = ResultCode.ResultCodeValues.COLOR_VIDEO_UPLOAD_FAIL;
		} else if (5 == idx) {
			rez = ResultCode.ResultCodeValues.VERIFY_VIDEO_UPLOAD_FAIL;
		}

		requestFinish(rez);
		return false;
	}

	/**
	 * Only the progress call where both values are equal logs success and starts the network
	 * check.
	 */
	public void onUploadProgress(int total, int idx) {
		if (total == idx) {
			RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO,
					"ossUploadFileSuccess", "count", "" + idx);
			startNetVerify();
		}
	}
}
