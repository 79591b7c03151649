package app.crashreport;

/**
 * The crash report's attachment checks, held as method references: app.continuation.SwitchContinuation
 * kind 15 (the file was decrypted) and kind 16 (the file exists and is not empty) run them on an
 * attachment; they read nothing of this object.
 */
public final class AttachmentValidator {
}
