// Stand-in for youth banner 1.4.x (com.youth.banner, not served at 1.4.x): loads one banner picture
// into its ImageView (the app supplies a Glide-based subclass).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
