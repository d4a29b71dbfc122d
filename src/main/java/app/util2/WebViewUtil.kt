/*
 * Serves a web view's file-chooser and geolocation requests. A chooser request either goes
 * straight to camera capture when the page asks for capture, or shows a three-item dialog whose
 * index selects capture, album picking or cancel. Each branch first asks the host for permissions,
 * then registers a result handler with setTakePictureBack and launches an intent on the host's
 * single takePictureLauncher. That handler must be set before each launch because the launcher is
 * shared. The outcome reaches the page through the ValueCallback, as Uris or as null when
 * cancelled.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import app.adapter.BaseRecyclerAdapter
import app.dialog.DialogUtil
import app.news.list.ActivityHost
import app.news.list.requestCameraFragment
import app.news.list.requestLocationFragment
import app.news.list.requestMediaOrStorageFragment
import app.news.list.requestMissingRecordAndCamera
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import java.io.File

class WebViewUtil {
    companion object {


        // which: 0 = capture, 1 = pick from album, 2 = cancel
        fun onChooserItemSelected(params: WebChromeClient.FileChooserParams?, callback: ValueCallback<Array<Uri>>?, fragment: ActivityHost, adapter: BaseRecyclerAdapter<*, *>, view: View, which: Int) {
            // Only the first accept type decides what happens. Null params or a null first entry
            // cancel at once, so the page still gets an answer.
            val string = params?.acceptTypes?.get(0)
            if (params == null || string == null) {
                cancelFileChooser(callback)
                return
            }
            when (which) {
                0 -> chooseByAcceptType(fragment, callback, string)
                // A mode of 1 turns on multiple selection in the picker; any other mode allows one
                // file.
                1 -> launchFilePicker(fragment, callback, string, params.mode == 1)
                2 -> {
                    cancelFileChooser(callback)
                }
            }

        }

        /**
         * Closing the dialog also answers the page with null.
         */
        fun onChooserDismissed(callback: ValueCallback<Array<Uri>>?, dialog: DialogInterface) {
            cancelFileChooser(callback)
        }

        /**
         * A null value tells the web view that no file was chosen. A null callback makes this do
         * nothing.
         */
        fun cancelFileChooser(callback: ValueCallback<Array<Uri>>?) {
            callback?.onReceiveValue(null)
        }


        /**
         * From Q up, the photo goes in the app's own external Pictures folder; below Q, in a
         * folder on shared storage. Only the target path is made here; the camera app writes the
         * file. The name carries the current millis, such as img_<millis>.png, so that each
         * capture gets its own file.
         */
        fun createImageUri(context: Context): Uri {

            val photoPath: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
            } else {
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "WebViewFilePickerProvider" + File.separator
            }
            val imageDir = photoPath?.let { File(it) }
            imageDir?.mkdirs()
            val imagePath = File(imageDir, "img_" + System.currentTimeMillis() + ".png")
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".WebViewFilePickerProvider",
                    imagePath
                )
            } else {
                Uri.fromFile(imagePath)
            }
        }

        /**
         * Works like createImageUri, but uses the Movies folder and a video_<millis>.mp4 name.
         */
        fun createVideoUri(context: Context): Uri {

            val photoPath: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path
            } else {
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "WebViewFilePickerProvider" + File.separator
            }
            val imageDir = photoPath?.let { File(it) }
            imageDir?.mkdirs()
            val videoPath = File(imageDir, "video_" + System.currentTimeMillis() + ".mp4")
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".WebViewFilePickerProvider",
                    videoPath
                )
            } else {
                Uri.fromFile(videoPath)
            }
        }


        fun buildImageCaptureIntent(uri: Uri?): Intent {
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // EXTRA_OUTPUT makes the camera write the full-size image to the given Uri. The
                // grant flags let the camera app read and write through a content Uri.
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }

        fun buildVideoCaptureIntent(uri: Uri?): Intent {
            return Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                // Same output and grant setup as the image intent, for video recording.
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }

        fun buildOpenDocumentIntent(type: String?, allowMultiple: Boolean): Intent {
            return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                setType(if (type.isNullOrEmpty()) "*/*" else type)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            }
        }

        fun buildGetContentIntent(type: String?, allowMultiple: Boolean): Intent {
            return Intent(Intent.ACTION_GET_CONTENT).apply {
                setType(if (type.isNullOrEmpty()) "*/*" else type)
                // CATEGORY_OPENABLE limits results to Uris that can be opened as streams.
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            }
        }

        fun buildPickIntent(type: String?): Intent {
            return Intent(Intent.ACTION_PICK).apply {
                setType(if (type.isNullOrEmpty()) "*/*" else type)
            }
        }




        /**
         * 告知浏览器权限的处理结果，是否允许获取地理位置的权限
         * @param fragment  Fragment容器
         */
        fun requestGeolocationPermission(
            fragment: ActivityHost,
            origin: String,
            callback : GeolocationPermissionsCallback,
            onRefuse : () -> Unit
        ) {
            // If any requested permission is denied, the origin is refused and onRefuse runs after
            // the browser is told. The last argument, retain, is false on both paths, so the
            // browser asks again next time.
            requestLocationFragment(fragment) { perm ->
                if (perm.containsValue(false)) {
                    callback.invoke(origin, false, false)
                    onRefuse()
                } else {
                    callback.invoke(origin, true, false)
                }
            }
        }




    /**
     * 选择acceptType
     * @param fragment  Fragment容器
     */
        fun chooseByAcceptType(
            fragment: ActivityHost,
            callback: ValueCallback<Array<Uri>>?,
            type: String
        ) {
            if (type.isEmpty()) {
                cancelFileChooser(callback)
                return
            }
            if (type.contains("image")) {
                launchImageCapture(fragment,callback)
            } else if (type.contains("video")) {
                launchVideoCapture(fragment,callback)
            } else {
                cancelFileChooser(callback)
            }
        }


        fun launchImageCapture(fragment: ActivityHost,callback: ValueCallback<Array<Uri>>?) {
            // The Uri is held by the closure, so on RESULT_OK the handler reports the same Uri the
            // camera wrote to. The camera returns no data when EXTRA_OUTPUT is set, so that Uri is
            // the only way to find the file. Any other result code cancels.
            requestCameraFragment(fragment) { perm ->
                if (perm.containsValue(false)) {
                    cancelFileChooser(callback)
                } else {
                    val uri = createImageUri(fragment.requireContext())
                    val takePictureIntent = buildImageCaptureIntent(uri)
                    fragment.setTakePictureBack(fun(it: ActivityResult) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            callback?.onReceiveValue(arrayOf(uri))
                        } else {
                            cancelFileChooser(callback)
                        }
                    })
                    fragment.takePictureLauncher.launch(takePictureIntent)
                }
            }
        }

        fun launchVideoCapture(fragment: ActivityHost,callback: ValueCallback<Array<Uri>>?) {
            // Mirrors launchImageCapture, but uses the permissions asked for by
            // requestMissingRecordAndCamera and a video Uri.
            requestMissingRecordAndCamera(fragment) { perm ->
                if (perm.containsValue(false)) {
                    cancelFileChooser(callback)
                } else {
                    val uri = createVideoUri(fragment.requireContext())
                    val takePictureIntent = buildVideoCaptureIntent(uri)
                    fragment.setTakePictureBack(fun(it: ActivityResult) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            callback?.onReceiveValue(arrayOf(uri))
                        } else {
                            cancelFileChooser(callback)
                        }
                    })
                    fragment.takePictureLauncher.launch(takePictureIntent)
                }
            }
        }

        fun launchFilePicker(fragment: ActivityHost,callback: ValueCallback<Array<Uri>>?, type:String?, multiple:Boolean) {
            // Here the answer comes from the picker's returned data, not from a Uri made in
            // advance.
            requestMediaOrStorageFragment(fragment) { perm ->
                if (perm.containsValue(false)) {
                    cancelFileChooser(callback)
                } else {
                    val intent = buildGetContentIntent(type, multiple)
                    fragment.setTakePictureBack(fun(it: ActivityResult) {
                        val result = it.data
                        // The result code is not checked; a missing data Intent is what counts as
                        // cancelled.
                        if (result == null) {
                            cancelFileChooser(callback)
                        } else {
                            if (callback != null) {
                                var results: Array<Uri> = arrayOf()

                                try {
                                    // A single pick arrives as the data string and takes priority.
                                    // Several picks arrive as clipData, one Uri per item, so three
                                    // items give an array of three.
                                    val dataString: String? = result.dataString
                                    if (dataString != null) {
                                        results = arrayOf(Uri.parse(dataString))
                                    } else {
                                        val clipData = result.clipData
                                        if (clipData != null) {
                                            results = Array(clipData.itemCount) {
                                                clipData.getItemAt(
                                                    it
                                                ).uri
                                            }
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }

                                // If neither source gave a Uri, or reading them threw, an empty
                                // array is sent, not null.
                                callback.onReceiveValue(results)
                            }
                        }
                    })
                    fragment.takePictureLauncher.launch(intent)
                }
            }
        }



        fun openFileChooser(fragment : ActivityHost,callback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) {
            // When the page asks for capture, the dialog is skipped and the first accept type
            // picks the camera mode; an empty accept-type list cancels.
            if (params != null && params.isCaptureEnabled) {
                if (params.acceptTypes.isNotEmpty()) {
                    chooseByAcceptType(fragment,callback, params.acceptTypes[0])
                } else {
                    cancelFileChooser(callback)
                }
            } else {
                // The item order must stay capture, album, cancel, because onChooserItemSelected
                // maps clicks by index 0, 1 and 2. Dismissing the dialog cancels as well.
                DialogUtil.Builder(fragment.requireActivity())
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addItem(DialogUtil.Item("拍摄"))
                    .addItem(DialogUtil.Item("从相册选择"))
                    .addItem(DialogUtil.Item("取消"))
                    .setOnItemClickListener { adapter, view, which ->  onChooserItemSelected(params,callback,fragment,adapter, view, which)}
                    .setOnDismissListener{onChooserDismissed(callback,it)}
                    .build()
                    .show()



            }
        }
    }
}
