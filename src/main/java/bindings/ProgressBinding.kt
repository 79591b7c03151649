package bindings

// The progress bar binding under the name DeviceUtils uses.
typealias ProgressBinding = app.binding.ProgressBarBinding
