package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.e.a.h_2;
import b.e.a.i_2;
import b.e.a.l.k_2;
import b.e.a.l.o.c.l_2;

/**
 * Each override returns this builder cast to ImageRequestBuilder so option chains stay on the
 * subclass; a super result of another type would fail the cast.
 */
public class ImageRequestBuilder<TranscodeType> extends b.e.a.g<TranscodeType> implements Cloneable {
	public ImageRequestBuilder(b.e.a.c glide, h_2 requestManager,
						 Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public b.e.a.p.a A(boolean enabled) {
		return (ImageRequestBuilder) super.A(enabled);
	}

	@Override
	public b.e.a.p.a B(k_2 transformation) {
		return (ImageRequestBuilder) C(transformation, true);
	}

	@Override
	public b.e.a.p.a F(boolean enabled) {
		return (ImageRequestBuilder) super.F(enabled);
	}

	@Override
	public b.e.a.g G(b.e.a.p.e listener) {
		super.G(listener);
		return this;
	}

	@Override
	public b.e.a.g H_2(b.e.a.p.a options) {
		return (ImageRequestBuilder) super.H_2(options);
	}

	/**
	 * Clears the existing listener field G before adding, so after this call only the given
	 * listener is set.
	 */
	@Override
	public b.e.a.g N(b.e.a.p.e listener) {
		// 先清空父类中已有的值，再重新设置
		G = null;
		G(listener);
		return this;
	}

	/**
	 * Load methods store the model in F and set I, marking that a model was given; O, Q and R
	 * differ only in the model type.
	 */
	@Override
	public b.e.a.g O(Uri uri) {
		F = uri;
		I = true;
		return this;
	}

	@Override
	public b.e.a.g P(Integer resourceId) {
		return (ImageRequestBuilder) super.P(resourceId);
	}

	@Override
	public b.e.a.g Q(Object model) {
		F = model;
		I = true;
		return this;
	}

	@Override
	public b.e.a.g R(String string) {
		F = string;
		I = true;
		return this;
	}

	/**
	 * Stores the options in E and clears H.
	 */
	@Override
	public b.e.a.g U(i_2 options) {
		E = options;
		H = false;
		return this;
	}

	public ImageRequestBuilder<TranscodeType> applyRequestOptions(b.e.a.p.a<?> requestOptions) {
		return (ImageRequestBuilder<TranscodeType>) super.H_2(requestOptions);
	}

	@Override
	public ImageRequestBuilder<TranscodeType> clone() {
		return (ImageRequestBuilder<TranscodeType>) super.clone();
	}

	/**
	 * Wraps k(int) under a typed name; the int is passed on unchanged.
	 */
	public ImageRequestBuilder<TranscodeType> withTimeout(int timeoutMillis) {
		return (ImageRequestBuilder<TranscodeType>) super.k(timeoutMillis);
	}

	/**
	 * Routes the generic a() through H_2, the builder's own options merge, instead of the base
	 * options merge.
	 */
	@Override
	public b.e.a.p.a a(b.e.a.p.a options) {
		return (ImageRequestBuilder) super.H_2(options);
	}

	public ImageRequestBuilder<TranscodeType> withDrawableRes(int drawableRes) {
		return (ImageRequestBuilder<TranscodeType>) super.t(drawableRes);
	}

	/**
	 * Copies via clone(), so e_4 returns an ImageRequestBuilder.
	 */
	@Override
	public b.e.a.p.a e_4() {
		return clone();
	}

	@Override
	public b.e.a.p.a f(Class type) {
		return (ImageRequestBuilder) super.f(type);
	}

	@Override
	public b.e.a.p.a g(b.e.a.l.m.k_2 strategy) {
		return (ImageRequestBuilder) super.g(strategy);
	}

	@Override
	public b.e.a.p.a h(l_2 strategy) {
		return (ImageRequestBuilder) super.h(strategy);
	}

	@Override
	public b.e.a.p.a k(int value) {
		return (ImageRequestBuilder) super.k(value);
	}

	@Override
	public b.e.a.p.a o() {
		return (ImageRequestBuilder) super.o();
	}

	@Override
	public b.e.a.p.a p() {
		return (ImageRequestBuilder) super.p();
	}

	@Override
	public b.e.a.p.a q() {
		return (ImageRequestBuilder) super.q();
	}

	@Override
	public b.e.a.p.a s(int width, int height) {
		return (ImageRequestBuilder) super.s(width, height);
	}

	@Override
	public b.e.a.p.a t(int value) {
		return (ImageRequestBuilder) super.t(value);
	}

	@Override
	public b.e.a.p.a u(Drawable drawable) {
		return (ImageRequestBuilder) super.u(drawable);
	}

	@Override
	public b.e.a.p.a v(b.e.a.f priority) {
		return (ImageRequestBuilder) super.v(priority);
	}

	@Override
	public b.e.a.p.a x(b.e.a.l.f option, Object value) {
		return (ImageRequestBuilder) super.x(option, value);
	}

	@Override
	public b.e.a.p.a y(b.e.a.l.e key) {
		return (ImageRequestBuilder) super.y(key);
	}

	@Override
	public b.e.a.p.a z(float multiplier) {
		return (ImageRequestBuilder) super.z(multiplier);
	}

}
