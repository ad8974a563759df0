/*
 * Shows image files from local paths as nearly square thumbnails sized from the screen width,
 * loading each through Universal Image Loader with memory and disk caching. Rows reuse their
 * ImageView through a ViewHolder, and the thumbnail size is set once, when a row is inflated.
 */
package com.VelroTia.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.arthisoftlib.AISCommon;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

	ArrayList<String> values;
	Context context; public boolean none= false; LayoutInflater inflator; int size[]; int countt;
	DisplayImageOptions options;
	
	public ImageAdapter(ArrayList<String> values,Context context)
	{
		this.values = values;
		this.context = context;
		// The context is cast to Activity, so passing another kind of Context throws
		// ClassCastException.
		size = new AISCommon((Activity) context).getScreenSizeInPixels();
		// RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.notification_template_icon_bg)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).build();
		inflator = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View rowview = convertView;
		if(rowview == null)
		{
			rowview = inflator.inflate(R.layout.notification_action_tombstone,parent, false);
			holder = new ViewHolder();
			holder.ivView = rowview.findViewById(com.facebook.ads.R.id.image);
			// This uses integer division: with size[0] at 1080 and the integer resource at 4, the
			// view is 270 wide and 267 high.
			holder.ivView.getLayoutParams().width = size[0]/context.getResources().getInteger(R.integer.cancel_button_image_alpha);
			holder.ivView.getLayoutParams().height = (size[0]/context.getResources().getInteger(R.integer.cancel_button_image_alpha)) - 3;
			rowview.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)rowview.getTag();
		}
		// These options do not reset the view before loading, so this line clears a recycled row's
		// old picture until the new one arrives.
		holder.ivView.setImageBitmap(null);
		ImageLoader.getInstance().displayImage("file://" + values.get(position), holder.ivView, options);
		return rowview;
	}

	public void setnone(boolean val) {
		none = val;
	}

	private static class ViewHolder
	{
		ImageView ivView;
	}
}
