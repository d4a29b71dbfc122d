/*
 * Checks whether any activity can view a URI string, and opens it with an ACTION_VIEW intent.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UriIntentUtils {
    public static boolean canOpenUrl(Context context, String uriStr) {
        Uri uri = Uri.parse(uriStr);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        // A null component means no installed activity resolves the intent.
        return componentName != null;
    }

    public static void openUrl(Context context, String uriStr) {
        Uri uri = Uri.parse(uriStr);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // No resolution check is done here; calling canOpenUrl first avoids
        // ActivityNotFoundException when nothing handles the URI.
        context.startActivity(intent);
    }
}
