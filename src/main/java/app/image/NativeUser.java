package app.image;

import android.content.Context;
import android.text.TextUtils;

import app.logout.SerializeUtil;

import base.log.AppLogger;

import com.garrato.videochat.bean.UserInfoBean;
import app.util.AppContextHolder;

import java.io.IOException;
import java.io.Serializable;

/**
 * 存储全局会话。所有与会话有关的代码和数据均放入此类中。
 */
public final class NativeUser implements Serializable {
	/**
	 * Fixed so a saved security.dat stays readable while the field layout is compatible.
	 */
	private static final long serialVersionUID = 1L;
	public static final Object LOCK = new Object();
	public static transient final AppLogger LOG = new AppLogger(NativeUser.class.getSimpleName());
	/**
	 * Volatile so the double-checked lock in getInstance publishes a fully built NativeUser.
	 */
	public static volatile NativeUser instance = null;

	/* 用户数据 */
	public boolean loggedIn;
	private UserInfoBean userInfo;
	public boolean dirty;
	public boolean initialized;

	/**
	 * An empty token makes isLoggedIn false, whatever the other fields hold.
	 */
	public String token = "";
	private boolean freshTokenNeeded;

	/**
	 * Returns session instance.
	 *
	 * @return instance
	 */
	public static NativeUser getInstance() {
		if (instance == null) {
			synchronized (LOCK) {
				if (instance == null) {
					// Created only inside the lock, so only one NativeUser is built by this path.
					instance = new NativeUser();
				}
			}
		}

		return instance;
	}

	/**
	 * Returns the current user info, creating an empty one if none is set.
	 */
	public UserInfoBean getUser() {
		return getUserInfo();
	}

	public void setUser(UserInfoBean user) {
		setUserInfo(user);
	}

	public UserInfoBean getUserInfo() {
		if (userInfo != null) {
			return userInfo;
		}
		// Keeps the new empty user, so this method and getUser never return null.
		userInfo = new UserInfoBean();
		return userInfo;
	}

	/**
	 * Returns whether session is valid.
	 *
	 * @return true if valid and is logged in now, else false
	 */
	public boolean isLoggedIn() {
		// Needs userInfo set; a null userInfo throws here, and an id of 0 or less or an empty
		// token counts as logged out.
		return loggedIn && userInfo.getId() > 0 && !TextUtils.isEmpty(token);
	}

	/**
	 * Load NativeUser object from the file "security.dat".
	 *
	 * @param context context
	 * @return NativeUser entity, or null if it could not be read
	 */
	public synchronized NativeUser restore(Context context) {
		try {
			NativeUser obj = SerializeUtil.readObject(context.openFileInput("security.dat"), NativeUser.class);
			if (obj != null) {
				// Replaces the shared instance. Callers holding the old object keep the old data.
				instance = obj;

			}
			return obj;
		} catch (Exception e) { return null; }
	}

	/**
	 * loggedIn is set true first so isLoggedIn checks only the id and token; then the user id goes
	 * to the billing payload and the session is saved.
	 */
	public void setUserInfo(UserInfoBean userInfo) {
		loggedIn = true;
		this.userInfo = userInfo;
		// A null user throws here, after the field has already been set.
		loggedIn = isLoggedIn();
		save();
	}
	
	public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public void logIn(boolean loggedIn) {
		// Not saved. The flag reaches security.dat only at the next save, and the same applies to
		// the other setters without save.
		this.loggedIn = loggedIn;
	}

	public boolean isFreshTokenNeeded() {
		return freshTokenNeeded;
	}

	public void setFreshTokenNeeded(boolean freshTokenNeeded) {
		this.freshTokenNeeded = freshTokenNeeded;
	}

	/** Clears the user, the token and the flags, and saves the empty session. */
	public void reset() {
		loggedIn = false;
		userInfo = new UserInfoBean();
		token = "";
		initialized = false;
		dirty = false;
		save();
	}

	/** Save the session instance into the file "security.dat".*/
	public synchronized void save() {
		try {
			// Always writes the shared instance from getInstance, not necessarily this object.
			SerializeUtil.writeObject(AppContextHolder.get().openFileOutput("security.dat", Context.MODE_PRIVATE), NativeUser.getInstance());
		} catch (IOException e) {
			// An IOException is logged and swallowed, so the in-memory session stays even when the
			// file was not written.
			e.printStackTrace();
			LOG.logException(e);
		}
	}
	
}
