// Stands in for Glide's RequestBuilder: shows a resource, or fetches a URL off the main thread (cached), with a placeholder and error image.
package androidx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class sU {
    private final Glide glide;
    private int resource;
    private String url;
    private int placeholder;
    private boolean centerCrop;

    public sU(Glide glide, zU manager, Class<?> type, android.content.Context context) {
        this.glide = glide;
    }

    /**
     * Ignores the options, whereas Glide's apply merges them into the request.
     */
    public sU a(Object options) {
        return this;
    }

    public sU A(int resource) {
        this.resource = resource;
        return this;
    }

    public sU B(String url) {
        this.url = url;
        return this;
    }

    public sU e(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public sU j() {
        centerCrop = true;
        return this;
    }

    public ImageView y(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageResource(url == null ? resource : placeholder);
        Bitmap cached = url == null ? null : glide.cache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
        } else if (url != null) {
            new Thread(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException ignored) {
                }
                Bitmap loaded = bitmap;
                // A late download still lands on the view after a newer request, whereas Glide
                // cancels a view's earlier request.
                view.post(() -> {
                    if (loaded != null) {
                        glide.cache.put(url, loaded);
                        view.setImageBitmap(loaded);
                    }
                });
            }).start();
        }
        return view;
    }
}
