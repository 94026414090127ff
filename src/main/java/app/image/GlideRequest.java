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
 * Each override returns this builder cast to GlideRequest so option chains stay on the
 * subclass; a super result of another type would fail the cast.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Created by GlideRequests.as, which makes every typed builder from that manager a
	 * GlideRequest.
	 */
	public GlideRequest(Glide glide, RequestManager requestManager,
						 Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean enabled) {
		return (GlideRequest) super.skipMemoryCache(enabled);
	}

	@Override
	public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
		return (GlideRequest) super.transform(transformation);
	}

	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean enabled) {
		return (GlideRequest) super.useAnimationPool(enabled);
	}

	@Override
	public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
		// Returns this rather than casting the super result, so the chain continues on this same
		// object.
		super.addListener(listener);
		return this;
	}

	@Override
	public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
		return (GlideRequest) super.apply(options);
	}

	/**
	 * Clears the existing listeners before adding, so after this call only the given
	 * listener is set.
	 */
	@Override
	public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
		// 先清空父类中已有的值，再重新设置
		super.listener(listener);
		return this;
	}

	/**
	 * Load methods store the model and mark that a model was given; they differ only in the model
	 * type.
	 */
	@Override
	public GlideRequest<TranscodeType> load(Uri uri) {
		super.load(uri);
		return this;
	}

	@Override
	public GlideRequest<TranscodeType> load(Integer resourceId) {
		// Unlike the other load overloads, this returns the super result cast back to GlideRequest
		// rather than this.
		return (GlideRequest) super.load(resourceId);
	}

	@Override
	public GlideRequest<TranscodeType> load(Object model) {
		super.load(model);
		return this;
	}

	@Override
	public GlideRequest<TranscodeType> load(String string) {
		super.load(string);
		return this;
	}

	/**
	 * Stores the transition options and clears the default-transition flag.
	 */
	@Override
	public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
		super.transition(options);
		return this;
	}

	/**
	 * Works the same as apply but does not override it, giving the call a distinct name.
	 */
	public GlideRequest<TranscodeType> applyRequestOptions(BaseRequestOptions<?> requestOptions) {
		return (GlideRequest<TranscodeType>) super.apply(requestOptions);
	}

	@Override
	public GlideRequest<TranscodeType> clone() {
		// The cast relies on the copy keeping the runtime class GlideRequest.
		return (GlideRequest<TranscodeType>) super.clone();
	}

	/**
	 * Wraps error(int) under a typed name; the int is passed on unchanged.
	 */
	public GlideRequest<TranscodeType> withErrorRes(int errorRes) {
		return (GlideRequest<TranscodeType>) super.error(errorRes);
	}

	/**
	 * Sets the placeholder shown while loading, not the image being loaded.
	 */
	public GlideRequest<TranscodeType> withDrawableRes(int drawableRes) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawableRes);
	}

	@Override
	public GlideRequest<TranscodeType> decode(Class<?> type) {
		return (GlideRequest) super.decode(type);
	}

	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
		return (GlideRequest) super.diskCacheStrategy(strategy);
	}

	@Override
	public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
		return (GlideRequest) super.downsample(strategy);
	}

	@Override
	public GlideRequest<TranscodeType> error(int value) {
		return (GlideRequest) super.error(value);
	}

	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		return (GlideRequest) super.optionalCenterCrop();
	}

	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest) super.optionalCenterInside();
	}

	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest) super.optionalFitCenter();
	}

	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		// Width and height are target sizes in pixels.
		return (GlideRequest) super.override(width, height);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(int value) {
		return (GlideRequest) super.placeholder(value);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
		return (GlideRequest) super.placeholder(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> priority(Priority priority) {
		return (GlideRequest) super.priority(priority);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
		// The value type must match the Option's type parameter Y.
		return (GlideRequest) super.set(option, value);
	}

	@Override
	public GlideRequest<TranscodeType> signature(Key key) {
		return (GlideRequest) super.signature(key);
	}

	@Override
	public GlideRequest<TranscodeType> sizeMultiplier(float multiplier) {
		// Glide accepts multipliers from 0 to 1. For example, 0.5 loads at half the target size.
		return (GlideRequest) super.sizeMultiplier(multiplier);
	}

}
