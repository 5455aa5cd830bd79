/*
 * This is the first step of the photo picker. It queries the device's image store, groups the
 * images into albums by bucket id and shows them in a grid. Tapping an album opens PhotoActivity
 * with that album, plus the count, type and paths extras received from the caller. When
 * PhotoActivity returns RESULT_OK, its data is passed unchanged to this activity's own caller and
 * this screen closes; any other result leaves the album grid open.
 */
package com.brilalio.merchant.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.PhotoAibumAdapter;
import com.brilalio.merchant.bean.PhotoAibum;
import com.brilalio.merchant.bean.PhotoItem;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhotoAlbumActivity extends Activity implements AdapterView.OnItemClickListener {

    TextView tv_title;
    ImageView iv_left;
    private LinearLayout backBtn;
    private GridView aibumGV;
    private PhotoAibumAdapter adapter;
    private List<PhotoAibum> aibumList;
    private static final String[] STORE_IMAGES = {
            Media.DISPLAY_NAME,  //图片显示名称
            Media.DATA,
            Media.LONGITUDE,
            Media._ID,
            Media.BUCKET_ID,     //bucket_id专辑目录ID
            Media.BUCKET_DISPLAY_NAME
    };
    private int count;
    private int type;
    private ArrayList<PhotoItem> paths = new ArrayList<PhotoItem>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayAdaptHelper.wrapFontScale(newBase));
    }

    @Override
    public Resources getResources() {
        return DisplayAdaptHelper.adaptResources(this, super.getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoalbum);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        APPLogger.e("ffc", "onCreate 11111");
        // count, type and paths are only forwarded to PhotoActivity here; -1 marks a missing count
        // or type.
        count = getIntent().getIntExtra("count", -1);
        type = getIntent().getIntExtra("type", -1);
        // paths is null when the caller sends none, and it is forwarded as is; PhotoActivity
        // replaces null with an empty list.
        paths = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("paths");
        findViewById();
        initView();
    }

    protected void findViewById() {
        backBtn = findViewById(R.id.ll_left);
        aibumGV = (GridView) findViewById(R.id.album_gridview);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.title);
        tv_title.setText("相册");
    }


    protected void initView() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        aibumList = getPhotoAlbum();
        adapter = new PhotoAibumAdapter(aibumList, this);
        aibumGV.setAdapter(adapter);
        aibumGV.setOnItemClickListener(this);
    }


    // 按目录（bucket_id）归类系统相册中的图片
    private List<PhotoAibum> getPhotoAlbum() {
        List<PhotoAibum> aibumList = new ArrayList<PhotoAibum>();
        // Columns are read by index in STORE_IMAGES order: 1 is the file path, 3 the id, 4 the
        // bucket id and 5 the bucket name.
        Cursor cursor = MediaStore.Images.Media.query(getContentResolver(), Media.EXTERNAL_CONTENT_URI, STORE_IMAGES);
        // A null cursor gives an empty album list, not an error.
        if (cursor != null) {
            Map<String, PhotoAibum> countMap = new HashMap<String, PhotoAibum>();

            // Walking from the last row back to the first stores each album's photos in reverse
            // cursor order. The first row met for a bucket, which is the last row in cursor order,
            // supplies the id passed to setBitmap.
            if (cursor.moveToLast()) {
                do {
                    String path = cursor.getString(1);
                    String id = cursor.getString(3);
                    String dir_id = cursor.getString(4);
                    String dir = cursor.getString(5);
                    if ("Pictures".equals(dir)) {
                        APPLogger.e("ffc", "path==" + path + " dir_id==" + dir_id + " dir==" + dir);
                    }
                    if (!countMap.containsKey(dir_id)) {
                        PhotoAibum aibum = new PhotoAibum();
                        aibum.setName(dir);
                        aibum.setBitmap(Integer.parseInt(id));
                        aibum.setCount("1");
                        aibum.getBitList().add(new PhotoItem(Integer.valueOf(id), path));
                        countMap.put(dir_id, aibum);
                    } else {
                        PhotoAibum aibum = countMap.get(dir_id);
                        // The count is kept as a string, so each further image parses and rewrites
                        // it: "1" becomes "2", then "3".
                        aibum.setCount(String.valueOf(Integer.parseInt(aibum.getCount()) + 1));
                        aibum.getBitList().add(new PhotoItem(Integer.valueOf(id), path));
                    }
                } while (cursor.moveToPrevious());
            }
            cursor.close();
            // Albums are added in HashMap key order, which is unspecified, so the grid order need
            // not follow the image store's order.
            Iterator<String> iter = countMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                aibumList.add(countMap.get(key));
            }
        }
        return aibumList;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(PhotoAlbumActivity.this, PhotoActivity.class);
        intent.putExtra("aibum", aibumList.get(i));
        intent.putExtra("count", count);
        intent.putExtra("type", type);
        intent.putExtra("paths", paths);
        // Request code 2 is the one onActivityResult checks for.
        startActivityForResult(intent, 2);
        SensorsDataAutoTrackHelper.trackListView(adapterView ,view, i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        APPLogger.e("ffc", "onActivityResult===" + requestCode + "  " + resultCode);

        // Only a successful result for request 2 closes this screen; any other result leaves the
        // album grid open for another choice.
        if (RESULT_OK == resultCode && 2 == requestCode) {
            APPLogger.e("ffc", "onActivityResult===");
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void initGoneVisible() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
