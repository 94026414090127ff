// What Glide's annotation processor (glide compiler, which this Maven build does not run) would generate
// for the app's AppGlideModule: Glide finds this class by name, applies MyGlideModule and makes every
// RequestManager an app.image.GlideRequests.
package com.bumptech.glide;

import android.content.Context;

import app.image.GlideRequests;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.garrato.videochat.support.MyGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final MyGlideModule appGlideModule = new MyGlideModule();

	/**
	 * Glide creates this class by reflection through this Context constructor, so the constructor
	 * must stay.
	 */
	public GeneratedAppGlideModuleImpl(Context context) {
	}

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override
	public boolean isManifestParsingEnabled() {
		// Manifest modules are parsed only when MyGlideModule allows it.
		return appGlideModule.isManifestParsingEnabled();
	}

	@Override
	Set<Class<?>> getExcludedModuleClasses() {
		// No library modules are excluded.
		return Collections.emptySet();
	}

	@Override
	RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
		// This makes every Glide.with(...) return a GlideRequests.
		return GlideRequests::new;
	}
}
