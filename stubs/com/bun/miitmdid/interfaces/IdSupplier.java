// Stand-in for the MSA device-identifier service (com.bun.miitmdid), a part of the device that no
// registry serves: only what OaidSDK calls. It writes no identifier of its own: it reads the
// device's id from the device's settings.
package com.bun.miitmdid.interfaces;

/** The device's identifiers: for advertising (OAID), for the vendor (VAID), for this app (AAID). */
public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
