/*
 * Process-wide loader that fetches GIFs into GifImageViews on a two-thread pool and caches each
 * file in the app's cache directory under the name FileUtils.getFileName gives for its URL.
 * GifDownloadTask drives the flow through isCached, openCachedStream, saveToCache and
 * readAllBytes, and posts results back through handler. The stored context is the application
 * context, so the singleton holds no activity.
 */
package com.calmeto.headline.utils;

import android.content.Context;
import android.os.Handler;

import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.callback.BitmapCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.droidsonroids.gif.GifImageView;

public class GifLoader {

    private static GifLoader instance;
    
    private GifLoader(Context c){
        // At most two GIFs are fetched at once, and further tasks wait in the pool's queue.
        executor = Executors.newFixedThreadPool(2);
        // Handler's no-argument constructor binds to the Looper of the thread that first calls
        // getInstance, and GifApplyTask runs on that thread.
        handler = new LoaderHandler(this);
        this.context = c.getApplicationContext();
    }
    
    /**
     * The first caller's context creates the instance, and later context arguments are ignored.
     */
    public static GifLoader getInstance(Context context){
        if(instance == null){
            synchronized (GifLoader.class) {
                if(instance == null){
                    instance = new GifLoader(context);
                }
            }
        }
        return instance;
    }

    private ExecutorService executor = null;
    Handler handler = null;
    Context context;
    
    /**
     * Consumes the stream to its end, so callers must reopen the cached file afterwards. A failure
     * mid-copy removes the partial file.
     */
    final void saveToCache(InputStream stream, String url){
        File file = null;
        FileOutputStream fos = null;
        try {
            file = new File(context.getCacheDir(), FileUtils.getFileName(url));
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int readSize = 0;
            // Copying stops when a read returns 0 or -1.
            while((readSize = stream.read(buffer)) > 0){
                fos.write(buffer, 0, readSize);
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Logger.error("cache file failed");
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (file != null) {
                file.delete();
            }
        }
    }
    
    /**
     * Only existence is checked, so an empty file counts as cached.
     */
    final boolean isCached(String url){
        File file = new File(context.getCacheDir(), FileUtils.getFileName(url));
        return file.exists();
    }
    
    /**
     * Returns null when the file cannot be opened, so callers must check for null.
     */
    public InputStream openCachedStream(String url){
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(context.getCacheDir(), FileUtils.getFileName(url)));
        } catch (Exception e) {
            Logger.error("file not exist");
        }
        return fis;
    }
    
    
    /**
     * Returns at once, and the listener is called later only if the GIF is applied.
     */
    public void loadGif(final String url, final GifImageView imageView, final BitmapCallback listener){
        
        
        executor.execute(new GifDownloadTask(this, url, imageView, listener));   
    }
    
    
    
    /**
     * Reads until -1 and closes the given stream, so the stream cannot be used afterwards.
     */
    public byte[] readAllBytes(InputStream inputStream) throws IOException {  
        byte[] buffer= new byte[1024];   
        int len= 0;  
        ByteArrayOutputStream bos= new ByteArrayOutputStream();  
        while((len = inputStream.read(buffer)) != -1) {  
            bos.write(buffer, 0, len);  
        }  
        bos.flush();
        bos.close();
        inputStream.close();
        return bos.toByteArray();  
    }  
}
