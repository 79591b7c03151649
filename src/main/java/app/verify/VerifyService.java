package app.verify;

import app.device2.DeviceInfoStore;
import app.mapping.LoginManager;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Verifies a two-factor code (authenticator or email) against the pending challenge through the
 * login manager's session. Used by the authenticator, email and backup code view models.
 */
public final class VerifyService {
    public final LoginManager loginManager;
    public final DeviceInfoStore deviceInfoProvider;

    public VerifyService(LoginManager loginManager, DeviceInfoStore deviceInfoProvider) {
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        this.loginManager = loginManager;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Sends the code for the challenge. With trustDevice the device id, name and model go along,
     * so the server can remember this device.
     */
    public final Observable verify(String challengeId, String code, boolean trustDevice) {
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        Intrinsics.checkNotNullParameter(code, "code");
        return this.loginManager.session.verifyTotp(challengeId, code, null, trustDevice,
                trustDevice ? this.deviceInfoProvider.getDeviceInfo() : null);
    }
}
