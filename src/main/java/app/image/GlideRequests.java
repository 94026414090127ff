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
 * Request manager that creates GlideRequest instances, so every load chain uses the builder
 * subclass.
 */
public class GlideRequests extends RequestManager{
	public GlideRequests(Glide glide,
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
	public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
		// Every typed builder is created here, which is why the casts in asBitmap, asDrawable,
		// asFile, asGif and downloadOnly hold.
		return new GlideRequest<>(glide, this, resourceClass, context);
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
			// For example, a plain RequestOptions is copied into a new GlideOptions, so stored
			// options are always GlideOptions.
			super.setRequestOptions(new GlideOptions().applyOptions(requestOptions));
		}
	}

	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	@Override
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	/**
	 * Attempts to always load the resource as a {@link File}.
	 */
	@Override
	public GlideRequest<File> downloadOnly() {
		// Builds a File-typed request and applies the download-only options.
		return (GlideRequest<File>) super.downloadOnly();
	}

	@Override
	public GlideRequest<Drawable> load(Uri uri) {
		// Loads that name no type go through asDrawable, so the result is always a Drawable
		// request.
		return asDrawable().load(uri);
	}

	@Override
	public GlideRequest<Drawable> load(Object model) {
		return asDrawable().load(model);
	}

	public GlideRequest<Drawable> loadString(String string) {
		// Same as load(String), offered under a separate name.
		return asDrawable().load(string);
	}

	@Override
	public GlideRequest<Drawable> load(String string) {
		return asDrawable().load(string);
	}
}
