/*
 * Adapts an ImageView to ImageAware through a weak reference, so holding the adapter does not keep
 * the view alive. Size queries fall back from the measured size to the layout params, then to the
 * view's max size read by reflection. Every method checks whether the view was collected, and then
 * returns 0, null, false or the wrapper's own hash.
 */
package com.nostra13.universalimageloader.core.c;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * 以弱引用封装了 {@link ImageView} 并实现了 {@link ImageAware}。
 *
 */
public class c implements ImageAware {

    protected Reference<ImageView> a;
    /**
     * When true, the measured size is tried first, unless the layout param is WRAP_CONTENT.
     */
    protected boolean              b;

    /**
     * 使用检查ImageView图像实际尺寸的选项创建构造函数。
     *
     * @see c#c(ImageView, boolean)
     */
    public c(ImageView imageView) {
        this(imageView, true);
    }

    /**
     * 为 {@link ImageView} 创建一个弱引用的封装构造方法。
     *
     * @param imageView  图像的视图
     * @param checkActualViewSize true 如果需要通过{@link ImageView} 实例运行方法来确定包装的
     *                            {@link ImageView}的实际尺寸
     */
    public c(ImageView imageView, boolean checkActualViewSize) {
        this.a = new WeakReference<ImageView>(imageView);
        this.b = checkActualViewSize;
    }

    @Override
    public int getWidth() {
        int width = 0;
        ImageView imageView = a.get();
        if (imageView != null) {
            final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // Example: an unmeasured view with lp.width 200 gives 0 here, then 200 from the
            // params. MATCH_PARENT (-1) or WRAP_CONTENT (-2) falls through to mMaxWidth.
            if (b && lp != null && lp.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = imageView.getWidth(); // 视图的实际宽度
            }
            if (width <= 0 && lp != null) width = lp.width; // 从layout参数获取
            if (width <= 0) width = a(imageView, "mMaxWidth"); // 检查maxWidth参数
        } else {
            width = 0;
        }
        return width;
    }

    @Override
    public int getHeight() {
        int height = 0;
        ImageView imageView = a.get();
        if (imageView != null) {
            final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (b && lp != null && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = imageView.getHeight(); // get image view's actual height
            }
            if (height <= 0 && lp != null) height = lp.height; // get layout height parameter
            // Height uses the same three-step fallback as width, so the result is never negative,
            // and 0 means no source gave a size.
            if (height <= 0) height = a(imageView, "mMaxHeight"); // get maxHeight field value
        } else {
            height = 0;
        }
        return height;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = a.get();
        return imageView != null ? ViewScaleType.fromImageView(imageView) : null;
    }

    public ImageView g() {
        return a.get();
    }

    @Override
    public boolean isCollected() {
        return a.get() == null;
    }

    @Override
    public int getId() {
        ImageView imageView = a.get();
        // Using the view's hash gives different wrappers of one view the same id. After
        // collection, the id becomes this wrapper's own hash instead.
        return imageView == null ? super.hashCode() : imageView.hashCode();
    }

    /** Returns maximum image width / height, or 0 if not set */
    private static int a(Object object, String fieldName) {
        // Looks the field up on ImageView itself, so it works for subclasses too. A missing field
        // or a failed cast is logged and yields 0, and Integer.MAX_VALUE counts as unset.
        try {
            Field field  = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int intValue = (Integer) field.get(object);
            if (intValue > 0 && intValue < Integer.MAX_VALUE) {
                return intValue;
            }
        } catch (Exception ex) {
            L.e(ex);
        }
        return 0;
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        ImageView imageView = a.get();
        // A false result tells the caller that nothing was displayed because the view is gone.
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            return true;
        }
        return false;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        ImageView imageView = a.get();
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
            return true;
        }
        return false;
    }

    @Override
    public View getWrappedView() {
        // Can return null once the view has been collected.
        return g();
    }
}
