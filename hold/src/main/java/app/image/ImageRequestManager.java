package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.e.a.h_2;
import b.e.a.m.m_2;

import java.io.File;

/**
 * Request manager that creates ImageRequestBuilder instances, so every load chain uses the builder
 * subclass.
 */
public class ImageRequestManager extends h_2{
	public ImageRequestManager(b.e.a.c glide,
							   b.e.a.m.h_2 treeNode,
							   m_2 requestTracker,
							   Context context) {
		super(glide, treeNode, requestTracker, context);
	}

	/**
	 * All typed builders from this manager go through here, so the casts in l, m, n, o and q hold.
	 */
	@Override
	public b.e.a.g k(Class resourceClass) {
		return new ImageRequestBuilder<>(a_4, this, resourceClass, b_4);
	}

	/**
	 * Options that are not already GlideOptions are merged into a new GlideOptions before being
	 * passed on, so stored options are always that type.
	 */
	@Override
	public void w(b.e.a.p.f requestOptions) {
		if (requestOptions instanceof GlideOptions) {
			super.w(requestOptions);
		} else {
			super.w(new GlideOptions().applyOptions(requestOptions));
		}
	}

	@Override
	public b.e.a.g l() {
		return (ImageRequestBuilder) super.l();
	}

	@Override
	public b.e.a.g m() {
		return (ImageRequestBuilder) super.m();
	}

	@Override
	public b.e.a.g n() {
		return (ImageRequestBuilder) super.n();
	}

	@Override
	public b.e.a.g o() {
		return (ImageRequestBuilder) super.o();
	}

	/**
	 * Attempts to always load the resource as a {@link File}.
	 */
	@Override
	public b.e.a.g q() {
		// Builds a File-typed request and applies the static options h_2.n.
		return (ImageRequestBuilder) k(File.class).H_2(h_2.n);
	}

	@Override
	public b.e.a.g r(Uri uri) {
		return (ImageRequestBuilder) m().O(uri);
	}

	@Override
	public b.e.a.g s(Object model) {
		return (ImageRequestBuilder) m().Q(model);
	}

	public ImageRequestBuilder<Drawable> loadString(String string) {
		return (ImageRequestBuilder<Drawable>) m().R(string);
	}

	@Override
	public b.e.a.g t(String string) {
		return (ImageRequestBuilder) m().R(string);
	}
}
