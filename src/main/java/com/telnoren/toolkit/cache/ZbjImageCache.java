/*
 * Loads remote images with Glide into Android views, either as a view's background or as an
 * ImageView's content, and can resize, center-crop, round, blur or cut a band out of the decoded
 * bitmap before showing it. Callers reach it through the lazily created shared instance from
 * getInstance. Most loaders first show a placeholder resource when its id is positive, then start
 * an asynchronous request whose callback replaces that placeholder. The static
 * getModeImageView2Url adds resize parameters to URLs for the downloadImage2 loaders, and getHost
 * extracts a host name from a URL. Every Glide call sits in a try block, so an exception while
 * starting a request leaves the placeholder in place instead of propagating.
 */
package com.telnoren.toolkit.cache;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnoren.toolkit.GlideApp;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ZbjImageCache {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards; the class
     * holds no other state besides constants, so one instance serves every view.
     */
    private static ZbjImageCache instance;
    private static final String HOMESITETASK = "homesitetask.zbjimg.com";
    private static final String RMS = "rms.telnoren.com";
    private static final String IMAGEMOGR = "?imageMogr2/";


    /**
     * Checks for null once without the lock for the common case and again inside the lock, so two
     * threads racing on the first call still construct only one instance.
     */
    public static ZbjImageCache getInstance() {
        if (instance == null)
            synchronized (ZbjImageCache.class) {
                if (instance == null)
                    instance = new ZbjImageCache();
            }
        return instance;
    }

    /**
     * Loads url and hands the decoded drawable, together with dimensionsLimit, to
     * ZbjImageUtils.getBitmapFromPathForLimit, then sets that call's result as the view's
     * background. Unlike most loaders here, it does not pass url through getUrl.
     */
    public void downloadUploadImage(final View view, final String url,
                                    final String dimensionsLimit, int res) {
        // A positive res is shown as the background while the request runs; zero or negative ids
        // skip the placeholder, which is how callers ask for none.
        if (res > 0) {
            view.setBackgroundResource(res);
        }
        // Glide.with throws for an activity that is already destroyed, among other cases; the
        // catch swallows such errors so a late call from a closing screen does nothing instead of
        // crashing.
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setBackgroundDrawable(ZbjImageUtils.getBitmapFromPathForLimit(resource, dimensionsLimit));
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * @param view  控件
     * @param url   图片url
     * @param res  占位图资源id
     */
    public void downloadImage(final View view, String url, final int res) {
        // getUrl returns its argument unchanged, so the URL is loaded as given.
        url = getUrl(url);
        if (res > 0) {
            view.setBackgroundResource(res);
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                              @Override
                              public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                  view.setBackgroundDrawable(resource);
                              }
                          }
                    );
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * @param view  控件
     * @param url   图片url
     * @param res  占位图资源id
     */
    public void downloadImage(final ViewGroup view, String url, final int res) {
        // Same flow as the View overload above; Java picks this one for arguments statically typed
        // as ViewGroup, and it sets the background in the same way.
        url = getUrl(url);
        if (res > 0) {
            view.setBackgroundResource(res);
        }

        try {
            Glide.with(view.getContext())
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                              @Override
                              public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                  view.setBackgroundDrawable(resource);
                              }
                          }
                    );
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }


    /**
     * Sets res as the image content rather than the background, then loads url into a custom
     * target and applies the drawable by hand. A null view, or one without a context, returns
     * before any work is done.
     */
    public void downloadImage(final ImageView view, String url, int res) {
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            // Any exception from setting the placeholder is ignored, so the network load below
            // still starts.
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            // Because the drawable is applied by a custom target and not by
                            // Glide's own ImageView target, an animated GIF would stay on its
                            // first frame unless it is started here.
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.start();
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * 图片裁剪成圆角
     *
     * @param view
     * @param url
     * @param res    占位图
     * @param raduis 圆角半径
     */
    public void loadRoundedCorners(final ImageView view, String url, int res, int raduis) {
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        try {
            // Loads through the generated GlideApp API straight into the ImageView, so Glide
            // itself shows the placeholder and applies the result;
            // RoundedCornersTransformation(raduis, 0) rounds all corners by raduis pixels with
            // zero margin.
            GlideApp.with(view.getContext())
                    .load(url)
                    .placeholder(res)
                    .transform(new RoundedCornersTransformation(raduis, 0))
                    .into(view);
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * 图片裁剪成圆角
     *
     * @param view
     * @param url
     * @param res    占位图
     * @param raduis 圆角半径
     */
    public void loadRoundedCorners(final ImageView view, String url, int res, int raduis, RoundedCornersTransformation.CornerType type) {
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        try {
            // Same as the four-argument version, but type selects which corners are rounded, for
            // example only the top ones.
            GlideApp.with(view.getContext())
                    .load(url)
                    .placeholder(res)
                    .transform(new RoundedCornersTransformation(raduis, 0, type))
                    .into(view);
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * Loads url into the ImageView at a fixed decoded size when both width and height are
     * positive; the view's own measured size is never consulted.
     */
    public void downloadImageBySize(final ImageView view, String url, int width, int height, int res) {
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        // A fresh RequestOptions per call keeps one request's settings from carrying over into
        // another.
        RequestOptions requestOptions = new RequestOptions();
        // The override needs both values: width 200 with height 0 skips it, and since a
        // SimpleTarget has no view to measure, Glide then decodes at the original image size.
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.start();
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * 不处理url直接加载
     *
     * @param view
     * @param url
     * @param width
     * @param height
     * @param res
     */
    public void downloadImageBySizeNotDealUrl(final ImageView view, String url, int width, int height, int res) {
        // Same as downloadImageBySize except that url skips getUrl; downloadImage2BySize relies on
        // this so the URL it has already rewritten is loaded unchanged.
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.start();
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * Applies the caller's RequestOptions as they are, so sizing, cropping and transformations are
     * entirely the caller's choice; url is not passed through getUrl.
     */
    public void downloadImageByOptions(final ImageView view, String url, RequestOptions requestOptions, int res) {
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.start();
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * Rewrites url with mode 1 and the target size through getModeImageView2Url, then loads the
     * result with a local override and center crop of the same size, so the image fills the width
     * by height box.
     */
    public void downloadImage2BySizeCenterCrop(final ImageView view, String url, int width, int height, int res) {
        String imageUrl = getModeImageView2Url(url, 1, width, height);
        downloadImageBySizeCenterCrop(view, imageUrl, width, height, res);
    }

    /**
     * Uses mode 0 and no local center crop; the rewritten URL goes through
     * downloadImageBySizeNotDealUrl so it is not processed a second time.
     */
    public void downloadImage2BySize(final ImageView view, String url, int width, int height, int res) {
        String imageUrl = getModeImageView2Url(url, 0, width, height);
        downloadImageBySizeNotDealUrl(view, imageUrl, width, height, res);
    }

    /**
     * @param view
     * @param url
     * @param width
     * @param height
     * @param res
     * @param count  gif循环播放的次数
     */
    public void downloadImage2BySizeCenterCrop(final ImageView view, String url, int width, int height, int res, final int count) {
        // The URL is built before the null check, which only affects the string; an empty url
        // becomes null, Glide then fails the load, and the placeholder set below stays visible.
        String imageUrl = getModeImageView2Url(url, 1, width, height);
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        // Center crop is requested only together with the override, because without a known target
        // size there is no box to crop to.
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
            requestOptions.centerCrop();
        }
        try {
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                // count goes to GifDrawable.setLoopCount before start, so the
                                // animation stops after that many loops; Glide also accepts its
                                // LOOP_FOREVER and LOOP_INTRINSIC constants here.
                                gifDrawable.setLoopCount(count);
                                gifDrawable.start();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an already prepared URL, without getUrl or getModeImageView2Url, with an optional
     * override and center crop; the five-argument downloadImage2BySizeCenterCrop delegates its
     * load to this method.
     */
    public void downloadImageBySizeCenterCrop(final ImageView view, String url, int width, int height, int res) {
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
            requestOptions.centerCrop();
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                gifDrawable.start();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes url as a Bitmap, optionally resized and blurred, and uses only its top maxH rows as
     * the view background. Requesting asBitmap makes an animated image arrive as a single still
     * frame, which is what the crop below works on.
     */
    public void downloadImageBySizeCropTop(final View view, String url, int width, int height, final int maxH, int res, BlurTransformation blurTransformation) {
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setBackgroundResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
        }
        // The blur runs inside Glide's pipeline, after decoding and before the bitmap reaches the
        // callback, so the crop below works on the blurred image.
        if (blurTransformation != null) {
            requestOptions.transform(blurTransformation);
        }
        try {
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Worked example: a 1080 by 1920 result with maxH 600 becomes the 1080
                            // by 600 band starting at the top edge; if maxH is larger than the
                            // image height, the whole bitmap is used uncropped.
                            if (maxH <= resource.getHeight()) {
                                Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), maxH);
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                view.setBackgroundDrawable(bitmapDrawable);
                            } else {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                view.setBackgroundDrawable(bitmapDrawable);
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉

        }
    }

    /**
     * @param view   控件
     * @param url    图片url
     * @param maxH   最大高度
     * @param res    占位图资源id
     */
    public void downloadImageBySizeCropTop(final View view, String url, int width, int height, final int maxH, int res) {
        // Identical to the overload above, without the blur step.
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setBackgroundResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
        }
        try {
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (maxH <= resource.getHeight()) {
                                Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), maxH);
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                view.setBackgroundDrawable(bitmapDrawable);
                            } else {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                view.setBackgroundDrawable(bitmapDrawable);
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉

        }
    }

    /**
     * @param view   控件
     * @param url    图片url
     * @param maxH   最大高度
     * @param res    占位图资源id
     */
    public void downloadImageCropByXY(final View view, String url, int width, int height, final int startX, final int startY, final int maxH, int res) {
        // Cuts a band that starts at startX, startY, reaches from startX to the right edge and is
        // maxH rows tall, and uses it as the background.
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setBackgroundResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
        }
        try {
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Only the vertical extent is checked: for a 1000 by 800 result with
                            // startX 100, startY 200 and maxH 500, 700 fits within 800, so the
                            // region is x 100 to 1000 and y 200 to 700; with maxH 700 the sum 900
                            // exceeds the height and the full image is used instead.
                            if (maxH + startY <= resource.getHeight()) {
                                Bitmap bitmap = Bitmap.createBitmap(resource, startX, startY, resource.getWidth() - startX, maxH);
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                view.setBackgroundDrawable(bitmapDrawable);
                            } else {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                view.setBackgroundDrawable(bitmapDrawable);
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉

        }
    }


    /**
     * @param view  控件
     * @param url   图片url
     * @param res  占位图资源id
     */
    public void downloadImageCropBottom(final ImageView view, String url, int width, final int topY, int height, int res) {
        // The parameter order is width, topY, height: topY is the number of rows dropped from the
        // top of the decoded bitmap, and the remainder is shown in the ImageView.
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
        }
        try {
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // For a 900 row result and topY 300, newHeight is 600 and rows 300 to
                            // 899 are kept; a topY of 900 or more gives a non-positive height, so
                            // the image is shown whole.
                            int newHeight = resource.getHeight() - topY;
                            if (newHeight > 0) {
                                Bitmap bitmap = Bitmap.createBitmap(resource, 0, topY, resource.getWidth(), newHeight);
                                view.setImageBitmap(bitmap);
                            } else {
                                view.setImageBitmap(resource);
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉

        }
    }

    /**
     * @param view   控件
     * @param url    图片url
     * @param maxH   最大高度
     * @param res    占位图资源id
     */
    public void downloadImageBySizeCropTop(final ImageView view, String url, int width, int height, final int maxH, int res) {
        // ImageView variant of downloadImageBySizeCropTop: the same top crop, but the result
        // becomes the image content instead of the background, and the placeholder is set with
        // setImageResource.
        if (view == null || view.getContext() == null)
            return;
        if (res > 0) {
            try {
                view.setImageResource(res);
            } catch (Exception e) {
                // 出现异常忽略掉
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
            requestOptions.override(width, height);
        }
        try {
            Glide.with(view.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (maxH <= resource.getHeight()) {
                                Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), maxH);
                                view.setImageBitmap(bitmap);
                            } else {
                                view.setImageBitmap(resource);
                            }
                        }
                    });
        } catch (Exception e) {
            // 出现异常忽略掉

        }
    }

    /**
     * Loads straight into the ImageView, so Glide shows the placeholder, replaces it on success
     * and reports both outcomes to requestListener; a listener callback that returns true takes
     * over that outcome, and Glide then leaves the view untouched.
     */
    public void downloadImage(final ImageView view, String url, final RequestListener<Drawable> requestListener, int res) {
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        RequestOptions requestOptions = new RequestOptions();
        if (res > 0) {
            // The placeholder goes into the request options rather than directly onto the view, so
            // Glide manages it and, with no error drawable set, also shows it again when the load
            // fails.
            requestOptions.placeholder(view.getContext().getResources().getDrawable(res));
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(view);
        } catch (Exception e) {
            // 出现异常忽略掉

        }
    }

    /**
     * Same as the listener overload, plus an optional BitmapTransformation, such as the rounded
     * corner or blur transforms, applied to the decoded image.
     */
    public void downloadImage(final ImageView view, String url, final RequestListener<Drawable> requestListener, int res, BitmapTransformation options) {
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        RequestOptions requestOptions = new RequestOptions();
        if (res > 0) {
            requestOptions.placeholder(view.getContext().getResources().getDrawable(res));
        }
        if (options != null) {
            // A transform set here replaces the default transformation Glide would otherwise
            // derive from the ImageView's scale type.
            requestOptions.transform(options);
        }
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .listener(requestListener)
                    .into(view);
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * Loads an image with an optional placeholder, stretched to the view with FIT_XY, directly
     * into the view.
     */
    public void downloadSmallImage(final ImageView view, String url, int res) {
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        // Removing the current bitmap first means nothing from a previous use of the view stays
        // visible while the new request starts.
        view.setImageBitmap(null);
        view.setBackgroundColor(Color.rgb(0xf8, 0xf8, 0xf8));
        RequestOptions requestOptions = new RequestOptions();
        if (res > 0) {
            requestOptions.placeholder(view.getContext().getResources().getDrawable(res));
        }
        view.setBackgroundColor(Color.TRANSPARENT);
        // Glide's into(ImageView) reads the scale type when the request is started, so it is set
        // before the load; FIT_XY stretches the image to the view's bounds without keeping the
        // aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(view);
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    public void downloadInfoImage(ImageView view, String url) {
        // Passing -1 as res selects the ImageView overload of downloadImage with no placeholder.
        downloadImage(view, url, -1);
    }

    /**
     * 广告图片
     *
     * @param view
     * @param url
     */
    public void downloadAdverImage(final ImageView view, String url) {
        // Loads with no placeholder, a transparent background and FIT_XY, directly into the view,
        // so Glide applies the result and starts any animation itself.
        url = getUrl(url);
        if (view == null || view.getContext() == null)
            return;
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        try {
            Glide.with(view.getContext())
                    .load(url)
                    .into(view);
        } catch (Exception e) {
            // 出现异常忽略掉
        }
    }

    /**
     * 获取图片根路径
     *
     * @param url
     */
    public static String getHost(String url) {
        // Returns the host part of url, or null for null or empty input.
        if (TextUtils.isEmpty(url))
            return null;
        String host = null;
        // The scheme test is a substring check, and replaceAll removes every occurrence of the
        // prefix, not only a leading one; the pattern holds no regex metacharacters, so it matches
        // literally.
        if (url.contains("http://")) {
            host = url.replaceAll("http://", "");
        } else if (url.contains("https://")) {
            host = url.replaceAll("https://", "");
        } else
            host = url;

        int sIndex=host.indexOf("/");
        if (sIndex!=-1){
            host=host.substring(0,sIndex);
        }

        return  host;
    }

    /**
     * Builds a resize URL from mode, width and height, or returns null for null or empty url.
     */
    public static String getModeImageView2Url(String url, int mode, int width, int height) {
        if (TextUtils.isEmpty(url))
            return null;
        // Redirect URLs only get a width parameter, and only once: a URL already carrying "&s.w="
        // is returned unchanged, and mode and height are not used on this path.
        if (url.contains("resource/redirect") && !url.contains("&s.w="))
            return url + "&s.w=" + width;
        // Other URLs that contain "zbjimg" and have no query yet get an imageView2 parameter
        // string; for mode 1 and 200 by 100 the suffix is
        // "?imageView2/1/w/200/h/100/q/100!/ignore-error/1". A URL that already has "?" or lacks
        // that text is returned as is, and zero sizes are written as 0.
        if (url.contains("zbjimg") && !url.contains("?")) {
            url += "?imageView2/" + mode + "/w/" + width + "/h/" + height + "/q/100!/ignore-error/1";
        }
        return url;
    }


    /**
     * Returns url unchanged, so every loader that calls it loads the URL exactly as passed.
     */
    public static String getUrl(String url) {
        return url;
    }

    public void init() {
    }


}
