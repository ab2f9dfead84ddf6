// Stand-in for the MSA device-identifier service (com.bun.miitmdid), a part of the device that no
// registry serves: only what OaidSDK calls. It writes no identifier of its own: it reads the
// device's id from the device's settings.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {
    /** The device has no identifier to give. */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    /** The identifiers come later, through the listener. */
    private static final int INIT_INFO_RESULT_DELAY = 1008614;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        // Here OAID and VAID are the ANDROID_ID setting and AAID is a UUID derived from it,
        // whereas the MSA SDK gets them from the vendor's identifier service.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            listener.OnSupport(false, null);
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        String appId = UUID.nameUUIDFromBytes((context.getPackageName() + deviceId)
                .getBytes(StandardCharsets.UTF_8)).toString();
        IdSupplier supplier = new IdSupplier() {
            @Override
            public String getOAID() {
                return deviceId;
            }

            @Override
            public String getVAID() {
                return deviceId;
            }

            @Override
            public String getAAID() {
                return appId;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(true, supplier));
        return INIT_INFO_RESULT_DELAY;
    }
}
