/*
 * Fills a list or grid with one swatch per colour int and draws an extra icon on the chosen
 * swatch. Callers set the chosen index with setsel and can read a swatch's colour back from its
 * view tag.
 */
package com.VelroTia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.KIXCNX.Ghostcamerafrank.R;

public class ColorAdapter extends BaseAdapter {

    /**
     * pos starts at -1, which matches no position, so no swatch is marked until setsel is called.
     */
    Activity context;private LayoutInflater inflater;private int[] items;int pos=-1;

    public ColorAdapter(Activity context, int[] items) {

        this.context = context;
        this.items = items;

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @SuppressLint("NewApi")
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = convertView;

        if (view == null) {

            view = inflater.inflate(R.layout.custom_data_view2, null);
        }

      ImageView ivView = view.findViewById(R.id.ivStickerListItem);
       // setBackground exists only from API 16 (JELLY_BEAN), so older devices clear the drawable
       // with the deprecated setBackgroundDrawable before the colour is applied.
       if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
           		ivView.setBackgroundDrawable(null);
           		ivView.setBackgroundColor(items[position]);
            } else {
    	    	ivView.setBackground(null);
    	    	ivView.setBackgroundColor(items[position]);
            }

       // The tag holds the colour as decimal text; for example, opaque red 0xFFFF0000 gives
       // "-65536".
       ivView.setTag(items[position]+"");

       if(pos == position)
       {
    	   ivView.setImageResource(R.drawable.icon_crop_threetwo);
       }
       else
       {
       	ivView.setImageBitmap(null);
       }
                    
        return view;
    }
 
    
    /**
     * This only stores the index, so the mark moves once the list redraws its rows, for example
     * after notifyDataSetChanged.
     */
    public void setsel(int pos)
    {
    	this.pos = pos;
    }
    
    @Override
    public int getCount() {

        return items.length;
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {

        return 0;
    }

}
