package app.image;

import android.graphics.drawable.Drawable;

import b.e.a.l.k_2;
import b.e.a.l.o.c.l_2;

/**
 * Overrides widen each inherited option call so chained calls keep returning GlideOptions; every
 * override must cast or return this.
 */
public final class GlideOptions extends b.e.a.p.f implements Cloneable {

	@Override
	public b.e.a.p.a A(boolean enabled) {
		return (GlideOptions) super.A(enabled);
	}

	@Override
	public b.e.a.p.a B(k_2 transformation) {
		return (GlideOptions) C(transformation, true);
	}

	@Override
	public b.e.a.p.a F(boolean enabled) {
		return (GlideOptions) super.F(enabled);
	}

	/**
	 * 合并给定的选项，并以 GlideOptions 类型返回。
	 */
	public GlideOptions applyOptions(b.e.a.p.a<?> options) {
		return (GlideOptions) super.a(options);
	}

	@Override
	public b.e.a.p.a a(b.e.a.p.a options) {
		return (GlideOptions) super.a(options);
	}

	@Override
	public b.e.a.p.a b() {
		return (GlideOptions) super.b();
	}

	/**
	 * clone delegates to e_4, so both return a GlideOptions copy made by the superclass.
	 */
	@Override
	public Object clone() {
		return (GlideOptions) super.e_4();
	}

	@Override
	public b.e.a.p.a d() {
		return (GlideOptions) super.d();
	}

	@Override
	public b.e.a.p.a e_4() {
		return (GlideOptions) super.e_4();
	}

	@Override
	public b.e.a.p.a f(Class type) {
		return (GlideOptions) super.f(type);
	}

	@Override
	public b.e.a.p.a g(b.e.a.l.m.k_2 strategy) {
		return (GlideOptions) super.g(strategy);
	}

	@Override
	public b.e.a.p.a h(l_2 strategy) {
		return (GlideOptions) super.h(strategy);
	}

	@Override
	public b.e.a.p.a k(int value) {
		return (GlideOptions) super.k(value);
	}

	@Override
	public b.e.a.p.a l() {
		return (GlideOptions) super.l();
	}

	/**
	 * Sets the inherited flag t directly and returns this, without the super call the other
	 * overrides go through.
	 */
	@Override
	public b.e.a.p.a n() {
		// 直接设置父类的标志位
		t = true;
		return this;
	}

	@Override
	public b.e.a.p.a o() {
		return (GlideOptions) super.o();
	}

	@Override
	public b.e.a.p.a p() {
		return (GlideOptions) super.p();
	}

	@Override
	public b.e.a.p.a q() {
		return (GlideOptions) super.q();
	}

	@Override
	public b.e.a.p.a s(int width, int height) {
		return (GlideOptions) super.s(width, height);
	}

	@Override
	public b.e.a.p.a t(int value) {
		return (GlideOptions) super.t(value);
	}

	@Override
	public b.e.a.p.a u(Drawable drawable) {
		return (GlideOptions) super.u(drawable);
	}

	@Override
	public b.e.a.p.a v(b.e.a.f priority) {
		return (GlideOptions) super.v(priority);
	}

	@Override
	public b.e.a.p.a x(b.e.a.l.f option, Object value) {
		return (GlideOptions) super.x(option, value);
	}

	@Override
	public b.e.a.p.a y(b.e.a.l.e key) {
		return (GlideOptions) super.y(key);
	}

	@Override
	public b.e.a.p.a z(float multiplier) {
		return (GlideOptions) super.z(multiplier);
	}

}
