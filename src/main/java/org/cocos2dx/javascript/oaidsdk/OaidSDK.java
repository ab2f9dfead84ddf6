/*
 * Gets the device's advertising identifiers through the MSA SDK. initSDK registers this instance
 * as the listener with MdidSdkHelper.InitSdk, and the SDK later calls OnSupport, which stores
 * OAID, VAID and AAID in static fields that getOaid reads. Until OnSupport has run with a non-null
 * supplier, the fields stay null, so getOaid returns null and logs "null".
 */
package org.cocos2dx.javascript.oaidsdk;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidSDK implements IIdentifierListener{

	public static String oaid;
	public static String vaid;
	public static String aaid;
	
	public static String getOaid() {
		Log.e("SDKLOG_OaidSDK.oaid", String.valueOf(oaid));
		return oaid;
	}
	
    @Override
    public void OnSupport(boolean support, IdSupplier _supplier){
        // A null supplier returns before any assignment, so IDs stored by an earlier call stay as
        // they were.
        if (_supplier == null) {
            Log.e("SDKLOG_OaidSDK", "_supplier 为空！");
            return;
        }
        oaid = _supplier.getOAID();
        vaid = _supplier.getVAID();
        aaid = _supplier.getAAID();
        
        String idstext = "support: " + (support ? "true" : "false") + "\n";
        idstext += "OAID: " + oaid + "\n";
        idstext += "VAID: " + vaid + "\n";
        idstext += "AAID: " + aaid + "\n";
        Log.e("SDKLOG_idstext", idstext);
    }
    
	public void initSDK(Context context) {
		// Passing this as the listener sends the IDs to OnSupport, possibly later; the message for
		// code 1008614 says the callback may run on a worker thread.
		int errcode = MdidSdkHelper.InitSdk(context, true, this);
        // MSA SDK init result codes
        if (errcode == 1008612) {
    		Log.e("SDKLOG_OaidSDK", "不支持的设备");
        } else if (errcode == 1008613) {
    		Log.e("SDKLOG_OaidSDK", "加载配置文件出错");
        } else if (errcode == 1008611) {
    		Log.e("SDKLOG_OaidSDK", "不支持的设备厂商");
        } else if (errcode == 1008614) {
    		Log.e("SDKLOG_OaidSDK", "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
        } else if (errcode == 1008615) {
    		Log.e("SDKLOG_OaidSDK", "反射调用出错");
        }
        // The raw code is logged in every case, including codes that none of the branches above
        // match.
        Log.e("SDKLOG_OaidSDK", "return value: " + errcode);
	}
    
}
