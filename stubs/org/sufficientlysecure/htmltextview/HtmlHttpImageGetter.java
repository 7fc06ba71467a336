/*
 * Stand-in for html-textview's HtmlHttpImageGetter (not the real library): each <img> gets an empty
 * drawable at once; the image is downloaded on a background thread and, when it arrives, drawn into
 * it (scaled to the view's width when matchParentWidth) and the text view redrawn.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WeakReference<TextView> mContainer;
    private final URI mBaseUri;
    private final boolean mMatchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        mContainer = new WeakReference<>(textView);
        mBaseUri = baseUrl == null ? null : URI.create(baseUrl);
        mMatchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable drawable = new UrlDrawable();
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(source);
                if (bitmap == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        TextView view = mContainer.get();
                        if (view == null) {
                            return;
                        }
                        BitmapDrawable image = new BitmapDrawable(view.getResources(), bitmap);
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int available = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                        if (available > 0 && (mMatchParentWidth || width > available)) {
                            height = (int) ((long) height * available / width);
                            width = available;
                        }
                        image.setBounds(0, 0, width, height);
                        drawable.mImage = image;
                        drawable.setBounds(0, 0, width, height);
                        view.setText(view.getText());
                    }
                });
            }
        });
        return drawable;
    }

    private Bitmap download(String source) {
        HttpURLConnection connection = null;
        try {
            URL url = mBaseUri != null ? mBaseUri.resolve(source).toURL() : new URL(source);
            connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static final class UrlDrawable extends BitmapDrawable {
        Drawable mImage;

        @Override
        public void draw(Canvas canvas) {
            if (mImage != null) {
                mImage.draw(canvas);
            }
        }
    }
}
