package app.image;

import app.util.AppConstants;

/**
 * 程序配置
 */
public class AppConfig {

	public static final int VERSION_SEED;
	
	/**
	 * debug是否可用
	 */
	public static boolean debugEnabled;

	static {
		// 该值读取后未使用
		int seed = AppConstants.VALUE;
		// VERSION_SEED is a fixed constant; the seed read above does not affect it.
		VERSION_SEED = 1400459501;
		debugEnabled = true;
	}

}
