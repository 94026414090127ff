package app.image;

import app.util.AppConstants;

/**
 * 程序配置
 */
public class AppConfig {

	public static final int IM_SDK_APP_ID;
	
	/**
	 * robotCall是否可用
	 */
	public static boolean robotCallAllowed;

	static {
		// 该值读取后未使用
		int seed = AppConstants.VALUE;
		// IM_SDK_APP_ID is a fixed constant; the seed read above does not affect it.
		IM_SDK_APP_ID = 1400459501;
		robotCallAllowed = true;
	}

}
