package com.VelroTia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * Lists asset images under folder path, loading each through Universal Image Loader and marking the
 * item at pos as selected.
 */
public class CustomArrayAdp extends ArrayAdapter<String> {

	Context context;
	List<String> values;
	String path;
	String imageUri;
	/**
	 * Defaults to 0, so the first row is marked until setSel is called.
	 */
	int pos;
	/**
	 * resetViewBeforeLoading clears a recycled row before its new image arrives, and
	 * IN_SAMPLE_POWER_OF_2 scales large images down to the view size in halving steps.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading(true).cacheInMemory(true)
			.cacheOnDisk(true)
			.showImageOnLoading(R.drawable.notification_template_icon_bg)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
			.bitmapConfig(Bitmap.Config.ARGB_8888).build();

	public CustomArrayAdp(Context context, List<String> values, String path) {
		super(context, com.KIXCNX.Ghostcamerafrank.R.layout.custom_layout, values);
		this.context = context;
		this.values = values;
		this.path = path;
	}

	/**
	 * Field initialisers run after super(), so getContext() already returns the context passed to
	 * the constructor.
	 */
	private LayoutInflater mInflater = (LayoutInflater) getContext()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	public static int Selected_frame;

	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {

		Holder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(com.KIXCNX.Ghostcamerafrank.R.layout.custom_layout, parent,
					false);
			holder = new Holder();
			holder.ivStickerListItem = convertView
					.findViewById(com.KIXCNX.Ghostcamerafrank.R.id.ivflipver);
			holder.ivselect = convertView.findViewById(com.KIXCNX.Ghostcamerafrank.R.id.lay57);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		imageUri = "assets://" + path + "/" + values.get(position);

		ImageLoader.getInstance().displayImage(imageUri, holder.ivStickerListItem,
				options);

		if (pos == position) {
			holder.ivselect
					.setImageResource(com.KIXCNX.Ghostcamerafrank.R.drawable.icon_crop_threetwo);
		} else {
			holder.ivselect.setImageBitmap(null);
		}
return convertView;
}

	public String getPath() {
		return path;
	}

	public void setSel(int pos) {
		this.pos = pos;
	}

	public void setPath(String path) {
		this.path = path;

	}

	class Holder {
		public ImageView ivStickerListItem;
		public ImageView ivselect;
	}
}
