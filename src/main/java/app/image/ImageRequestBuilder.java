package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Each override returns this builder cast to ImageRequestBuilder so option chains stay on the
 * subclass; a super result of another type would fail the cast.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	public ImageRequestBuilder(Glide glide, RequestManager requestManager,
						 Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean enabled) {
		return (ImageRequestBuilder) super.skipMemoryCache(enabled);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
		return (ImageRequestBuilder) super.transform(transformation);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
		return (ImageRequestBuilder) super.useAnimationPool(enabled);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
		super.addListener(listener);
		return this;
	}

	@Override
	public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
		return (ImageRequestBuilder) super.apply(options);
	}

	/**
	 * Clears the existing listeners before adding, so after this call only the given
	 * listener is set.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
		// 先清空父类中已有的值，再重新设置
		super.listener(listener);
		return this;
	}

	/**
	 * Load methods store the model and mark that a model was given; they differ only in the model
	 * type.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> load(Uri uri) {
		super.load(uri);
		return this;
	}

	@Override
	public ImageRequestBuilder<TranscodeType> load(Integer resourceId) {
		return (ImageRequestBuilder) super.load(resourceId);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> load(Object model) {
		super.load(model);
		return this;
	}

	@Override
	public ImageRequestBuilder<TranscodeType> load(String string) {
		super.load(string);
		return this;
	}

	/**
	 * Stores the transition options and clears the default-transition flag.
	 */
	@Override
	public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
		super.transition(options);
		return this;
	}

	public ImageRequestBuilder<TranscodeType> applyRequestOptions(BaseRequestOptions<?> requestOptions) {
		return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> clone() {
		return (ImageRequestBuilder<TranscodeType>) super.clone();
	}

	/**
	 * Wraps error(int) under a typed name; the int is passed on unchanged.
	 */
	public ImageRequestBuilder<TranscodeType> withErrorRes(int errorRes) {
		return (ImageRequestBuilder<TranscodeType>) super.error(errorRes);
	}

	public ImageRequestBuilder<TranscodeType> withDrawableRes(int drawableRes) {
		return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawableRes);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> decode(Class<?> type) {
		return (ImageRequestBuilder) super.decode(type);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
		return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
		return (ImageRequestBuilder) super.downsample(strategy);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> error(int value) {
		return (ImageRequestBuilder) super.error(value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
		return (ImageRequestBuilder) super.optionalCenterCrop();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
		return (ImageRequestBuilder) super.optionalCenterInside();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
		return (ImageRequestBuilder) super.optionalFitCenter();
	}

	@Override
	public ImageRequestBuilder<TranscodeType> override(int width, int height) {
		return (ImageRequestBuilder) super.override(width, height);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> placeholder(int value) {
		return (ImageRequestBuilder) super.placeholder(value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
		return (ImageRequestBuilder) super.placeholder(drawable);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
		return (ImageRequestBuilder) super.priority(priority);
	}

	@Override
	public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
		return (ImageRequestBuilder) super.set(option, value);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> signature(Key key) {
		return (ImageRequestBuilder) super.signature(key);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
		return (ImageRequestBuilder) super.sizeMultiplier(multiplier);
	}

}
