/*
 * Shows a list of image paths as rows. Paths ending in .svg are drawn from the app's assets as
 * vector pictures; any other path is drawn as a bitmap from BitmapLoader.
 */
package com.nordetix.venus.adapter;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.venus.R;
import com.nordetix.venus.util.BitmapLoader;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {
    private Context context;
    private List<String> paths;

    public ImageListAdapter(Context context, List<String> paths) {
        this.context=context;
        this.paths=paths;
    }

    @Override
    public int getCount() {
        return paths==null?0:paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView=View.inflate(context,R.layout.content_image_item,null);
        }
        ImageView imageView=(ImageView) convertView.findViewById(R.id.id_imageView);
        String path=paths.get(position);

        // endsWith is case-sensitive, so only a lowercase .svg suffix takes the vector branch and
        // every other path goes to BitmapLoader.
        if(path.endsWith(".svg")) {
            try {
                PictureDrawable pictureDrawable = com.larvalabs.svgandroid.SVGParser.getSVGFromAsset(context.getAssets(), path).createPictureDrawable();
                // The picture-backed drawable is drawn through a software layer, because
                // hardware-accelerated canvases on older Android versions cannot draw a Picture.
                imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                imageView.setImageDrawable(pictureDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imageView.setImageBitmap(BitmapLoader.loadBitmap(context,paths.get(position)));
        }
        // CENTER_INSIDE scales the image down to fit without cropping and never enlarges it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return convertView;
    }
}
