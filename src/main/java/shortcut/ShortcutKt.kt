/*
 * Chainable extensions on ShortcutInfoCompat.Builder that set a shortcut's icon or intent. The
 * drawable and resource variants turn their input into a Bitmap and hand it to setIconFromBitmap,
 * which makes an adaptive bitmap on Oreo and later.
 */
package shortcut

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils

import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.DrawableRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat

import app.util.BitmapUtils

/**
 * Marks this as an API 26 check for lint.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
fun isAtLeastOreo(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/**
 * 快捷方式
 */
fun ShortcutInfoCompat.Builder.setIconFromResource(
    @DrawableRes res: Int, context: Context, adaptive: Boolean = true
): ShortcutInfoCompat.Builder {
    // The drawable is resolved with the application context's theme.
    val bitmap = BitmapUtils.drawable2Bitmap(
        ResourcesCompat.getDrawable(
            context.resources,
            res,
            context.applicationContext.theme
        )
    )
    return this.setIconFromBitmap(bitmap, context, adaptive)
}

fun ShortcutInfoCompat.Builder.setIconFromBitmap(
    bitmap: Bitmap,
    context: Context,
    adaptive: Boolean = true
): ShortcutInfoCompat.Builder {

    // Adaptive conversion needs both the flag and Oreo or later; otherwise the bitmap is used as
    // given.
    if (adaptive && isAtLeastOreo()) {
        this.setIcon(IconCompat.createWithBitmap(BitmapUtils.adaptiveBitmap(bitmap, context)))
    } else {
        this.setIcon(IconCompat.createWithBitmap(bitmap))
    }

    return this
}

fun ShortcutInfoCompat.Builder.setIconFromDrawable(
    drawable: Drawable, context: Context, adaptive: Boolean = true
): ShortcutInfoCompat.Builder {
    val bitmap = BitmapUtils.drawable2Bitmap(drawable)
    return this.setIconFromBitmap(bitmap, context, adaptive)
}

fun ShortcutInfoCompat.Builder.setIntentWithAction(
    intent: Intent,
    action: String = Intent.ACTION_VIEW
): ShortcutInfoCompat.Builder {
    // The passed intent is changed in place; an existing action is kept, and only a null or empty
    // one becomes the default ACTION_VIEW.
    if (TextUtils.isEmpty(intent.action)) intent.action = action
    return this.setIntent(intent)
}
