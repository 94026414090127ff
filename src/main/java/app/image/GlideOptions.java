/*
 * Subclass of Glide's RequestOptions in which every override calls the parent method and casts the
 * result, so chained calls keep returning GlideOptions instead of the base type. The cast holds
 * because the parent methods return this object or a clone of it, and cloning keeps the runtime
 * class. It declares no fields, so all option state lives in the inherited RequestOptions fields.
 */
package app.image;

import android.graphics.drawable.Drawable;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {

	@Override
	public GlideOptions skipMemoryCache(boolean enabled) {
		return (GlideOptions) super.skipMemoryCache(enabled);
	}

	@Override
	public GlideOptions transform(Transformation<Bitmap> transformation) {
		return (GlideOptions) super.transform(transformation);
	}

	@Override
	public GlideOptions useAnimationPool(boolean enabled) {
		return (GlideOptions) super.useAnimationPool(enabled);
	}

	/**
	 * 合并给定的选项，并以 GlideOptions 类型返回。
	 */
	public GlideOptions applyOptions(BaseRequestOptions<?> options) {
		// Both this and apply below go to RequestOptions.apply, so they merge the given options
		// identically; only the name differs.
		return (GlideOptions) super.apply(options);
	}

	@Override
	public GlideOptions apply(BaseRequestOptions<?> options) {
		return (GlideOptions) super.apply(options);
	}

	@Override
	public GlideOptions centerCrop() {
		return (GlideOptions) super.centerCrop();
	}

	@Override
	public GlideOptions circleCrop() {
		return (GlideOptions) super.circleCrop();
	}

	@Override
	public GlideOptions clone() {
		// Object.clone inside the parent copies the runtime class, which is why the copy can be
		// cast to GlideOptions.
		return (GlideOptions) super.clone();
	}

	@Override
	public GlideOptions decode(Class<?> type) {
		return (GlideOptions) super.decode(type);
	}

	@Override
	public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
		return (GlideOptions) super.diskCacheStrategy(strategy);
	}

	@Override
	public GlideOptions downsample(DownsampleStrategy strategy) {
		return (GlideOptions) super.downsample(strategy);
	}

	@Override
	public GlideOptions error(int value) {
		return (GlideOptions) super.error(value);
	}

	@Override
	public GlideOptions fitCenter() {
		return (GlideOptions) super.fitCenter();
	}

	@Override
	public GlideOptions lock() {
		// Once locked, Glide rejects further changes to this instance with an exception, so derive
		// a modified copy through clone.
		return (GlideOptions) super.lock();
	}

	@Override
	public GlideOptions optionalCenterCrop() {
		return (GlideOptions) super.optionalCenterCrop();
	}

	@Override
	public GlideOptions optionalCenterInside() {
		return (GlideOptions) super.optionalCenterInside();
	}

	@Override
	public GlideOptions optionalFitCenter() {
		return (GlideOptions) super.optionalFitCenter();
	}

	/**
	 * Width and height are target pixel sizes and go unchanged to RequestOptions.
	 */
	@Override
	public GlideOptions override(int width, int height) {
		return (GlideOptions) super.override(width, height);
	}

	@Override
	public GlideOptions placeholder(int value) {
		return (GlideOptions) super.placeholder(value);
	}

	@Override
	public GlideOptions placeholder(Drawable drawable) {
		return (GlideOptions) super.placeholder(drawable);
	}

	@Override
	public GlideOptions priority(Priority priority) {
		return (GlideOptions) super.priority(priority);
	}

	@Override
	public <Y> GlideOptions set(Option<Y> option, Y value) {
		// The type parameter Y ties the value to the option, so a value of the wrong type fails at
		// compile time.
		return (GlideOptions) super.set(option, value);
	}

	@Override
	public GlideOptions signature(Key key) {
		return (GlideOptions) super.signature(key);
	}

	@Override
	public GlideOptions sizeMultiplier(float multiplier) {
		return (GlideOptions) super.sizeMultiplier(multiplier);
	}

}
