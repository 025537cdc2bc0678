/*
 * Draws its image clipped to a speech-bubble shape: a rounded rectangle with a triangular arrow on
 * the left or the right. Every image setter stores a bitmap, and updateShader wraps it in a
 * clamped BitmapShader. The shader's matrix scales and centers the bitmap to cover the whole view,
 * as a center crop does. onDraw builds the bubble outline in a fresh Path on each frame and fills
 * it with the shader paint. Sizes come from XML attributes or from dp defaults, and the shader is
 * rebuilt on each size change because its matrix depends on the view size.
 */
package com.calmeto.headline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.calmeto.headline.R;

public class HLBubbleImageView extends ImageView {


    /**
     * ARGB_8888 stores 4 bytes per pixel and keeps the alpha channel.
     */
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    /**
     * Rebuilt together with paint whenever the bitmap or size changes. Paint stays null until a
     * bitmap exists, and onDraw checks for that.
     */
    private BitmapShader shader;
    private Paint paint;
    private Bitmap bitmap;
    private Matrix matrix;
    /**
     * The view's size at the last matrix update, taken from its own edges.
     */
    private Rect bounds;
    /**
     * Bitmap pixel size, read in updateShader and used by updateMatrix.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * Corner radius.
     */
    private int cornerRadius = dpToPx(10);

    /**
     * Arrow location.
     */
    private int arrowTop = dpToPx(40);

    /**
     * Arrow width.
     */
    private int arrowWidth = dpToPx(20);

    /**
     * Arrow height.
     */
    private int arrowHeight = dpToPx(20);
    /**
     * Offset of the arrow tip on the Y axis.
     */
    private int arrowSkew =0;


    /**
     * 0 draws the arrow on the left and any other value draws it on the right; set from attribute
     * index 5.
     */
    private int bubbleStyle =0;

    /**
     * Field initializers, including the dp defaults, have run by the time initAttributes is
     * called, so they serve as its fallbacks.
     */
    public HLBubbleImageView(Context context) {
        super(context);
        initAttributes(null);

    }

