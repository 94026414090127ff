package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that creates ImageRequestBuilder instances, so every load chain uses the builder
 * subclass.
 */
public class ImageRequestManager extends RequestManager{
	public ImageRequestManager(Glide glide,
							   Lifecycle lifecycle,
							   RequestManagerTreeNode requestManagerTreeNode,
							   Context context) {
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	/**
	 * All typed builders from this manager go through here, so the casts in asBitmap, asDrawable,
	 * asFile, asGif and downloadOnly hold.
	 */
	@Override
	public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
		return new ImageRequestBuilder<>(glide, this, resourceClass, context);
	}

	/**
	 * Options that are not already GlideOptions are merged into a new GlideOptions before being
	 * passed on, so stored options are always that type.
	 */
	@Override
	protected void setRequestOptions(RequestOptions requestOptions) {
		if (requestOptions instanceof GlideOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new GlideOptions().applyOptions(requestOptions));
		}
	}

	@Override
	public ImageRequestBuilder<Bitmap> asBitmap() {
		return (ImageRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public ImageRequestBuilder<Drawable> asDrawable() {
		return (ImageRequestBuilder<Drawable>) super.asDrawable();
	}

	@Override
	public ImageRequestBuilder<File> asFile() {
		return (ImageRequestBuilder<File>) super.asFile();
	}

	@Override
	public ImageRequestBuilder<GifDrawable> asGif() {
		return (ImageRequestBuilder<GifDrawable>) super.asGif();
	}

	/**
	 * Attempts to always load the resource as a {@link File}.
	 */
	@Override
	public ImageRequestBuilder<File> downloadOnly() {
		// Builds a File-typed request and applies the download-only options.
		return (ImageRequestBuilder<File>) super.downloadOnly();
	}

	@Override
	public ImageRequestBuilder<Drawable> load(Uri uri) {
		return asDrawable().load(uri);
	}

	@Override
	public ImageRequestBuilder<Drawable> load(Object model) {
		return asDrawable().load(model);
	}

	public ImageRequestBuilder<Drawable> loadString(String string) {
		return asDrawable().load(string);
	}

	@Override
	public ImageRequestBuilder<Drawable> load(String string) {
		return asDrawable().load(string);
	}
}
