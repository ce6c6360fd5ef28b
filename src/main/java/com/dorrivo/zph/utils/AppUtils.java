/*
 * Static helpers for screens: one downloads and decodes an image off the main thread and posts the
 * bitmap back to the view, and the other copies text through the stored context.
 */
package com.dorrivo.zph.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class AppUtils {

    /** The application's context, kept by BaseActivity. */
    public static Context context;

    /** Fetches the image at url on a thread of its own and shows it in imageView. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // post runs the update on the view's thread; data that is not an image decodes to
                // null, which clears the view.
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (Exception e) {
                // The view keeps what it shows.
            }
        }).start();
    }

    /**
     * Throws NullPointerException until some BaseActivity's onCreate has set context; the text
     * also serves as the clip's label.
     */
    public static void copyToClipboard(String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
