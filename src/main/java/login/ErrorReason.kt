package login

// TwoFactorAuthError under the name DeviceUtils uses.
typealias ErrorReason = login.result.TwoFactorAuthError
