/*
 * Hands out loggers by tag and caches one AndroidLogger per tag in a concurrent map. A null class
 * or tag yields the single shared EmptyLogger instead.
 */
package com.fenrovel.common.utils.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 工厂类，获取日志类使用该类获取
 */
abstract public class LoggerFactory {

    private static Map<String,ILogger> logMappings = new ConcurrentHashMap<String,ILogger>();


    /**
     * While this stays true, tags of any length get a real AndroidLogger.
     */
    private static boolean proguardLogEnable = true;
    private static ILogger emptyLog = new EmptyLogger();
	/**
	 * 获取日志的接口，以类的简单名作为Tag
	 */
	public static ILogger getLogger(Class<?> clazz) {
		// The class's simple name becomes the tag, for example "ModulePlugin".
		return clazz == null ? emptyLog : getLogger(clazz.getSimpleName());
		
	}

	/**
	 * 当某个对象需要自定义Tag的时候使用该重载方法
	 */
    public static ILogger getLogger(String tag) {
        if(tag == null){
            return emptyLog;
        }

        ILogger logger = logMappings.get(tag);

        if(logger == null){
            // Tags of three or fewer characters map to the empty logger only when logging is
            // switched off; that result is not cached.
            if( tag.length() <= 3  && ! proguardLogEnable){
                logger = emptyLog;
            }else{
                logger = new AndroidLogger(tag);
                logMappings.put(tag,logger);
            }
        }

        return logger;
    }
}
