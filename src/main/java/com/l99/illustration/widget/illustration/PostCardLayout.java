/*
 * Composes a postcard from a background template, a full-size frame view added as the first child,
 * and a limited number of image illustrations. Each illustration is centred with a random offset.
 * The view's size is known only after the first layout, so the shared IllustrationTouchListener is
 * created then; it is attached to the layout and to every illustration, and a touch-down selects
 * that illustration by giving it a frame background. A snapshot reads the drawing cache, scales it
 * to the recorded size and writes it as a JPEG, reporting start, success or failure to an optional
 * listener. Bitmaps of added illustrations are kept until release recycles them.
 */
package com.l99.illustration.widget.illustration;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class PostCardLayout extends RelativeLayout {
	
	public static final int DEFAULT_MAX_COUNT = 3;
	/**
	 * JPEG quality passed to Bitmap.compress, range 0–100.
	 */
	public static final int DEFAULT_SNAPSHOT_QUALITY = 100;
	
	public interface SnapshotSaveListener {
		public void onSaveStart();
		public void onSaveSuccess();
		public void onSaveFailed();
	}
	
	private Context context;
	
	private Random random = new Random();
	
	/**
	 * Keys are random UUIDs, so adding the same bitmap twice gives two entries. Entries are not
	 * removed when an illustration is removed; only release empties the map.
	 */
	private HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
	
	private DisplayMetrics displayMetrics;
	
	private int maxIllustrationCount;
	/**
	 * Both stay 0 until the first global layout sets them.
	 */
	private int viewWidth;
	private int viewHeight;
	private int snapshotQuality;
	
	private int selectedBgFrameResId;

	private DrawImageView frameView;

	private IllustrationTouchListener touchListener;
	private View.OnLongClickListener illustrationLongClickListener;
	private View.OnClickListener illustrationClickListener;
	private SnapshotSaveListener snapshotSaveListener;
	
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			int what = msg.what;
		};
	};

    public PostCardLayout( Context context) {
            super(context);
            init(context);
    }

    public PostCardLayout( Context context,  AttributeSet attrs) {
            super(context, attrs);
            init(context);
    }

    public PostCardLayout( Context context,  AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init(context);
    }
    
    private void init( Context context) {
            this.context = context;
            this.maxIllustrationCount = DEFAULT_MAX_COUNT;
            this.snapshotQuality = DEFAULT_SNAPSHOT_QUALITY;

            this.displayMetrics = getResources().getDisplayMetrics();

            frameView = new DrawImageView(context);

            // Size is only known after the first layout pass
            ViewTreeObserver observer = getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                            // Removed on the first call, so this setup runs only once, even after
                            // later layouts.
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            viewWidth = getWidth();
                            viewHeight = getHeight();

                            touchListener = new IllustrationTouchListener(viewWidth, viewHeight, new IllustrationTouchHandler());
                            setOnTouchListener(touchListener);

                            // Illustrations added before this pass were placed from a zero size.
                            for (int i = 0; i < getChildCount(); i++) {
                                    View child = getChildAt(i);
                                    if (child != frameView) {
                                            child.setOnTouchListener(touchListener);
                                            LayoutParams lp = (LayoutParams) child.getLayoutParams();
                                            // Example: view 600 wide, illustration 100 wide. Added
                                            // early, it got l = (0-100)/2 = -50; adding 300 gives
                                            // 250, the same as (600-100)/2.
                                            lp.leftMargin += viewWidth / 2;
                                            lp.topMargin += viewHeight / 2;
                                            child.setLayoutParams(lp);
                                    }
                            }

                            // A long-click listener registered before layout is stored and applied
                            // here.
                            if (illustrationLongClickListener != null) {
                                    touchListener.registerViewOnLongClickListener(illustrationLongClickListener);
                            }
                    }
            });

            LayoutParams layparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            // Added in init, so the frame view is child 0 and counts toward getChildCount in the
            // limit checks below.
            addView(frameView, layparams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	return super.onInterceptTouchEvent(ev);
    }

	public void registerSnapshotSaveListener(SnapshotSaveListener snapshotSaveListener) {
		this.snapshotSaveListener = snapshotSaveListener;
	}
	
	public void initTemplate(int templateBg) {
		setBackgroundResource(templateBg);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void initTemplate(Drawable templateBg) {
		setBackground(templateBg);
	}
	
	public void refreshTemplate(int templateBg) {
		setBackgroundResource(templateBg);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void refreshTemplate(Drawable templateBg) {
		setBackground(templateBg);
	}
	
	public void refreshTemplateFrame(Bitmap frameBitmap) {
		frameView.setFrameImageView(frameBitmap);
	}

	public void refreshTemplateFrame(int frameResId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
        // Setting inDensity to the screen density makes the source and target densities equal, so
        // the bitmap is decoded without density scaling.
        options.inDensity = displayMetrics.densityDpi;
        Bitmap bgbitmap = BitmapFactory.decodeResource(getResources(),frameResId,options);
		frameView.setFrameImageView(bgbitmap);
		frameView.invalidate();
	}

	public boolean addIllustration(int illustrationId) {
		// The count includes the frame view. With a limit of 3, adds succeed at counts 1, 2 and 3
		// and fail at 4, allowing 3 illustrations. Views waiting for their delayed removal still
		// count.
		if (getChildCount() > maxIllustrationCount) return false;
		
		ImageView illustrationView = new ImageView(context);
		illustrationView.setImageResource(illustrationId);
		
		return addIllustrationView(illustrationView);
	}
	
	public boolean addIllustration(Bitmap illustration) {
		if (getChildCount() > maxIllustrationCount) return false;
		
		ImageView illustrationView = new ImageView(context);
		illustrationView.setImageBitmap(illustration);
		
		return addIllustrationView(illustrationView);
	}
	
	public boolean addIllustration(Drawable illustration) {
		if (getChildCount() > maxIllustrationCount) return false;
		
		ImageView illustrationView = new ImageView(context);
		illustrationView.setImageDrawable(illustration);
		
		return addIllustrationView(illustrationView);
	}
	
	private boolean addIllustrationView(ImageView illustration) {
		
		if(illustrationClickListener != null){
			illustration.setOnClickListener(illustrationClickListener);
		}
		
		// Only a BitmapDrawable supplies a bitmap; other drawables are sized by their intrinsic size.
		Drawable drawable = illustration.getDrawable();
		Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
		int w = bitmap != null ? bitmap.getWidth() : drawable.getIntrinsicWidth();
		int h = bitmap != null ? bitmap.getHeight() : drawable.getIntrinsicHeight();

		LayoutParams layparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Centre the illustration, then shift it randomly by up to 200px in each direction
        int l = (viewWidth - w) / 2;

        // The offset is 0–199 px with a random sign, so a view can land partly outside the layout.
        int x = random.nextInt(200);
        layparams.leftMargin = l + (random.nextInt(2)==0?-1:1) * x;
        int t = (viewHeight - h) /2;
        int y = random.nextInt(200);
        layparams.topMargin = t + (random.nextInt(2)==0?-1:1) * y;
        
        addView(illustration, layparams);

		// Uses the touchListener created in onGlobalLayout. Illustrations added before the first
		// layout are given it there.
		illustration.setOnTouchListener(touchListener);
        // Each new illustration becomes the selection, clearing the frame background from the
        // previous one.
        selectIllustration(illustration);

		if (bitmap != null) {
			// Only bitmaps from BitmapDrawables are tracked, so release recycles only those.
			bitmapCache.put(UUID.randomUUID().toString(), bitmap);
		}
		
		return true;
	}

	private class IllustrationTouchHandler implements IllustrationTouchListener.TouchDownCallback {
		@Override
		public void onIllustrationTouchDown(View v) {
			selectIllustration(v);
		}
	}
	
	public void removeSelectedIllustration() {
		// selectedView is read when the runnable is posted; removal happens 200 ms later.
		if (selectedView != null) {
			final View view = selectedView;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					removeView(view);
					// Cleared only if the selection is still this view, since another illustration
					// may have been selected during the 200 ms delay.
					if (selectedView == view) selectedView = null;
					invalidate();
				}
			}, 200);
		}
	}
	
	public void removeSelectedIllustration( final View view) {
		if (view != null) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					removeViewInLayout(view);
					if (selectedView == view) selectedView = null;
					invalidate();
				}
			}, 200);
		}
	}

	/**
	 * Written by selection and by the delayed removal runnables, all on the UI thread.
	 */
	public View selectedView = null;

	@Deprecated
	private void recycleBitmap(ImageView imageView) {
		Drawable drawable = imageView.getDrawable();
		if (drawable != null) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			Bitmap bitmap = bitmapDrawable.getBitmap();
			if (bitmap != null) {
				if (!bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
		}
	}

	public void registerIllustrationOnClickListener( View.OnClickListener onClickListener) {
		illustrationClickListener = onClickListener ;
		
		int childCount = getChildCount( );
		for ( int i=0 ; i<childCount ; i++ ) {
			View childView = getChildAt( i );
			if ( childView instanceof ImageView ) {
				// Also stored in illustrationClickListener so illustrations added later get it.
				childView.setOnClickListener( illustrationClickListener );
			}
		}
	}

	public void registerIllustrationOnLongClickListener(
			OnLongClickListener onLongClickListener) {
		illustrationLongClickListener = onLongClickListener;
		if (touchListener != null) {
			touchListener.registerViewOnLongClickListener(onLongClickListener);
		}
	}

	/**
	 * Once enabled, the drawing cache stays enabled. The result may be null if the view cannot be
	 * drawn into a cache.
	 */
	public Bitmap getBitmap() {
		if (!isDrawingCacheEnabled()) {
			setDrawingCacheEnabled(true);
			setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
		}
		return getDrawingCache();
	}

	public boolean saveSnapshotToPath( String savePath ) {
		// Removes the selection frame so it does not appear in the image.
		clearSelection();

		if (snapshotSaveListener != null) {
			snapshotSaveListener.onSaveStart();
		}

		Bitmap bitmap = getBitmap();
		if ( bitmap != null ) {
			// The scaled size is the size recorded at first layout.
			Bitmap newBitmap = Bitmap.createScaledBitmap( bitmap ,viewWidth , viewHeight , true);
			if ( newBitmap != null ) {
				
				FileOutputStream outputStream = null;
				try {
					File saveFile = new File( savePath );
					// Parent folders are created only when the file is missing. An existing file
					// is overwritten.
					if ( !saveFile.exists() ) {
						saveFile.getParentFile().mkdirs();
					}
					
					outputStream = new FileOutputStream( saveFile);
					if ( !newBitmap.compress( Bitmap.CompressFormat.JPEG, snapshotQuality, 
							outputStream) ) {
						// Turns a false return from compress into an exception, so the failure
						// callback and logging in the catch block run.
						throw new Exception( "compress returned false" );
					}
					
					// Success is reported before the finally block flushes and closes the stream.
					if (snapshotSaveListener != null) {
						snapshotSaveListener.onSaveSuccess();
					}
					
					return true;
				} catch ( Exception e ) {
					if (snapshotSaveListener != null) {
						snapshotSaveListener.onSaveFailed();
					}
					
					Log.e( getClass().getName(), "error:" + e.getMessage() );
				} finally {
					if ( outputStream != null ) {
						try {
							outputStream.flush();
							outputStream.close();
						} catch ( Exception e ) {
							Log.e( getClass().getName(),"error:" + e.getMessage() );
						}
					}
					// Runs on success and on failure, so the scaled copy is recycled in both
					// cases.
					if ( !newBitmap.isRecycled() ) {
						newBitmap.recycle();
					}
				}
			}
		}
		return false;
	}

    public void setSnapshotQuality( int snapshotQuality ){
            this.snapshotQuality = snapshotQuality;
    }

    public void setIllustrationSelectedBgFrame( int illustrationBgFrameResId ){
            this.selectedBgFrameResId = illustrationBgFrameResId;
    }

    public void setNewMaxIllustrationCount( int illustrationMax ){
            this.maxIllustrationCount = illustrationMax;
    }

    public int getMaxIllustrationCount(){
            return maxIllustrationCount;
    }

	private void selectIllustration(View v) {
		clearSelection();

		if (v != null) {
			// If no frame resource was set, this id is 0, which leaves the view without a
			// background.
			v.setBackgroundResource(selectedBgFrameResId);
			selectedView = v;
		}
	}

	private void clearSelection() {
		if (selectedView != null) {
			selectedView.setBackgroundResource(0);
			selectedView = null;
		}
	}
	

	public void release() {
		// Illustrations may still show these bitmaps. Drawing a recycled bitmap fails, so call
		// this only when the layout is no longer drawn.
		for(Map.Entry<String, Bitmap> entry : bitmapCache.entrySet()){
			Bitmap bitmapTemp = entry.getValue();
			if (bitmapTemp != null && !bitmapTemp.isRecycled()) {
				bitmapTemp.recycle();
			}
		}
		bitmapCache.clear();
	}
}
