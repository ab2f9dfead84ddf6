/*
 * Resolves the distribution channel name through ChannelUtils and caches it in _channel, which
 * starts as "guanwang" and keeps its current value whenever the lookup returns null or an empty
 * string.
 */
package org.cocos2dx.javascript.subpackagesdk;

import android.content.Context;
import android.util.Log;

import d.b.a.a.ChannelUtils;

public class SubpackagesSDK {
	
	private static String _channel = "guanwang";
	
	public static String getVersion() {
		
		String _version = ChannelUtils.getVersion();
		Log.e("SDKLOG_subpackagesdk", "版本号为：" + _version);
		return _version;
	}
	/**
	 * Returns the cached value without a lookup, so it shows a looked-up channel only after
	 * getChannel has run.
	 */
	public static String getChannelCode() {
		
		Log.e("SDKLOG_subpackagesdk", "渠道号为：" + _channel);
		return _channel;
	}
	
	public static String getChannel(Context context) {
		
		String channel = ChannelUtils.getChannel(context);
		if (channel != null && !channel.isEmpty()) {
			_channel = channel;
		}
		Log.e("SDKLOG_subpackagesdk", "渠道号1为：" + channel);
		Log.e("SDKLOG_subpackagesdk", "渠道号2为：" + _channel);
		return _channel;
	}

}
