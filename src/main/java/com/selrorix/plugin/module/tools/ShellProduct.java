/*
 * Holds a product name, package name and host name in static fields that init sets once. isShell
 * and isEnable read only the product name, so both stay false until init runs with a non-null one.
 */
package com.selrorix.plugin.module.tools;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;

public class ShellProduct {
	
	private static String currentProductName;
	
	private static String currentPackageName;
	
	private static String currentHostName;
	
	private static ILogger log = LoggerFactory.getLogger(ShellProduct.class);
	
	/**
	 * Can only be initialised once; later calls return false.
	 */
	public static boolean init(String productName, String packageName, String hostName) {
		// The once-only guard checks only the product name. init with a null product name still
		// stores the other two values and lets a later init overwrite them.
		if (currentProductName != null) {
			log.warn("only can be init once");
			return false;
		}
		currentProductName = productName;
		currentPackageName = packageName;
		currentHostName = hostName;
		return true;
	}
	
	public static boolean isEnable(String productName) {
		return isShell() && currentProductName.equals(productName);
	}
	
	public static String getCurrentProductPackageName() {
		return currentPackageName;
	}
	
	public static String getCurrentProductHostName() {
		return currentHostName;
	}
	
	public static boolean isShell() {
		return currentProductName != null;
	}

}
