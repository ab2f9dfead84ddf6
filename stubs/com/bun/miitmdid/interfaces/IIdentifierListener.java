// Stand-in for the MSA device-identifier service (com.bun.miitmdid), a part of the device that no
// registry serves: only what OaidSDK calls. It writes no identifier of its own: it reads the
// device's id from the device's settings.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean support, IdSupplier supplier);
}
