/*
 * Shows the photos of one album, received as a PhotoAibum extra, in a grid. The user picks one
 * photo in type 0, or several up to nine in type 1. Photos already chosen arrive in the "paths"
 * extra and are flagged as selected in the album's list on create. Each tap updates the item's
 * flag and the paths list, then redraws only that cell's check mark. The confirm button returns
 * the choice to the caller: string paths in single mode, or the PhotoItem list in multi mode.
 */
package com.brilalio.merchant.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.PhotoAdappter;
import com.brilalio.merchant.bean.PhotoAibum;
import com.brilalio.merchant.bean.PhotoItem;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.utils.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 相册展示页面
 */

public class PhotoActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    protected int lastItem;
    int screenW;
    private PhotoAdappter adapter;
    private TextView titletext;
    private GridView gridLv;
    private Button sureBtn;
    private List<PhotoItem> photoItemList;
    private PhotoAibum aibum;
    private static final String[] STORE_IMAGES = {
            Media.DISPLAY_NAME,//图片显示名称
            Media.DATA,
            Media.LONGITUDE,
            Media._ID,
            Media.BUCKET_ID,//bucket_id专辑目录ID
            Media.BUCKET_DISPLAY_NAME
    };
    private LinearLayout backBtn;
    private ImageView ivleft;
    /**
     * Static, so the running count is shared by all instances; each onCreate overwrites it from
     * the intent.
     */
    private static int count;
    private int type = 0;// 0 单选，1 多选（最多9张）
    /**
     * The current selection in tap order; this is the list returned to the caller.
     */
    private ArrayList<PhotoItem> paths = new ArrayList<PhotoItem>();
    private ArrayList<PhotoItem> ItemList = new ArrayList<PhotoItem>();
    private ArrayList<String> params = new ArrayList<>();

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
        setContentView(R.layout.activity_photoalbum_gridview);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // count and type default to -1 when the extras are absent. With type -1, neither selection
        // branch adds items and the confirm button does nothing.
        count = getIntent().getIntExtra("count", -1);
        type = getIntent().getIntExtra("type", -1);
        screenW = getWindowManager().getDefaultDisplay().getWidth();
        aibum = (PhotoAibum) getIntent().getExtras().get("aibum");
        paths = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("paths");
        // The caller may omit paths, so an empty list is substituted and later code can use it
        // without a null check.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        photoItemList = aibum.getBitList();
        // The "add" item with id -1 is removed from the incoming selection, so it is never marked
        // or returned. contains and remove match it through PhotoItem's equals.
        PhotoItem imageItem = new PhotoItem(-1, "add");
        if (paths != null && paths.contains(imageItem)) {
            paths.remove(imageItem);
        }
        // This must run before initView, so that the adapter is built from items that are already
        // flagged as selected.
        getPhotoAlbum();
        findViewById();
        initView();
    }

    protected void findViewById() {
        backBtn = (LinearLayout) findViewById(R.id.ll_left);
        ivleft = (ImageView) findViewById(R.id.iv_left);
        sureBtn = (Button) findViewById(R.id.photo_sure);
        titletext = (TextView) findViewById(R.id.title);
        gridLv = (GridView) findViewById(R.id.photo_gridview);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void initView() {
        backBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        titletext.setText("相册");
        adapter = new PhotoAdappter(this, photoItemList, screenW);
        gridLv.setAdapter(adapter);
        gridLv.setOnItemClickListener(this);
        // A positive incoming count is shown on the confirm button; for -1 or 0 the layout's own
        // text is kept.
        if (count > 0) {
            sureBtn.setText("确定(" + count + ")");
        }

    }

    // 将已选中的图片在当前相册中标记为选中
    private void getPhotoAlbum() {
        // Each incoming path is located in this album with indexOf, using PhotoItem's equals, and
        // that item is flagged. Paths that belong to other albums match nothing and are skipped.
        if (paths != null && !paths.isEmpty()) {
            if (photoItemList != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (photoItemList.contains(paths.get(i))) {
                        photoItemList.get(photoItemList.indexOf(paths.get(i))).setSelect(true);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.photo_sure:
                // Single mode returns only the first selected item's file path, as a one-element
                // string list under "paths". Multi mode returns the PhotoItem list itself, which
                // may be empty.
                if (type == 0 && !paths.isEmpty()) {
                    ArrayList<String> pathsList = new ArrayList<String>();
                    // In single mode confirming with no photo selected does nothing.
                    pathsList.add(paths.get(0).getPath());
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("paths", pathsList);
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("paths", paths);
                    setResult(RESULT_OK, intent);
                    APPLogger.e("ffc", "overridePendingTransition=" + paths.size());
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Refreshes only the confirm label; in multi mode it reads, for example, "确定(3/9)" when count
     * is 3.
     */
    private void addOrdelete(PhotoItem photoItem, boolean isSeclect) {
        if (type == 0) {
            sureBtn.setText("确定");
        } else {
            sureBtn.setText("确定(" + count + "/9)");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        PhotoItem item = photoItemList.get(i);
        // Tapping a selected item deselects it and decrements count in either mode.
        if (item.isSelect()) {
            item.setSelect(false);
            ItemList.remove(item);
            paths.remove(item);
            count--;
            addOrdelete(item, item.isSelect());
        } else {
            if (type == 0) {
                // In single mode, any previous choice is unflagged, and its cell is redrawn if it
                // belongs to this album; the selection is then replaced by the tapped item. count
                // is not changed on this path.
                if (paths.size() >= 1) {
                    PhotoItem old = paths.get(0);
                    if (photoItemList.contains(old)) {

                        int positon = photoItemList.indexOf(old);
                        old.setSelect(false);
                        updataPinglunInUiThread(positon, old);

                    }
                    paths.clear();
                    ItemList.clear();
                }
                item.setSelect(true);
                if (paths == null) {
                    paths = new ArrayList<>();
                }
                paths.add(item);
                ItemList.add(item);
            } else if (type == 1) {
                // Multi mode stops at nine, counting from the value passed in. At count 9 a
                // further tap only shows the toast and leaves the item unselected.
                if (count < 9) {
                    item.setSelect(true);
                    if (paths == null) {
                        paths = new ArrayList<>();
                    }
                    paths.add(item);
                    ItemList.add(item);
                    count++;
                    addOrdelete(item, item.isSelect());
                } else {
                    CustomToast.show(this, "所选照片数超出系统范围", 2000);

                }
            }
        }

        // The tapped cell is redrawn in every case, including after the limit toast, where it
        // stays unselected.
        updataPinglunInUiThread(i, item);

        SensorsDataAutoTrackHelper.trackListView(adapterView ,view, i);
    }


    /**
     * Redraws one grid cell's check mark directly through the PhotoHandler stored in its tag,
     * without notifying the adapter. Cells outside the visible range are left alone.
     */
    public void updataPinglunInUiThread(final int position, final PhotoItem item) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int visibleFirstposition = gridLv.getFirstVisiblePosition();
                int visibleLastPosition = gridLv.getLastVisiblePosition();
                if (position >= visibleFirstposition && position <= visibleLastPosition) {
                    // Grid children are indexed from the first visible position: position 20 with
                    // first visible 12 is child 8.
                    View view = gridLv.getChildAt(position - visibleFirstposition);
                    PhotoAdappter.PhotoHandler holder = (PhotoAdappter.PhotoHandler) view.getTag();
                    if (holder != null) {
                        if (item.isSelect()) {
                            holder.getmSelect().setImageResource(R.drawable.option);
                            holder.getmSelect().setVisibility(View.VISIBLE);
                        } else {
                            holder.getmSelect().setVisibility(View.INVISIBLE);
                            holder.getmSelect().setImageResource(0);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
