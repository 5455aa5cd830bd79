/*
 * Builds a new cell for each album on every call and ignores convertView. Each cell is a square
 * cover one third of the screen width wide, then "name(count)" on one line. The cover is a mini
 * thumbnail fetched from MediaStore using the value of album.getBitmap(). The list is held as
 * given, and null shows nothing.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.bean.PhotoAibum;

import java.util.List;

/**
 * Grid of the phone's photo albums: the cover picture, then the album name and photo count.
 */
public class PhotoAibumAdapter extends android.widget.BaseAdapter {
    private final List<PhotoAibum> data;
    private final Context context;

    public PhotoAibumAdapter(List<PhotoAibum> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public PhotoAibum getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Screen width in pixels divided by three, for example 1080 / 3 = 360 px per side, so
        // three covers fill a row.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(cover, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setSingleLine(true);
        cell.addView(name);
        PhotoAibum album = getItem(position);
        // A name "Camera" with count 42 shows as "Camera(42)".
        name.setText(album.getName() + "(" + album.getCount() + ")");
        try {
            // Nothing is cached, so the thumbnail is queried again each time getView builds this
            // cell.
            Bitmap thumb = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
                    album.getBitmap(), MediaStore.Images.Thumbnails.MINI_KIND, null);
            cover.setImageBitmap(thumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cell;
    }
}
