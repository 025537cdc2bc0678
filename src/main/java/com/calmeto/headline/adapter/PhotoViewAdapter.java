/*
 * Pages a list of image URLs as full-size views in a photo viewer. Each page is built fresh in
 * createItemView: a URL whose media type is GIF gets an inflated layout with a GifImageView loaded
 * by GifLoader and given a touch listener, and any other URL gets a PhotoView filled by the app's
 * image loader with a load listener and a tap listener. Both kinds start with the shared
 * placeholder drawable, and the listener classes receive this adapter.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.callback.BitmapCallback;
import com.calmeto.headline.callback.PhotoActionCallback;
import com.calmeto.headline.utils.GifLoader;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewAdapter extends PagerAdapter{



    ArrayList<String> urls = new ArrayList<String>();
    LayoutInflater inflater;
    Drawable placeholder;
    PhotoActionCallback photoListener;
    /**
     * Read when a GIF page is created, so set it before the pages are instantiated; pages built
     * earlier keep the value they got.
     */
    BitmapCallback gifCallback;

    Handler handler = new PhotoViewHandler(this);

    HeadLineApp app = HeadLineApp.initComponents();



    public PhotoViewAdapter(Context context){
        inflater = LayoutInflater.from(context);
        // One placeholder drawable is shared by every page.
        placeholder = context.getResources().getDrawable(R.drawable.default_img_big);
    }

    private View createItemView(Context context, final String url){
       View view = null;
        // The branch follows FileUtils' media type for the URL; only the type string GIF takes the
        // GIF path.
        if(FileUtils.getMediaType(url).getType().equals("GIF")) {

            view = inflater.inflate(R.layout.item_photoviewer, null);
            GifImageView imageView = (GifImageView) view.findViewById(R.id.giv_gif);
            imageView.setOnTouchListener(new PhotoTouchListener(this));
            GifLoader loader = GifLoader.getInstance(context);
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // The cast applies to the scaled product, so a density of 2.75 gives 2.75 * 250 = 687 px
            // of height.
            lp.height = (int) (HeadLineApp.initComponents().screenDensity * 250);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundDrawable(placeholder);

            loader.loadGif(url,imageView,gifCallback);
        } else {
            PhotoView imageView = new PhotoView(context);
            view = imageView;
            imageView.setImageDrawable(placeholder);
            app.getImageLoader().displayImage(url,imageView,new PhotoLoadListener(this, imageView));
            imageView.setOnPhotoTapListener(new PhotoTapListener(this));
        }
       return view;
    }


    /**
     *添加一页
     */
    public View addPage(ViewGroup container,int position)
    {
        View view = createItemView(container.getContext(), urls.get(position));
        // Makes the page fill the pager in both dimensions.
        container.addView(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        return view;
    }

    public void setGifCallback(BitmapCallback gifCallback) {
        this.gifCallback = gifCallback;
    }

    public void setPhotoListener(PhotoActionCallback photoListener) {
        this.photoListener = photoListener;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls.clear();
        // Copies the elements, so later changes to the caller's list do not reach the pager.
        this.urls.addAll(urls);
        // getItemPosition is not overridden, so PagerAdapter's default POSITION_UNCHANGED keeps
        // pages that are already built with their old images.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return urls.size();
    }





    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is not cached, so a page that comes back is built and loaded again.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        return addPage(view, position);
    }

}