    public HLBubbleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public HLBubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs);
    }

    /**
     * The int cast rounds down; for example, 10dp at density 1.5 gives 15px, and 10dp at 1.75
     * gives 17 rather than 17.5.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * A BitmapDrawable hands back its own bitmap. A ColorDrawable is drawn into a 1x1 bitmap,
     * which the clamped shader stretches into a solid fill. Any other drawable is drawn at its
     * intrinsic size.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap;

        try {
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, bitmapConfig);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
            }

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (final OutOfMemoryError e) {
            bitmap = null;
        } catch (final IllegalArgumentException e) {
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * A null bitmap leaves the previous shader and paint in place; onDraw then draws only if the
     * view still has a drawable.
     */
    private void updateShader() {
        if (bitmap != null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);


            imageHeight = bitmap.getHeight();
            imageWidth = bitmap.getWidth();

            // The matrix is set before invalidate so the redraw uses the new scale.
            updateMatrix();
            invalidate();
        }
    }

    /**
     * Attributes are read by index within the styleable: 0 arrow top, 1 arrow width, 2 arrow
     * height, 3 arrow skew, 4 corner radius, 5 bubble style. Each falls back to the current field
     * value, and dimensions are cut to whole pixels.
     */
    private void initAttributes(AttributeSet attrs) {
        if (attrs != null) {

            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CBSBubbleImageView);
            cornerRadius = (int) typedArray.getDimension(4, cornerRadius);
            arrowHeight = (int) typedArray.getDimension(2, arrowHeight);
            arrowSkew = (int) typedArray.getDimension(3, arrowSkew);
            arrowTop = (int) typedArray.getDimension(0, arrowTop);
            arrowWidth = (int) typedArray.getDimension(1, arrowWidth);

            bubbleStyle=typedArray.getInt(5,bubbleStyle);
            // The array must not be read after recycle returns it to the pool.
            typedArray.recycle();
        }
    }

    /**
     * Example: a 400x200 bitmap in a 300x300 view gives 400*300 > 300*200, so scale = 300/200 =
     * 1.5. The scaled width of 600 is centered with translateX = (300 - 600) / 2 = -150, and
     * translateY = 0.
     */
    private void updateMatrix() {
        final float layoutScale;
        final float translateX;
        final float translateY;

        matrix=new Matrix();
        matrix.set(null);


        // The fit uses the full view size, not the padded area that onDraw clips to. If the size
        // is still 0, the else branch yields a scale of 0 and nothing shows until onSizeChanged
        // rebuilds the matrix.
        bounds = new Rect(0, 0, getRight()- getLeft(), getBottom()- getTop());

        if (imageWidth * bounds.height() > bounds.width() * imageHeight) {
            layoutScale = (float) bounds.height() / imageHeight;
            translateX = (bounds.width() - imageWidth * layoutScale) * 0.5f;
            translateY = 0;
        } else {
            layoutScale = (float) bounds.width() / imageWidth;
            translateX = 0;
            translateY = (bounds.height() - imageHeight * layoutScale) * 0.5f;
        }

        matrix.setScale(layoutScale, layoutScale);
        // Adding 0.5 before the int cast rounds positive offsets to the nearest pixel; negative
        // ones truncate toward zero, so -150.4 becomes -149.
        matrix.postTranslate((int) (translateX + 0.5f), (int) (translateY + 0.5f));
        shader.setLocalMatrix(matrix);

    }

    /** 右边箭头 */
    public void buildRightArrowPath(RectF rect,Path path){
        // The body ends arrowWidth short of the right edge. The path runs clockwise from the
        // top-left: top edge, top-right arc, down to arrowTop, out to the tip at the right edge
        // raised by arrowSkew, back in at arrowTop + arrowHeight, down to the bottom-right arc,
        // then the bottom and left sides with their arcs.
        path.moveTo(cornerRadius, rect.top);
        path.lineTo(rect.width(), rect.top);
        final RectF topRightArc = new RectF(rect.right - cornerRadius * 2-arrowWidth, rect.top, rect.right-arrowWidth, rect.top + cornerRadius * 2);
        // arcTo starts at 270 degrees, the top of the oval, and sweeps 90 clockwise. Without
        // forceMoveTo, it first draws a straight line from the current point to the arc's start.
        path.arcTo(topRightArc, 270f, 90f);
        path.lineTo(rect.right - arrowWidth, arrowTop);
        // With arrowTop 40, arrowHeight 20 and skew 0, the base spans y 40 to 60 and the tip sits
        // at y 40, which gives a right triangle; a positive skew lifts the tip above the base.
        path.lineTo(rect.right, arrowTop - arrowSkew);
        path.lineTo(rect.right - arrowWidth, arrowTop + arrowHeight);
        path.lineTo(rect.right - arrowWidth, rect.height() - cornerRadius);
        final RectF bottomRightArc = new RectF(rect.right - cornerRadius * 2-arrowWidth, rect.bottom - cornerRadius * 2, rect.right-arrowWidth, rect.bottom);
        path.arcTo(bottomRightArc, 0f, 90f);
        path.lineTo(rect.left, rect.bottom);
        final RectF bottomLeftArc = new RectF(rect.left, rect.bottom - cornerRadius * 2, rect.left + cornerRadius * 2, rect.bottom);
        path.arcTo(bottomLeftArc, 90f, 90f);
        path.lineTo(rect.left, rect.top);
        final RectF topLeftArc = new RectF(rect.left, rect.top, rect.left + cornerRadius * 2, rect.top + cornerRadius * 2);
        path.arcTo(topLeftArc, 180f, 90f);
        path.close();
    }

    /**
     * 左边箭头
     */
    public void buildLeftArrowPath(RectF rect,Path path) {
        // The mirror of the right-arrow shape: the body starts arrowWidth in from the left, and
        // the tip touches rect.left. Because the path runs clockwise, the arrow is traced
        // bottom-up: base bottom at arrowTop + arrowHeight, tip at arrowTop - arrowSkew, then base
        // top at arrowTop.
        path.moveTo(cornerRadius + arrowWidth, rect.top);
        path.lineTo(rect.width(), rect.top);
        final RectF topRightArc = new RectF(rect.right - cornerRadius * 2, rect.top, rect.right, rect.top + cornerRadius * 2);
        path.arcTo(topRightArc, 270f, 90f);
        path.lineTo(rect.right, rect.top);
        final RectF bottomRightArc = new RectF(rect.right - cornerRadius * 2, rect.bottom - cornerRadius * 2, rect.right, rect.bottom);
        path.arcTo(bottomRightArc, 0f, 90f);
        path.lineTo(rect.left + arrowWidth, rect.bottom);
        final RectF bottomLeftArc = new RectF(rect.left + arrowWidth, rect.bottom - cornerRadius * 2, rect.left + cornerRadius * 2 + arrowWidth, rect.bottom);
        path.arcTo(bottomLeftArc, 90f, 90f);
        path.lineTo(rect.left + arrowWidth, arrowTop + arrowHeight);
        path.lineTo(rect.left, arrowTop - arrowSkew);
        path.lineTo(rect.left + arrowWidth, arrowTop);
        path.lineTo(rect.left + arrowWidth, rect.top);
        final RectF topLeftArc = new RectF(rect.left + arrowWidth, rect.top, rect.left + cornerRadius * 2 + arrowWidth, rect.top + cornerRadius * 2);
        path.arcTo(topLeftArc, 180f, 90f);
        path.close();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both a drawable and a shader paint exist. The ImageView's own
        // drawing is skipped entirely, so only the bubble-clipped image appears.
        if (getDrawable() != null && paint != null) {
            // The path rect is inset by padding while the shader covers the full view, so padding
            // crops the image instead of shrinking it.
            final RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getRight()- getLeft() - getPaddingRight(), getBottom()- getTop()
                    - getPaddingBottom());
            Path path = new Path();
            if (bubbleStyle == 0) {
                buildLeftArrowPath(rect,path);
            } else {
                buildRightArrowPath(rect,path);
            }
            canvas.drawPath(path, paint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
         // Setting an image before layout builds a zero-scale matrix, and this call replaces it
         // once the real size is known.
         updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The bitmap is kept as given, while the drawable-based setters convert through
        // drawableToBitmap.
        this.bitmap = bitmap;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads back the drawable that the superclass just loaded from the resource.
        this.bitmap=drawableToBitmap(getDrawable());
        updateShader();
    }
}
