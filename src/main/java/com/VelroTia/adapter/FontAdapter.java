/*
 * Shows one row per font file from the assets fonts folder, each row displaying the same string
 * resource in its font, and highlights the row at pos with a background drawable. Row views are
 * recycled through a ViewHolder held in the view tag.
 */
package com.VelroTia.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.KIXCNX.Ghostcamerafrank.R;

public class FontAdapter extends BaseAdapter {
 
    /**
     * pos defaults to 0, so the first font is highlighted before setSel is called.
     */
    Activity context; private LayoutInflater inflater; private String[] items; Typeface tf; int pos;
    public FontAdapter(Activity context, String[] listFont) {
 
        this.context = context;
        this.items = listFont;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
 
static class ViewHolder{
    public TextView txt;
}

    @Override
    public int getCount() {
        return items.length;
    }
 
    @Override
    public Object getItem(int position) {
        return null;
    }
 
    @Override
    public long getItemId(int position) {
        return 0;
    }
 
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View vi = view;
        ViewHolder viewHolder;
        if (view == null) {
            vi = inflater.inflate(R.layout.dialog_validation, null);
            viewHolder = new ViewHolder();
            viewHolder.txt = vi.findViewById(R.id.ivSplash);
            vi.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder)vi.getTag();
        }
        try{
            // A typeface is created from assets on every bind; for example, "a.ttf" loads
            // "fonts/a.ttf". If this throws, the text, typeface and tag stay as the recycled row
            // had them.
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + items[position]);
            viewHolder.txt.setText(context.getResources().getString(R.string.yes));
            viewHolder.txt.setTypeface(tf);
            viewHolder.txt.setTag(items[position]);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        
        // The background is set on every bind in both branches, so a recycled row never keeps an
        // old highlight.
        if(pos == position)
        {
        	vi.setBackgroundResource(com.VelroTia.SelfiebyHeart.R.drawable.selectioneffect);
        }else{
        	vi.setBackgroundColor(Color.TRANSPARENT);
        }
        return vi;
    }
    
    /**
     * This only stores the index; the highlight changes on each row's next getView.
     */
    public void setSel(int pos)
    {
    	this.pos = pos;
    }
}
