/*
 * Feeds a photo-album grid: each cell shows a picture scaled to a third of the screen width and a
 * check mark when its PhotoItem is selected. getView reuses cells through a PhotoHandler stored as
 * the view tag, and it starts an ImageLoadAsync on the MediaAsync pool for the item's path. The
 * image view is tagged with the photo id. Load_ImgTask checks that tag before it draws, so a
 * recycled cell does not show a stale thumbnail. The cache helpers put bitmaps into mMemoryCache,
 * look them up by photo id, and drop the cache reference.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.ansy.ImageLoadAsync;
import com.brilalio.merchant.ansy.MediaAsync;
import com.brilalio.merchant.bean.PhotoItem;

import java.util.List;

public class PhotoAdappter extends BaseAdapter {

	private Context context;
	private List<PhotoItem> list;
	private LruCache<Integer, Bitmap> mMemoryCache;
	private Drawable drawable;
	private boolean isRecyle = false;//是否已经释放
	/**
	 * Cell side in pixels, e.g. a 1080 px screen gives (1080 - 50) / 3 = 343.
	 */
	int img_w;
	int screenW;

	public PhotoAdappter(Context context, List<PhotoItem> list,int screenW) {
		super();
		this.context = context;
		this.list = list;
		this.screenW=screenW;
		img_w=(screenW-50)/3;

		// Get memory class of this device, exceeding this amount will throw an
		// OutOfMemory exception.
		final int maxMemory = (int) Runtime.getRuntime().maxMemory();

	}




	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public PhotoItem getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		PhotoHandler phandler = null;
		// Without a recycled view the cell is inflated once, sized to img_w square and tagged with
		// its handler; later calls only fetch that handler from the tag.
		if (convertView == null) {
			phandler = new PhotoHandler();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_photoalbum_gridview, null);
			phandler.mImageView = (ImageView) convertView
					.findViewById(R.id.photo_img_view);
			phandler.mSelect = (ImageView) convertView
					.findViewById(R.id.photo_select);

			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) phandler.mImageView
					.getLayoutParams();
			// Width and height are both set to img_w, which keeps every cell square whatever the
			// picture's aspect ratio.
			lp.width=img_w;
			lp.height=img_w;
			phandler.mImageView.setLayoutParams(lp);
			convertView.setTag(phandler);
		} else {
			phandler = (PhotoHandler) convertView.getTag();
		}
		PhotoItem photo_item = list.get(position);
		// A selected cell has its image cleared and the check mark shown; an unselected one hides
		// the mark and clears its drawable, so recycled cells never inherit the previous
		// selection.
		if (photo_item.isSelect()) {
			phandler.mImageView.setImageBitmap(null);
			phandler.mSelect.setImageResource(R.drawable.option);
			phandler.mSelect.setVisibility(ImageView.VISIBLE);
		} else {
			phandler.mSelect.setVisibility(ImageView.INVISIBLE);
			phandler.mSelect.setImageResource(0);
		}
		if (photo_item != null) {

			int img_id = list.get(position).getPhotoID();
			// Tagging with the photo id lets a finished load confirm the cell still shows the same
			// photo.
			phandler.mImageView.setTag(img_id);
			// Cleared before loading so the cell is blank, not showing the previous photo, until
			// the new image arrives.
			phandler.mImageView.setImageBitmap(null);

				// Runs on MediaAsync.THREAD_POOL_EXECUTOR, so several cells can load in parallel
				// instead of queuing one after another.
				new ImageLoadAsync(context, phandler.mImageView, img_w)
				.executeOnExecutor(MediaAsync.THREAD_POOL_EXECUTOR,
						list.get(position).getPath());

		}
		return convertView;
	}

	/**
	 * Fetches the MediaStore micro thumbnail for img_id in the background and applies it only if
	 * the target view's tag still equals img_id.
	 */
	class Load_ImgTask extends AsyncTask<Integer, Integer, Bitmap> {

		PhotoHandler item;
		int img_id;
		int position;

		public Load_ImgTask(PhotoHandler item, int img_id, int position) {
			super();
			this.item = item;
			this.img_id = img_id;
			this.position = position;
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {
			return MediaStore.Images.Thumbnails.getThumbnail(
					context.getContentResolver(), img_id,
					MediaStore.Images.Thumbnails.MICRO_KIND, null);
		}

		@Override
		protected void onPostExecute(Bitmap result) {

			// The tag check drops results for views that were rebound to another photo while the
			// task ran.
			if (item.mImageView.getTag() != null
					&& img_id == (Integer) item.mImageView.getTag()) {
				item.mImageView.setImageBitmap(result);
				if (mMemoryCache.get(img_id) == null)
					addBitmapToMemoryCache(img_id, result);
				item.mImageView.invalidate();

				if (list.get(position).isSelect()) {
					item.getmSelect().setImageResource(R.drawable.option);
					item.getmSelect().setVisibility(ImageView.VISIBLE);
				}
			}
		}

	}

	/**
	 * Puts the bitmap only when the key has no entry yet, so the first bitmap stored for a photo
	 * id is kept.
	 */
	public void addBitmapToMemoryCache(Integer key, Bitmap bitmap) {
		if (getBitmapFromMemoryCache(key) == null) {
			mMemoryCache.put(key, bitmap);
		}
	}

	public Bitmap getBitmapFromMemoryCache(Integer key) {
		return mMemoryCache.get(key);
	}
	/**
	 * Drops the cache reference only when it exists and holds entries; an empty cache is left in
	 * place.
	 */
	public void removeAllCache(){
		
		if(mMemoryCache!=null&&mMemoryCache.size()>0){

			mMemoryCache=null;
		}
		
	}

	/**
	 * View holder kept in the cell's tag, holding the picture view and the selection mark view.
	 */
	public class PhotoHandler {
		ImageView mImageView;
		ImageView mSelect;

		public ImageView getmImageView() {
			return mImageView;
		}

		public void setmImageView(ImageView mImageView) {
			this.mImageView = mImageView;
		}

		public ImageView getmSelect() {
			return mSelect;
		}

		public void setmSelect(ImageView mSelect) {
			this.mSelect = mSelect;
		}

	}


}
