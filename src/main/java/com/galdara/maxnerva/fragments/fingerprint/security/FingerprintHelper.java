/*
 * Wraps the platform FingerprintManager behind one shared instance. It checks for sensor hardware
 * and enrolled fingerprints, starts a scan bound to a decrypt cipher from CredentialCipher, and
 * cancels it later. The authenticating flag and cancellationSignal record the scan in progress:
 * startAuthentication sets them and stopAuthentication clears them, so a stop without a start does
 * nothing. Below API 23, both availability checks and startAuthentication return false.
 */
package com.galdara.maxnerva.fragments.fingerprint.security;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;

public class FingerprintHelper {
    private static final FingerprintHelper INSTANCE = new FingerprintHelper();
    /**
     * True from a started scan until stopAuthentication runs.
     */
    private boolean authenticating;

    private CancellationSignal cancellationSignal;
    private FingerprintManager fingerprintManager;

    private FingerprintHelper() {
    }

    public static FingerprintHelper getInstance() {
        return INSTANCE;
    }

    @RequiresApi(
            api = 23
    )
    public FingerprintManager getFingerprintManager(Context context) {
        if(this.fingerprintManager != null) {
            return this.fingerprintManager;
        } else {
            // Devices without the fingerprint feature get null, and each caller here treats null
            // as unavailable.
            if(context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                return (FingerprintManager)context.getSystemService(FingerprintManager.class);
            } else {
                return null;
            }
        }
    }

    public boolean isFingerprintHardwareAvailable(Context context) {
        boolean result = false;
        if(Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = getInstance().getFingerprintManager(context);
            return fingerprintManager == null?false:fingerprintManager.isHardwareDetected();
        } else {
            return result;
        }
    }

    public boolean isFingerprintReady(Context context) {
        boolean result = false;
        if(Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = getInstance().getFingerprintManager(context);
            // Ready means a manager exists, a sensor is detected and at least one fingerprint is
            // enrolled.
            return fingerprintManager == null?false:(!fingerprintManager.isHardwareDetected()?false:fingerprintManager.hasEnrolledFingerprints());
        } else {
            return result;
        }
    }

    public boolean startAuthentication(Context context, FingerprintManager.AuthenticationCallback authCallback) {
        boolean result = false;
        if(Build.VERSION.SDK_INT >= 23 && this.isFingerprintReady(context)) {
            // A fresh signal for each scan, kept so stopAuthentication can cancel the current one.
            this.cancellationSignal = new CancellationSignal();
            // The scan is bound to the decrypt cipher for alias "com_weltarex_login", whose key pair
            // is created if missing.
            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(CredentialCipher.getInstance().getDecryptCipher("com_weltarex_login"));
            // Flag 0 and a null handler mean callbacks arrive on the main looper.
            this.getFingerprintManager(context).authenticate(cryptoObject, this.cancellationSignal, 0, authCallback, null);
            this.authenticating = true;
            result = true;
        }

        return result;
    }

    public void stopAuthentication(Context context) {
        // Stops only when hardware is present and a scan started here is still running.
        if(this.isFingerprintHardwareAvailable(context) && this.cancellationSignal != null && this.authenticating) {
            this.authenticating = false;
            // The signal was created by startAuthentication, which requires API 23, so this check
            // always passes when reached.
            if(Build.VERSION.SDK_INT >= 16) {
                this.cancellationSignal.cancel();
            }

            // Dropping the signal makes later stops no-ops until a new scan starts.
            this.cancellationSignal = null;
        }
    }
}
